/*
 * Turns on edge-to-edge drawing for an activity. The styler is chosen once per process by SDK
 * level and cached in a static field. The method makes sure the decor view holds a single hidden
 * overlay tagged with a styler, then runs the bar-styling runnable and attaches the styler to the
 * window. Calls after the first reuse both the cached styler and the existing overlay.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import java.util.Iterator;

public abstract class EdgeToEdgeUtils {

    /**
     * Set on the first applyEdgeToEdge call and reused after that, so later calls skip the SDK
     * check.
     */
    public static SystemBarsStyler edgeToEdgeImpl;
    /**
     * Alpha 230 of 255 gives a mostly opaque white scrim, and alpha 128 gives a half-opaque dark
     * gray one.
     */
    public static final int lightScrimColor = Color.argb(230, 255, 255, 255);
    public static final int darkScrimColor = Color.argb(128, 27, 27, 27);

    public static final void applyEdgeToEdge(ComponentActivity componentActivity, SystemBarStyle systemBarStyle, SystemBarStyle systemBarStyle2) {
        View decorView = componentActivity.getWindow().getDecorView();
        SystemBarsStyler systemBarsStyler = edgeToEdgeImpl;
        // Thresholds run from newest to oldest: 35 and up, 30, 29, 28 and 26; anything below 26
        // gets the legacy styler.
        if (systemBarsStyler == null) {
            int i = Build.VERSION.SDK_INT;
            if (i >= 35) {
                systemBarsStyler = new ProtectedWindowStyler();
            } else if (i >= 30) {
                systemBarsStyler = new WindowStyler();
            } else if (i >= 29) {
                systemBarsStyler = new EdgeToEdgeWindowStyler();
            } else if (i >= 28) {
                systemBarsStyler = new Api28WindowStyler();
            } else if (i >= 26) {
                systemBarsStyler = new SystemBarsApplier();
            } else {
                systemBarsStyler = new LegacyWindowStyler();
            }
            edgeToEdgeImpl = systemBarsStyler;
        }
        SystemBarsRunnable systemBarsClass = new SystemBarsRunnable(systemBarsStyler, systemBarStyle, systemBarStyle2, componentActivity, decorView, 1);
        View decorView2 = decorView;
        // The decor children are scanned for one whose tag is a SystemBarsStyler; if one is found,
        // the loop stops without adding a second overlay.
        Iterator iterator = new ViewGroupSequence((ViewGroup) decorView2).iterator();
        while (true) {
            ViewGroupIterator childIterator = (ViewGroupIterator) iterator;
            if (!childIterator.hasNext()) {
                Context context = ((ViewGroup) decorView2).getContext();
                View edgeToEdgeOverlay = new EdgeToEdgeOverlay(systemBarsClass, context);
                edgeToEdgeOverlay.setTag(systemBarsStyler);
                // Visibility 8 is GONE, and willNotDraw is set, so the overlay takes no space and
                // draws nothing; it only carries the styling runnable.
                edgeToEdgeOverlay.setVisibility(8);
                edgeToEdgeOverlay.setWillNotDraw(true);
                ((ViewGroup) decorView2).addView(edgeToEdgeOverlay);
                break;
            } else if (((View) childIterator.next()).getTag() instanceof SystemBarsStyler) {
                break;
            }
        }
        // Styling is applied right away, whether the overlay was just added or already present.
        systemBarsClass.run();
        systemBarsStyler.onAttachWindow(componentActivity.getWindow());
    }

    public static void enableEdgeToEdge(ComponentActivity componentActivity) {
        // The first style, with all-zero colors, is passed for the status bar; the second, with
        // the light and dark scrims, for the navigation bar.
        applyEdgeToEdge(componentActivity, new SystemBarStyle(0, 0, 0, new TransferLauncher5(2)), new SystemBarStyle(lightScrimColor, darkScrimColor, 0, new TransferLauncher5(2)));
    }
}
