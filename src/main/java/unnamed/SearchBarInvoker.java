/*
 * Composable restart lambda that redraws the search bar with the state, flags, label, callbacks
 * and colors captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchBarInvoker implements Function2 {

    public final ChainableElement state;
    public final boolean enabled;
    public final boolean focused;
    public final boolean readOnly;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final ColorPalette colors;

    public SearchBarInvoker(ChainableElement state, boolean enabled, boolean focused, boolean readOnly, String label, Function0 onClick, Function0 onLongClick, Function0 onDismiss, ColorPalette colors, int i) {
        this.state = state;
        this.enabled = enabled;
        this.focused = focused;
        this.readOnly = readOnly;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the constant 7 rather than the caller's changed value, so every call
        // passes the same flags whatever changed.
        int changedInstance = ArrayUtils.updateChangedFlags(7);
        ChainableElement chainableElement = this.state;
        ColorPalette palette = this.colors;
        // Argument order must match searchBar's parameters: state, the three booleans, label, the
        // three callbacks, then colors, composer and flags.
        StickyContainerProvider.searchBar(chainableElement, this.enabled, this.focused, this.readOnly, this.label, this.onClick, this.onLongClick, this.onDismiss, palette, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
