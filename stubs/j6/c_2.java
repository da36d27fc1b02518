// Stand-in for the Realtime Database token-change listener wrapper (obfuscated name), reached by no job.
package j6;

import java.util.concurrent.ExecutorService;

public class c_2 {
    public c_2(ExecutorService executor, n6.l0_2.b_2 listener, int kind) {
    }
}
