// Stand-in for the datatransport log-response parser (obfuscated name), reached by no job.
package e2;

import java.io.BufferedReader;

public final class s_2 {
    public static Object a(BufferedReader reader) {
        return new m_2();
    }
}
