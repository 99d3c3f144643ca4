/*
 * Captures the arguments of a ContentRenderer.render call so a composer can call it again later
 * with the same values. invoke receives a Composer and a changed-flags Integer. It only
 * null-checks that Integer and renders with flags derived from the captured $$changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda15 implements Function2 {
    public final StateHolder $content;
    public final RouteViewModel $dispatcher;
    public final int $$changed;
    public final ChainableElement $modifier;
    public final ColorScheme $colors;
    public final ContentInsets $shapes;
    /**
     * Raw long color value, passed to render unchanged.
     */
    public final long $containerColor;
    public final SuspendFunction3 $typography;

    public ContentLambda15(StateHolder stateHolder, RouteViewModel routeViewModel, ChainableElement chainableElement, ColorScheme colorScheme, ContentInsets contentInsets, long containerColor, SuspendFunction3 suspendFunction3, int changed) {
        this.$content = stateHolder;
        this.$dispatcher = routeViewModel;
        this.$modifier = chainableElement;
        this.$colors = colorScheme;
        this.$shapes = contentInsets;
        this.$containerColor = containerColor;
        this.$typography = suspendFunction3;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The first argument must be a Composer; anything else throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // ORing in 1 sets the lowest bit before updateChangedFlags converts the value, e.g. a
        // captured 6 becomes 7.
        int iUpdateChangedFlags = ArrayUtils.updateChangedFlags(this.$$changed | 1);
        ContentRenderer.render(this.$content, this.$dispatcher, this.$modifier, this.$colors, this.$shapes, this.$containerColor, this.$typography, composer, iUpdateChangedFlags);
        // Function2 requires a return value, so Unit is returned after rendering.
        return Unit.INSTANCE;
    }
}
