/*
 * Lays the window out edge to edge with transparent system bars and supplies bar colors through a
 * ProtectionLayout child instead. apply takes the status color from the theme flag and the
 * navigation color from the nav flag. It then walks the view's children for one whose tag is a
 * four-entry ProtectionEntry list: if one is found, its entries are recolored; if not, a new
 * tagged ProtectionLayout is added, unless both colors are 0. Last, it sets navigation-bar
 * contrast enforcement and uses an insets controller chosen by SDK level to set light or dark bar
 * appearance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.insets.ProtectionLayout;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProtectedWindowStyler extends WindowStyler {

    @Override
    public void apply(@NotNull BarStyle statusBarStyle, @NotNull BarStyle navigationBarStyle, @NotNull Window window, @NotNull View view, boolean isDarkTheme, boolean isDarkNavBar) {
        ComposableUtils.setDecorFitsWindow(window, false);

        // Bar colors are set to 0, which is fully transparent, so any bar color comes from the
        // protection entries alone.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        int statusColor = statusBarStyle.colorFor(isDarkTheme);
        int navColor = navigationBarStyle.colorFor(isDarkNavBar);

        // A view that is not a ViewGroup cannot hold children, so the protection step is skipped
        // and only the contrast and appearance settings below are applied.
        ViewGroup it = (view instanceof ViewGroup) ? (ViewGroup) view : null;
        if (it != null) {
            Iterator iIterator = new ViewGroupSequence(it).iterator();
            while (true) {
                if (!iIterator.hasNext()) {
                    // No child carries protection entries yet: add a layout unless both bars are transparent
                    if (statusColor == 0 && navColor == 0) {
                        break;
                    }
                    // Type 2 gets the status color and types 1, 4 and 8 get the navigation color.
                    // The list also becomes the layout's tag, so a later call finds and recolors
                    // it instead of adding a second layout.
                    List tag = Arrays.asList(new ProtectionEntry[]{new ProtectionEntry(2, statusColor), new ProtectionEntry(1, navColor), new ProtectionEntry(4, navColor), new ProtectionEntry(8, navColor)});
                    View protect = new ProtectionLayout(((ViewGroup) view).getContext(), tag);
                    protect.setTag(tag);
                    it.addView(protect);
                    break;
                }
                Object me = ((View) iIterator.next()).getTag();
                if (me instanceof List) {
                    List entries = (List) me;
                    // Only a tag list of exactly four entries whose first element is a
                    // ProtectionEntry counts as a match. Its entries are recolored by type, and
                    // the search stops at this first match.
                    if (entries.size() == 4 && entries.get(0) instanceof ProtectionEntry) {
                        for (Object element : entries) {
                            if (element instanceof ProtectionEntry) {
                                ProtectionEntry entry = (ProtectionEntry) element;
                                int i = entry.type();
                                if (i == 1) {
                                    entry.setValue(navColor);
                                } else if (i == 2) {
                                    entry.setValue(statusColor);
                                } else if (i == 4) entry.setValue(navColor);
                                else if (i == 8) entry.setValue(navColor);
                            }
                        }
                        break;
                    }
                }
            }
        }
        int contrast = navigationBarStyle.contrast;
        // Enforcement is on when the navigation style's contrast is 0 and off for any other value.
        window.setNavigationBarContrastEnforced(contrast == 0);
        AttributeKey windowInsets = new AttributeKey(view);
        // Picks a controller by API level: one for 35 and up, one for 30 to 34, one for 26 to 29,
        // and a base one below 26. Each wraps the same window and view key.
        InsetsControllerBase controller = Build.VERSION.SDK_INT >= 35 ? new SystemUiController35(window, windowInsets) : Build.VERSION.SDK_INT >= 30 ? new SystemUiController30(window, windowInsets) : Build.VERSION.SDK_INT >= 26 ? new SystemUiController26(window, windowInsets) : new SystemUiController(window, windowInsets);
        // Light appearance is requested for a bar when its flag is false: the status bar follows
        // isDarkTheme and the navigation bar follows isDarkNavBar.
        controller.setAppearanceLightStatusBars(!isDarkTheme);
        controller.setAppearanceLightNavigationBars(!isDarkNavBar);
    }
}
