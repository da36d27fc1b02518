// Stand-in for the A/B testing client that Remote Config hands experiments to (d8.b_2.a, left null).
package j5;

import java.util.List;
import java.util.Map;

public class b_2 {
    public void c(List<Map<String, String>> experiments) throws a_2 {
    }
}
