// Stand-in for the datatransport work initializer (obfuscated name), reached by no job.
package j2;

public class k_2 {
    public k2.l_2 b;
    public Scheduler c;

    public interface Scheduler {
        void a(f2.i_2 transportContext, int attempt);
    }
}
