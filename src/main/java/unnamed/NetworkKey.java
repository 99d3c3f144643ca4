/*
 * Keyed entry that adds a label and a URL. Equality needs the exact same class, an equal key, and
 * label and URL that match with nulls treated as equal. hashCode mixes the same three fields, so
 * equal objects hash alike.
 */
package unnamed;

import java.util.Objects;

public final class NetworkKey extends KeyedEntry
{
    public final String label;
    public final String url;
    
    public NetworkKey(final String s, final String properties, final String url) {
        // The properties argument is stored as label.
        super(s);
        this.label = properties;
        this.url = url;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (NetworkKey.class == o.getClass()) {
                final NetworkKey networkKey = (NetworkKey)o;
                // key is compared with equals and not Objects.equals, so a null key here throws
                // NullPointerException.
                if (this.key.equals(networkKey.key) && Objects.equals(this.label, networkKey.label) && Objects.equals(this.url, networkKey.url)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // The hash starts from 527 plus the key's contribution. Then (hash + labelHash) * 31 +
        // urlHash is added, with a null label or URL counting as 0.
        final int combineHashString = ValueHelpers.combineHashString(527, this.key, 31);
        final String label = this.label;
        int hashCode = 0;
        int intValue;
        if (label != null) {
            intValue = label.hashCode();
        }
        else {
            intValue = 0;
        }
        final int n = (combineHashString + intValue) * 31;
        final String url = this.url;
        if (url != null) {
            hashCode = url.hashCode();
        }
        return n + hashCode;
    }
    
    @Override
    public final String toString() {
        // label is left out, so two keys that differ only by label print the same.
        return this.key + ": url=" + this.url;
    }
}
