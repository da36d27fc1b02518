// Stand-in for the ads SDK's full-screen content callback (o2.i_2): a() is the dismissal callback.
package o2;

public abstract class i_2 {

    public void a() {
    }
}
