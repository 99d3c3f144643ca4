/*
 * Process-wide concurrent map of JSONObjects; getCached returns null for a missing key.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class JsonCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public static final JSONObject getCached(String key) {
        return (JSONObject) cache.get(key);
    }
}
