// Stand-in for the A/B testing exception of Firebase (not served by any registry).
package j5;

public class a_2 extends Exception {
}
