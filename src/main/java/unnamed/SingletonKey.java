/*
 * Makes every instance of this class equal to every other, so all instances act as one key.
 */
package unnamed;

import java.util.Arrays;

public final class SingletonKey implements Key, Identity {
    @Override
    public final boolean equals(Object that) {
        return that instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the class, so equal instances always share the same hash.
        return Arrays.hashCode(new Object[]{SingletonKey.class});
    }
}
