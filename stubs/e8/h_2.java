// Stand-in for Remote Config's internal file storage; the stand-in keeps no files.
package e8;

import android.content.Context;

public class h_2 {
    public Context a;
    public String b;
}
