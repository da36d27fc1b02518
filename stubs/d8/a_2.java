// Stand-in for Remote Config's apply-settings callable; the stand-in has no fetch interval to apply.
package d8;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {

    public a_2(b_2 config, g_2 settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
