// Stand-in for the datatransport payload-encoding type (obfuscated name), reached by no job.
package c2;

public class b_2 {
}
