/*
 * Removes banned keys from an event parameter Bundle while the static enabled flag is true, then
 * records the removed names as a JSON array string under "_bannedParams". Any Throwable goes to
 * CrashShieldReporter, and the method does nothing once this class is in its crashing set.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;

public final class AppEventParamFilter {
    public static boolean enabled;
    public static final AppEventParamFilter INSTANCE = new AppEventParamFilter();
    public static HashSet bannedParams = new HashSet();

    public static final void stripBannedParams(Bundle parameters) {
        if (CrashShieldReporter.crashingObjects.contains(AppEventParamFilter.class)) {
            return;
        }
        try {
            if (!enabled || parameters == null) {
                return;
            }
            JSONArray jSONArray = new JSONArray();
            Iterator it = bannedParams.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (parameters.containsKey(str)) {
                    parameters.remove(str);
                    jSONArray.put(str);
                }
            }
            // Example: bannedParams {a, b} and a Bundle holding a and c leaves c and adds
            // _bannedParams ["a"]. If no key matched, nothing is added.
            if (jSONArray.length() > 0) {
                String value = jSONArray.toString();
                parameters.putString("_bannedParams", value);
            }
        } catch (Throwable th) {
            CrashShieldReporter.reportCrash(AppEventParamFilter.class, th);
        }
    }
}
