/*
 * Compose lambda that calls ChipKt.Chip again with the arguments it captured when the composer
 * runs it. The composer comes in as the first argument. The second argument, an Integer, is
 * unboxed but not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker8 implements Function2 {
    public final int mode;
    public final float weight;
    public final ColorValue icon;
    public final float spacing;
    public final long color;
    public final float alpha;
    public final Modifier shape;
    public final Function0 onClick;
    public final int changed;
    public final int changedFlags;

    public ComposableInvoker8(final int mode, final float weight, final ColorValue icon, final float spacing, final long color, final float alpha, final Modifier shape, final Function0 onClick, final int changed, final int changedFlags) {
        this.mode = mode;
        this.weight = weight;
        this.icon = icon;
        this.spacing = spacing;
        this.color = color;
        this.alpha = alpha;
        this.shape = shape;
        this.onClick = onClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Bit 0 is forced on in the captured changed value; for example, 6 becomes 7. The result
        // passes through RecomposeScopeImplKt.updateChangedFlags before Chip receives it, while
        // changedFlags is passed unchanged.
        final int n = this.changed | 0x1;
        final int mode = this.mode;
        final float weight = this.weight;
        final ColorValue icon = this.icon;
        final float spacing = this.spacing;
        final long color = this.color;
        final float alpha = this.alpha;
        final Modifier shape = this.shape;
        final Function0 onClick = this.onClick;
        final int changedFlags = this.changedFlags;
        // Argument order must match Chip's parameter list exactly, with the composer and the two
        // flag ints placed last.
        ChipKt.Chip(mode, weight, icon, spacing, color, alpha, shape, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(n), changedFlags);
        // Returns Unit because Function2 must yield a value.
        return Unit.INSTANCE;
    }
}
