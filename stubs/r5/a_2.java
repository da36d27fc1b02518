// Stand-in for the app-check token provider (obfuscated name), reached by no job.
package r5;

public class a_2 {
    public void a(j6.c_2 listener) {
    }
}
