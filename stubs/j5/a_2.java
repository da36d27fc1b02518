// Stand-in for the A/B testing exception of Firebase (not served by any registry).
package j5;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
