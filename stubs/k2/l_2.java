// Stand-in for the datatransport SQLite event store (obfuscated name), reached by no job.
package k2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.Collections;

/**
 * Every query here returns null, false or an empty list and touches no database, unlike the SQLite
 * store it stands for.
 */
public class l_2 {
    public final Config t = new Config();

    public Long h(SQLiteDatabase db, f2.i_2 transportContext) {
        return null;
    }

    public SQLiteDatabase b() {
        return null;
    }

    public static Object l(Cursor cursor, b_2 function) {
        return null;
    }

    // Read through j2.i_2.c and j2.k_2.b.
    public Object o(f2.i_2 transportContext) {
        return null;
    }

    public Boolean f(f2.i_2 transportContext) {
        return false;
    }

    public Iterable<f2.i_2> g() {
        return Collections.emptyList();
    }

    public interface b_2 {
        Object a(Object obj);
    }

    public static class c_2 {
        public String a;
        public String b;

        public c_2(String key, String value, Object unused) {
            this.a = key;
            this.b = value;
        }
    }

    public static class Config {
        public int c() {
            return 0;
        }
    }
}
