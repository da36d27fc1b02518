// Stand-in for the Realtime Database app-check token provider (obfuscated name), reached by no job.
package j6;

import java.util.concurrent.atomic.AtomicReference;

public class e_2 {
    public final AtomicReference<r5.a_2> b = new AtomicReference<>();
}
