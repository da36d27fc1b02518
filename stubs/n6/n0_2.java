// Stand-in for the Realtime Database value-listener registration: the repo, the listener, the query.
package n6;

public class n0_2 extends f_2 {

    public final i6.i_2 repo;
    public final i6.p_2 listener;
    public final s6.k_2 spec;

    public n0_2(i6.i_2 repo, i6.p_2 listener, s6.k_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public s6.k_2 e() {
        return spec;
    }

    @Override
    public f_2 a(s6.k_2 spec) {
        return new n0_2(repo, listener, spec);
    }
}
