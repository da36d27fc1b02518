// Stand-in for the datatransport transport context (obfuscated name), reached by no job.
package f2;

public class i_2 {
}
