/*
 * Callback that receives a Bundle and a FacebookException together.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

public interface BundleErrorCallback {
    void onComplete(Bundle bundle, FacebookException facebookException);
}
