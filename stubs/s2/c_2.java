// Stand-in for the ads SDK's initialization-complete listener (s2.c_2).
package s2;

public interface c_2 {
    void a(b_2 status);
}
