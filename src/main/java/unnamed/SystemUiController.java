/*
 * Toggles bit 8192 in the decor view's system UI visibility. G(true) also adjusts two window
 * flags. x reports whether bit 8192 is currently set.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemUiController extends ArrayUtils {
    public final Window window;

    public SystemUiController(Window window, AttributeKey attributeKey) {
        this.window = window;
    }

    @Override
    public final void G(boolean z) {
        if (z) {
            // Before the bit is set, 67108864 is cleared and Integer.MIN_VALUE is added; the false
            // path below leaves both window flags as they are.
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(8192 | decorView.getSystemUiVisibility());
            return;
        }
        clearSystemUiFlags(8192);
    }

    public final void clearSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Only the bits in i are cleared and all other visibility bits are kept, so passing 8192
        // removes just that one bit.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~i));
    }

    @Override
    public final boolean x() {
        return (8192 & this.window.getDecorView().getSystemUiVisibility()) != 0;
    }
}
