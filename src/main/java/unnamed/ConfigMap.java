/*
 * Wraps an insertion-ordered map from keys to JavaTypeQualifiers. copyAllEnabled builds a new
 * ConfigMap in which each entry keeps its nullability, mutability and definitelyNotNull values and
 * has its last two flags set to true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigMap {

    public final LinkedHashMap entries;

    public ConfigMap(final LinkedHashMap entries) {
        super();

        this.entries = entries;
    }

    public ConfigMap copyAllEnabled() {
        // The capacity comes from the entry count via CollectionSizes.mapCapacity, and
        // LinkedHashMap keeps the source key order.
        final LinkedHashMap result = new LinkedHashMap(CollectionSizes.mapCapacity(entries.size()));
        for (final Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            final Object key = entry.getKey();
            // Every value must be a JavaTypeQualifiers or the cast throws ClassCastException.
            final JavaTypeQualifiers value = (JavaTypeQualifiers) entry.getValue();
            final NullabilityMode nullabilityMode = value.nullability;
            final MutabilityQualifier isEnabled = value.mutability;
            final boolean isWarning = value.definitelyNotNull;
            result.put(key, new JavaTypeQualifiers(nullabilityMode, isEnabled, isWarning, true, true));
        }
        // The source map is left as it was; an empty source yields an empty ConfigMap.
        return new ConfigMap(result);
    }
}
