/*
 * Each flag adds itself to the static INSTANCES set when it is constructed. isEnabled is true when
 * FeatureRegistry.enabledKeys holds the key, or, on eng and userdebug builds only, when it holds
 * key + ":dev". So on those builds, key "maps" is also enabled by an entry "maps:dev".
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements FeatureToggle {

    public static final HashSet<FeatureFlag> INSTANCES = new HashSet<>();

    public final String label;
    public final String key;

    public FeatureFlag(String label, String key) {
        this.label = label;
        this.key = key;
        INSTANCES.add(this);
    }

    public abstract boolean isSupported();

    public boolean isEnabled() {
        HashSet keys = FeatureRegistry.enabledKeys;
        return keys.contains(key) || (("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) && keys.contains(key.concat(":dev")));
    }
}
