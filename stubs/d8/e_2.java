// Stand-in for Remote Config's fetch-throttled exception.
package d8;

public class e_2 extends Exception {
}
