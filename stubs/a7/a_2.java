// Stand-in for the encoder library's data-encoder type (obfuscated name), reached by no job.
package a7;

public interface a_2 {
}
