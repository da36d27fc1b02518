// Stand-in for the datatransport persisted event (obfuscated name), reached by no job.
package k2;

public class h_2 {
    public long b() {
        return 0L;
    }

    public f2.i_2 c() {
        return null;
    }

    public f2.f_2 a() {
        return null;
    }
}
