/*
 * Pairs a fixed key with a replaceable HashMap. getValues returns the stored map itself, so
 * changes made through it change this entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConfigEntry2 {
    public final String key;
    public HashMap values;

    public ConfigEntry2(String key, HashMap hashMap) {
        this.key = key;
        this.values = hashMap;
    }

    public final String getKey() {
        return key;
    }

    public final Map getValues() {
        return values;
    }

    public final void setValues(HashMap values) {
        this.values = values;
    }
}
