// Stand-in for a merged library callback (obfuscated name) with two constructors, reached by no job.
package i2;

import java.util.ArrayList;

public class b_2 implements d4.a_2, k2.l_2.b_2 {
    public b_2(k2.l_2 store, ArrayList list, f2.i_2 transportContext) {
    }

    public b_2(d8.b_2 remoteConfig, d4.i_2 first, d4.i_2 second) {
    }

    @Override
    public Object i(d4.i_2 task) {
        return null;
    }

    @Override
    public Object a(Object obj) {
        return null;
    }
}
