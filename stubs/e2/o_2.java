// Stand-in for the datatransport batched log request (obfuscated name), reached by no job.
package e2;

public class o_2 {
}
