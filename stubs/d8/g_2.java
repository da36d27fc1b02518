// Stand-in for Remote Config's settings and their builder.
package d8;

public class g_2 {

    public static class b_2 {

        public b_2 b(long minimumFetchIntervalSeconds) {
            return this;
        }

        public g_2 a() {
            return new g_2();
        }
    }
}
