/*
 * Callback that receives a single Android Bundle through onBundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback2 {
    void onBundle(Bundle bundle);
}
