// Stand-in for the Crashlytics session-id file filter (obfuscated name), reached by no job.
package c6;

public class b_2 {
    public b_2(String sessionId) {
    }
}
