// Stand-in for the ads SDK's initialization status (s2.b_2), handed to s2.c_2 listeners.
package s2;

public class b_2 {
}
