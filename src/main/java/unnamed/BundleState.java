/*
 * Wraps a string and a Bundle, passing both unchanged to MultiTypeAdapter.
 */
package unnamed;

import android.os.Bundle;

public final class BundleState extends MultiTypeAdapter {
    public BundleState(String str, Bundle bundle) {
        super(str, bundle);
    }
}
