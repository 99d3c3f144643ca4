/*
 * Switches the status and navigation bars between light and dark appearance. setSystemBarsFlags
 * takes both a decor-view visibility flag and the matching insets-controller appearance flag. It
 * uses the visibility flags when the window field is set, and the controller appearance otherwise.
 * isLightStatusBars reads back the same bit from whichever path is used.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController extends SystemBarsControllerBase
{
    public final WindowInsetsController controller;
    public final Window window;
    
    public SystemBarsController(final Window window, final InsetsControllerHost host) {
        super();
        this.controller = window.getInsetsController();
        this.window = window;
    }
    
    @Override
    public void setLightNavigationBars(final boolean b) {
        // 16 is both the light navigation bar visibility flag and the matching appearance flag.
        this.setSystemBarsFlags(16, 16, b);
    }
    
    @Override
    public void setLightStatusBars(final boolean b) {
        // 8192 (0x2000) is the light status bar visibility flag, and 8 is the light status bars
        // appearance flag.
        this.setSystemBarsFlags(8192, 8, b);
    }
    
    // Uses the legacy decor view flags when a window is present, otherwise the insets controller appearance.
    public final void setSystemBarsFlags(final int n, final int n2, final boolean b) {
        final Window window = this.window;
        if (window != null) {
            if (b) {
                final View decorView = window.getDecorView();
                // ORs the flag in and keeps the other visibility bits. The else branch clears only
                // that bit; for example, 0x2010 with n = 0x2000 becomes 0x10.
                decorView.setSystemUiVisibility(n | decorView.getSystemUiVisibility());
            }
            else {
                final View decorView2 = window.getDecorView();
                decorView2.setSystemUiVisibility(~n & decorView2.getSystemUiVisibility());
            }
        }
        else if (b) {
            // setSystemBarsAppearance(value, mask) changes only the bits in the mask, so a value
            // of n2 sets the bit and a value of 0 clears it.
            this.controller.setSystemBarsAppearance(n2, n2);
        }
        else {
            this.controller.setSystemBarsAppearance(0, n2);
        }
    }
    
    @Override
    public boolean isLightStatusBars() {
        final Window window = this.window;
        final boolean b = false;
        boolean b2;
        if (window != null) {
            b2 = b;
            if ((window.getDecorView().getSystemUiVisibility() & 0x2000) != 0x0) {
                b2 = true;
            }
        }
        else {
            // A zero mask leaves the appearance unchanged before it is read.
            this.controller.setSystemBarsAppearance(0, 0);
            b2 = b;
            if ((this.controller.getSystemBarsAppearance() & 0x8) != 0x0) {
                b2 = true;
            }
        }
        return b2;
    }
}
