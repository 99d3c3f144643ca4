/*
 * Switches a window in or out of edge-to-edge drawing for a SystemUiController: turning it on
 * adjusts two window flags and adds a bit to the decor view's system UI visibility, and turning it
 * off only clears that visibility bit through the base class.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeWindowController extends SystemUiController {
    public EdgeToEdgeWindowController(Window window, AttributeKey key) {
        super(window, key);
    }

    @Override
    public final void setEdgeToEdge(boolean flag) {
        if (flag) {
            window.clearFlags(0x08000000);
            window.addFlags(Integer.MIN_VALUE);
            View decor = window.getDecorView();
            int systemUiVisibility = decor.getSystemUiVisibility();
            // The bit is OR-ed into the current visibility, so other bits already set stay as they
            // are.
            decor.setSystemUiVisibility(systemUiVisibility | 0x00000010);
        } else {
            clearSystemUiFlags(0x00000010);
        }
    }
}
