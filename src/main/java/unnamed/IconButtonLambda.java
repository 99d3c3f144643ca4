/*
 * Repeats a Material 3 icon button call. It stores the click handler, modifier, enabled state,
 * colors, interaction source, shape, content lambda and both flag masks. When called, it hands
 * these together with the Composer and the Integer argument to IconButtonKt.m and returns that
 * result. The masks are passed as stored, with no bit forced on here.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final Function2 content;

    /**
     * The parameter order matches neither the field order nor the call in invoke. Both masks are
     * ints, so swapping them at a call site still compiles.
     */
    public IconButtonLambda(int changed, int defaults, MutableInteractionSource interactionSource, IconButtonColors colors, Modifier modifier, Shape shape, Function0 onClick, Function2 content, boolean enabled) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer argument is unboxed and passed as the last argument to m, not discarded.
        int intValue = ((Integer) obj2).intValue();
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        IconButtonColors colors = this.colors;
        MutableInteractionSource interactionSource = this.interactionSource;
        Shape shape = this.shape;
        Function2 content = this.content;
        return IconButtonKt.m(onClick, modifier, enabled, colors, interactionSource, shape, content, this.changed, this.defaults, composer, intValue);
    }
}
