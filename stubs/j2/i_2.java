// Stand-in for the datatransport uploader (obfuscated name), reached by no job.
package j2;

public class i_2 {
    public k2.l_2 c;
}
