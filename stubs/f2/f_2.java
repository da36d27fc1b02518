// Stand-in for the datatransport event and its builder (obfuscated names), reached by no job.
package f2;

public class f_2 {
    public a_2 i() {
        return new a_2();
    }

    public static class a_2 {
        public void a(String key, String value) {
        }

        public f_2 b() {
            return new f_2();
        }
    }
}
