// Stand-in for the Crashlytics report file store (obfuscated name), reached by no job.
package c6;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public File c;
    public File d;
    public File e;

    public static List<File> e(File dir, b_2 filter) {
        return new ArrayList<>();
    }

    public static List<File> a(List<File> first, List<File> second, List<File> third) {
        return new ArrayList<>();
    }
}
