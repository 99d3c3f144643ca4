/*
 * Deferred call that captures seventeen rendering arguments at construction. On each invoke it
 * passes them unchanged to TypefaceTarget.render, together with the composer and a computed flags
 * value. The first invoke argument must be an xr3, and the second is not read.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
    public final Modifier3 modifier;
    public final List items;
    public final boolean enabled;
    public final long delay;
    public final GridStyle grid;
    public final vh5 divider;
    public final AxisStyle axis;
    public final t0l zeroLine;
    public final tq9 indicator;
    public final LabelStyle labels;
    public final float spacing;
    public final TextStyleSpec textStyle;
    public final sbe popup;
    public final HolderArgs holderArgs;
    public final LegendStyle legend;
    public final double minValue;
    public final double maxValue;

    public ChipContentLambda(Modifier3 modifier, List items, boolean enabled, long delay, GridStyle grid, vh5 divider, AxisStyle axis, t0l zeroLine, tq9 indicator, LabelStyle labels, float spacing, TextStyleSpec textStyle, sbe popup, HolderArgs holderArgs, LegendStyle legend, double minValue, double maxValue, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.delay = delay;
        this.grid = grid;
        this.divider = divider;
        this.axis = axis;
        this.zeroLine = zeroLine;
        this.indicator = indicator;
        this.labels = labels;
        this.spacing = spacing;
        this.textStyle = textStyle;
        this.popup = popup;
        this.holderArgs = holderArgs;
        this.legend = legend;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xr3 composer = (xr3) obj;
        // Flags are recomputed on every invoke from the fixed seed 134217729 through
        // ArrayUtils.updateFlags.
        int flags = ArrayUtils.updateFlags(134217729);
        // Argument order must match render's parameter list, with minValue and maxValue just
        // before the composer.
        TypefaceTarget.render(this.modifier, this.items, this.enabled, this.delay, this.grid, this.divider, this.axis, this.zeroLine, this.indicator, this.labels, this.spacing, this.textStyle, this.popup, this.holderArgs, this.legend, this.minValue, this.maxValue, composer, flags);
        // Unit is returned because the call's effect is the rendering, not a value.
        return Unit.INSTANCE;
    }
}
