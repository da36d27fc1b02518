// Stand-in for the internal auth provider (obfuscated name), reached by no job.
package p5;

public class a_2 {
}
