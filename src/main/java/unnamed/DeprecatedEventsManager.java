/*
 * Keeps process-wide tables of deprecated app events and their deprecated parameters, filled from
 * the app's event-settings JSON and used to drop entries from parameter lists.
 * removeDeprecatedParams reads the names that loadDeprecatedEvents fills, and removes nothing
 * unless the static enabled flag is true. Each method is guarded by CrashShieldReporter: once a
 * crash is recorded for the class or the instance it returns at once, and throwables it catches
 * are reported instead of thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEventsManager {

    /**
     * While false, removeDeprecatedParams leaves every list untouched.
     */
    public static boolean enabled;

    public static final DeprecatedEventsManager INSTANCE = new DeprecatedEventsManager();
    /**
     * One entry per non-deprecated event, pairing its name with its deprecated parameter names;
     * cleared at the start of each load that has JSON.
     */
    public static final ArrayList<NamedList> deprecatedEvents = new ArrayList();
    /**
     * Names of events flagged is_deprecated_event in the settings.
     */
    public static final HashSet<String> deprecatedEventNames = new HashSet();

    public static void removeDeprecatedParams(ArrayList entries) {
        if (CrashShieldReporter.reportedThrowables.contains(DeprecatedEventsManager.class)) return;
        try {
            if (!enabled) {
                return;
            }

            // Removes through the iterator so the list can change during the scan; entries named A
            // and B with only B deprecated leave just A.
            Iterator lit = entries.iterator();

            while (lit.hasNext()) {
                EventParam param = (EventParam) lit.next();
                if (deprecatedEventNames.contains(
                        param.name)) {
                    lit.remove();
                }
            }
        } catch (Throwable e) {
            // Failures, including an element that is not an EventParam, are reported to
            // CrashShieldReporter instead of propagating.
            CrashShieldReporter.reportCrash(DeprecatedEventsManager.class, e);
        }

    }

    public synchronized void loadDeprecatedEvents() {
        if (CrashShieldReporter.reportedThrowables.contains(this)) {
            return;
        }

        try {
            // Returns early, changing nothing, when no settings are available for the current app
            // id.
            AppSettings settings = AppSettingsManager.querySettings(AppContextProvider.getAppId(), false);
            if (settings == null) {
                return;
            }

            String json = settings.eventSettingsJson;
            // A null or empty JSON string leaves both tables as they are.
            if (json != null && json.length() > 0) {
                JSONObject root = new JSONObject(json);
                // Only the parameter list is cleared before refilling; deprecatedEventNames keeps
                // names added by earlier loads.
                deprecatedEvents.clear();
                Iterator<String> keys = root.keys();

                while (keys.hasNext()) {
                    String eventName = keys.next();
                    // getJSONObject throws when the value is not an object, which reaches the
                    // Exception handler and ends the load with the tables partly filled.
                    JSONObject eventObject = root.getJSONObject(eventName);
                    if (eventObject != null) {
                        boolean isDeprecated = eventObject.optBoolean("is_deprecated_event");
                        if (isDeprecated) {
                            deprecatedEventNames.add(eventName);
                        } else {
                            JSONArray params = eventObject.optJSONArray(
                                    "deprecated_param");
                            // A non-deprecated event gets an entry even without a deprecated_param
                            // array, with an empty item list.
                            NamedList entry = new NamedList(eventName, new ArrayList());
                            if (params != null) {
                                entry.setItems(BitmapDecoder.toStringList(params));
                            }

                            deprecatedEvents.add(entry);
                        }
                    }
                }

                return;
            } else {
                return;
            }
        } catch (Exception e) {
            return;
        } catch (Throwable e) {
            CrashShieldReporter.reportCrash(this, e);
        }

    }
}
