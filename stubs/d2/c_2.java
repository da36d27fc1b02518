// Stand-in for the datatransport HTTP backend (obfuscated name), reached by no job.
package d2;

import java.net.URL;

public class c_2 {
    public a7.a_2 a;
    public int g;

    public static class a_2 {
        public URL a;
        public e2.o_2 b;
        public String c;
    }

    public static class b_2 {
        public b_2(int code, URL redirect, long nextRequestMillis) {
        }
    }
}
