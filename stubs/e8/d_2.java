// Stand-in for Remote Config's internal value cache: c holds the task of the current container.
package e8;

import java.util.HashMap;

public class d_2 {

    public d4.i_2<e_2> c = d4.l_2.e(new e_2(new HashMap<>()));
    public h_2 b = new h_2();

    public d4.i_2<e_2> b() {
        return c;
    }
}
