/*
 * Renders country items in a collapsible card, capped at twice maxRows items, together with a
 * count of the items not shown. It builds dirty flags from whether state and modifier changed and
 * renders only when composerImpl.W passes; otherwise it calls composerImpl.Z. It then stores an
 * invoker holding the same arguments on the update scope so the function can be called again with
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PagedRowsRenderer {
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final float smallSpacing;

    static {
        largeSpacing = 24;
        mediumSpacing = 12;
        smallSpacing = 4;
    }

    public static final void PagedRows(WidgetVisitedCountriesContentState state, int maxRows, Modifier modifier, Composer composer, int changed, int defaults) {
        int total = state.total;
        DefaultComposer composerImpl = (DefaultComposer) composer;
        composerImpl.i0(1189602112);
        int dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        // Bit 4 of defaults means the caller left modifier out; Modifiers.INSTANCE is then used
        // and the modifier's change bits are forced.
        int modifierDefault = defaults & 4;
        int dirtyFlags;
        if (modifierDefault != 0) {
            dirtyFlags = dirty | 0x180;
        } else {
            dirtyFlags = dirty | (composerImpl.g(modifier) ? 256 : 128);
        }
        if (composerImpl.W(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = Modifiers.INSTANCE;
            }
            int maxItems = maxRows * 2;
            List countries = state.countries;
            // Take one item less when not all items fit
            List shown = CollectionsKt.take(countries, total > Math.min(countries.size(), maxItems) ? maxItems - 1 : maxItems);
            ArrayList rows = CollectionsKt.F(shown, maxRows);
            // Clamped at zero because total can be smaller than the number of items shown.
            int remaining = total - shown.size();
            if (remaining < 0) {
                remaining = 0;
            }
            // remaining and rows go into PagedRowsContent, which the card renders as its body.
            CollapsibleCardKt.CollapsibleCard(modifier, ComposableLambdaKt.composableLambda(composerImpl, 1256422026, true, new PagedRowsContent(remaining, rows)), composerImpl, dirtyFlags >> 6 & 0xe | 0xc00, 6);
        } else {
            composerImpl.Z();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ScopedInvoker2(state, maxRows, finalModifier, changed, defaults);
        }
    }
}
