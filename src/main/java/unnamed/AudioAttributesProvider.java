/*
 * Lazily builds one AudioAttributes object, wraps it in a CompositeAdapter and caches it, so later
 * calls on the same instance return that same adapter. Every instance of this exact class compares
 * equal to every other, and all share one constant hash.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class AudioAttributesProvider {
    public static final AudioAttributesProvider instance = new AudioAttributesProvider();
    public CompositeAdapter _attributes;

    static {
        FieldKeys.create(0, 1, 2, 3, 4);
        FieldKeyFactory.create(5);
    }

    /**
     * Only the first call builds the adapter; once _attributes is set, later calls skip straight
     * to the return.
     */
    public final CompositeAdapter getAttributes() {
        if (_attributes == null) {
            CompositeAdapter adapter = new CompositeAdapter();
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder = builder.setContentType(0).setFlags(0).setUsage(1);

            int sdkVersion = Build.VERSION.SDK_INT;
            // The extra builder settings run only on API 29 and up, and further ones only on API
            // 32 and up, so older devices never reach those helper calls.
            if (sdkVersion >= 29) {
                AudioAttributesApi29.setCapturePolicy(builder);
            }
            if (sdkVersion >= 32) {
                AudioAttributesApi32.setSpatialization(builder);
                AudioAttributesApi32.setContentSpatialized(builder);
            }

            adapter.delegate = builder.build();
            _attributes = adapter;
        }

        return _attributes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is decided by exact class alone because instances carry no state beyond the
        // cache, so the constant hashCode below stays consistent with it.
        if (other == null || other.getClass() != AudioAttributesProvider.class) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2092275855;
    }
}
