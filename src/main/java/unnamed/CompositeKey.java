/*
 * Holds a list of items with a cutoff character, a size limit, a separator and a uri. hashCode
 * feeds only the cutoff and the two strings to combineHash, so items and maxSize never affect the
 * hash.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeKey {
    public final char cutoff;
    public final ArrayList items;
    public final double maxSize;
    public final String separator;
    public final String uri;

    public CompositeKey(ArrayList items, char cutoff, double maxSize, String separator, String uri) {
        super();
        this.items = items;
        this.cutoff = cutoff;
        this.maxSize = maxSize;
        this.separator = separator;
        this.uri = uri;
    }

    /**
     * Starts from cutoff * 31, folds the separator in through combineHashString with factor 31,
     * then adds the uri's hash. A null uri throws NullPointerException.
     */
    public static int combineHash(char cutoff, String separator, String uri) {
        int hash = ValueHelpers.combineHashString(cutoff * 31, separator, 31);
        return uri.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        return combineHash(this.cutoff, this.uri, this.separator);
    }
}
