// Stand-in for the datatransport persisted-event value class (obfuscated name), reached by no job.
package k2;

public class b_2 extends h_2 {
    public b_2(long id, f2.i_2 transportContext, f2.f_2 event) {
    }
}
