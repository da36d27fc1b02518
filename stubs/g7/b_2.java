// Stand-in for the Firebase components provider (obfuscated name), reached by no job.
package g7;

public interface b_2 {
    Object get();
}
