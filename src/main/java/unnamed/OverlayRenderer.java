package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Draws one of the navigator's dialogs over the launcher's screens, kept apart from the others by
 * its key.
 */
public final class OverlayRenderer {
    private OverlayRenderer() {
    }

    public static void render(ScreenHost host, BackStackEntry overlay, Composer composer, int changed) {
        composer.startMovableGroup(-1310436785, overlay.getKey());
        host.Overlay(overlay, composer, 0);
        composer.endMovableGroup();
    }
}
