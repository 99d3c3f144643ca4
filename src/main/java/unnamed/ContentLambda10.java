/*
 * A Function2 that captures every argument of one ToggleComposablesKt.ToggleSwitch call and
 * repeats that call with the same values each time it is invoked with a composer. The second
 * argument is only checked to be an Integer. The changed flags passed on are this.changed with its
 * lowest bit set, run through ArrayUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda10 implements Function2 {
    public final boolean checked;
    public final Function0 onCheckedChange;
    public final ChainableElement modifier;
    public final long checkedBorderColor;
    public final ToggleSize shape;
    public final WindowSecurityConfig trackBorderWidth;
    public final SwipeState2 colors;
    public final long uncheckedThumbColor;
    public final float thumbRadius;
    public final float uncheckedTrackSize;
    public final ComposeKey content;
    /**
     * These are bit flags from the original call. Bit 0 is forced on at invoke time.
     */
    public final int changed;

    public ContentLambda10(boolean checked, Function0 onCheckedChange, ChainableElement modifier, long checkedBorderColor, ToggleSize shape, WindowSecurityConfig trackBorderWidth, SwipeState2 colors, long uncheckedThumbColor, float thumbRadius, float uncheckedTrackSize, ComposeKey content, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.checkedBorderColor = checkedBorderColor;
        this.shape = shape;
        this.trackBorderWidth = trackBorderWidth;
        this.colors = colors;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.thumbRadius = thumbRadius;
        this.uncheckedTrackSize = uncheckedTrackSize;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).getClass();
        // For example, changed 6 becomes 7 before updateChangedFlags runs, and changed 7 stays 7.
        int updatedFlags = ArrayUtils.updateChangedFlags(this.changed | 1);
        // The arguments must follow ToggleSwitch's parameter order. Swapping the two long fields,
        // or the two float fields, would still compile but pass the wrong values.
        ToggleComposablesKt.ToggleSwitch(this.checked, this.onCheckedChange, this.modifier, this.checkedBorderColor, this.shape, this.trackBorderWidth, this.colors, this.uncheckedThumbColor, this.thumbRadius, this.uncheckedTrackSize, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
