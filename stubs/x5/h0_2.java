// Stand-in for the Crashlytics session reporting coordinator (obfuscated name), reached by no job.
package x5;

public class h0_2 {
    public c6.g_2 b;
}
