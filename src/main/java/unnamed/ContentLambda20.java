/*
 * Captures the arguments for CardComponents2.drawScaledImage and forwards them, together with the
 * Composer given at call time, when invoked as a two-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda20 implements Function2 {
    public final ComposeKey colors;
    public final int height, width;
    public final String subtitle, title;
    public final float weight;

    public ContentLambda20(String s, float f, String s2, ComposeKey composeKey, int n, int n2) {
        this.title = s;
        this.weight = f;
        this.subtitle = s2;
        this.colors = composeKey;
        this.width = n;
        this.height = n2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer)o2).intValue();
        // Bit 0 of width is forced on before spreading, so a width of 6 becomes 7; the spread
        // result is passed in the width's argument slot.
        final int spread = ArrayUtils.spreadBits(this.width | 0x1);
        CardComponents2.drawScaledImage(this.title, this.weight, this.subtitle, this.colors, (Composer)o, spread, this.height);
        return Unit.INSTANCE;
    }
}
