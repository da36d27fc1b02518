// Stand-in for the Realtime Database auth token provider (obfuscated name), reached by no job.
package j6;

import java.util.concurrent.atomic.AtomicReference;

public class d_2 {
    public final AtomicReference<p5.a_2> b = new AtomicReference<>();
}
