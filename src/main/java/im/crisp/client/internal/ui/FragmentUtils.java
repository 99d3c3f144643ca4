/*
 * Reports whether a fragment is attached and still has a Context, so callers can skip UI work
 * otherwise.
 */
package im.crisp.client.internal.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class FragmentUtils {

    public static boolean isFragmentActive(@NonNull Fragment fragment) {
        return fragment.isAdded() && fragment.getContext() != null;
    }
}
