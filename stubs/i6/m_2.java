// Stand-in for the Realtime Database's add-listener work: registers the value listener with the tree.
package i6;

public class m_2 implements Runnable {

    public final n_2 query;
    public final n6.n0_2 registration;

    public m_2(n_2 query, n6.n0_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.listen(registration);
    }
}
