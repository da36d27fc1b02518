// Stand-in for the Realtime Database event registration (not served by any registry).
package n6;

public abstract class f_2 {

    public boolean c;
    public q0_2 b;

    /** Never zombied: a removed registration is dropped, not marked. */
    public boolean g() {
        return false;
    }
}
