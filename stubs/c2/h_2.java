// Stand-in for the datatransport schedule callback (obfuscated name); implemented by MultiTaskHandler.
package c2;

public interface h_2 {
    void d(Exception exc);
}
