/*
 * Keeps option values in a map keyed by OptionKey and falls back to each key's default when a key
 * is unset. Each key's bytes and value are fed into a MessageDigest through that key's own
 * updater, and equality and hashing defer to the map.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements DigestKey {

    public final OptionValuesMap values = new OptionValuesMap(0);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size; i++) {
            OptionKey optionKey = (OptionKey) this.values.keyAt(i);
            Object obj = this.values.valueAt(i);
            DigestUpdater digestUpdater = optionKey.updater;
            // Key bytes are encoded once with DigestKey.CHARSET and cached on the key for later
            // digests.
            if (optionKey.keyBytes == null) {
                optionKey.keyBytes = optionKey.key.getBytes(DigestKey.CHARSET);
            }
            digestUpdater.update(optionKey.keyBytes, obj, messageDigest);
        }
    }

    public final Object getValue(OptionKey optionKey) {
        IndexedArrayMap map = this.values;
        // containsKey is checked instead of testing for a null result, so a value explicitly
        // stored as null is returned rather than the default.
        if (map.containsKey(optionKey)) {
            return map.get(optionKey);
        }
        return optionKey.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
