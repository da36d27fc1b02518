// Stand-in for the encoder library's JSON data encoder (obfuscated name), reached by no job.
package c7;

import java.io.IOException;
import java.io.Writer;

public class d_2 implements a7.a_2 {
    public void a(e2.o_2 batch, Writer writer) throws IOException {
    }
}
