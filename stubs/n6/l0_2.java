// Stand-in for the Realtime Database token provider and its change listener (obfuscated names), reached by no job.
package n6;

public class l0_2 {
    public static class b_2 {
    }
}
