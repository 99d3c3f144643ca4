/*
 * Disposable that puts a saved brightness back on a window: dispose copies the window's layout
 * parameters, sets screenBrightness and applies them.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class BrightnessRestorer implements Disposable {
    public final Window window;
    public final float brightness;

    public BrightnessRestorer(final Window window, final float brightness) {
        this.window = window;
        this.brightness = brightness;
    }

    @Override
    public void dispose() {
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.screenBrightness = brightness;
        // The edited parameters take effect only when passed back through setAttributes.
        window.setAttributes(windowParams);
    }
}
