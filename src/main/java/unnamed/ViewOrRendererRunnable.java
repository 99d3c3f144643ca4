/*
 * A Runnable that casts its target by kind when run: kind 0 to an AndroidComposeView and any other
 * kind to an FpsManager. It then passes the target to the matching static call.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import com.mapbox.maps.renderer.FpsManager;

public final class ViewOrRendererRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewOrRendererRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidComposeView.c((AndroidComposeView) this.target);
                return;
            default:
                FpsManager.a((FpsManager) this.target);
                return;
        }
    }
}
