/*
 * Holds a single Android Bundle, set once at construction and exposed directly.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle arg) {
        bundle = arg;
    }
}
