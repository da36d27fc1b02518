// Stand-in for the ads SDK's ad request (o2.e_2) and its builder (a_2); carries nothing.
package o2;

public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
