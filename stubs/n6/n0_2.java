// Stand-in for the Realtime Database value-listener registration: the listener and the query.
package n6;

public class n0_2 extends f_2 {

    public final i6.p_2 listener;
    public final s6.k_2 spec;

    public n0_2(i6.i_2 repo, i6.p_2 listener, s6.k_2 spec) {
        this.listener = listener;
        this.spec = spec;
    }

    public s6.k_2 e() {
        return spec;
    }

    public f_2 a(s6.k_2 spec) {
        return new n0_2(null, listener, spec);
    }
}
