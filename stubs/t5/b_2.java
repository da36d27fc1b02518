// Stand-in for the Crashlytics analytics bridge (obfuscated name), reached by no job.
package t5;

public class b_2 {
    public v5.a_2 b;
}
