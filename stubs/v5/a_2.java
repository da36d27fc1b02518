// Stand-in for the Crashlytics analytics event logger (obfuscated name); implemented by ResultCallbackHandler.
package v5;

import android.os.Bundle;

public interface a_2 {
    void f(String name, Bundle params);
}
