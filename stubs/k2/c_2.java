// Stand-in for a datatransport store (obfuscated name), reached by no job.
package k2;

public class c_2 {
    public Object d() {
        return null;
    }
}
