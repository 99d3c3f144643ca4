/*
 * Singleton that stops the platform from applying automatic force-dark rendering to a given view;
 * setForceDarkAllowed needs API level 29.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ForceDarkHelper {

    public static final ForceDarkHelper INSTANCE = new ForceDarkHelper();

    public final void disableForceDark(@NotNull View view) {
        view.setForceDarkAllowed(false);
    }
}
