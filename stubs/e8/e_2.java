// Stand-in for Remote Config's internal value container (not served by any registry).
package e8;

import org.json.JSONArray;

import java.util.Map;

public class e_2 {

    public final Map<String, Object> a;
    public JSONArray d = new JSONArray();

    public e_2(Map<String, Object> values) {
        this.a = values;
    }
}
