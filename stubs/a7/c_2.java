// Stand-in for the encoder library's encoding exception (obfuscated name), reached by no job.
package a7;

public class c_2 extends RuntimeException {
}
