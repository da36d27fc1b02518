// Stand-in for Remote Config's settings and their builder.
package d8;

public class g_2 {

    public final long a;

    public g_2(long minimumFetchIntervalSeconds) {
        this.a = minimumFetchIntervalSeconds;
    }

    public static class b_2 {

        private long seconds;

        public b_2 b(long minimumFetchIntervalSeconds) {
            seconds = minimumFetchIntervalSeconds;
            return this;
        }

        public g_2 a() {
            return new g_2(seconds);
        }
    }
}
