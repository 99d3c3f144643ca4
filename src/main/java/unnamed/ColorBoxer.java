/*
 * Function that casts its argument to Number and always returns the same boxed Compose color.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function1;

public final class ColorBoxer implements Function1 {
    public final long color;

    public ColorBoxer(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Color.box_impl(this.color);
    }
}
