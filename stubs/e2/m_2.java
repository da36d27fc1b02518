// Stand-in for the datatransport log response (obfuscated name), reached by no job.
package e2;

public class m_2 {
    public long a;
}
