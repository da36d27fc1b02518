// Stand-in for the Crashlytics report-with-session-id (obfuscated name), reached by no job.
package x5;

public class z_2 {
    public String b() {
        return null;
    }
}
