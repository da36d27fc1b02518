// Stand-in for the Realtime Database assert helper.
package q6;

public class k_2 {
    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
