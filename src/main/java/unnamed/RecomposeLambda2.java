/*
 * Restart lambda that calls FlightUiHelper.ChipRow again with the arguments captured at
 * construction, so a composition can re-run it with only a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda2 implements Function2 {
    public final ChainableElement header;
    public final int index;
    public final int count;
    public final LongHolder[] items;
    public final ColorValue[] options;
    public final int flags;
    public final int changedBits;

    public RecomposeLambda2(ChainableElement chainableElement, int i, int i2, LongHolder[] trendItems, ColorValue[] categoryColors, int i3, int i4) {
        this.header = chainableElement;
        this.index = i;
        this.count = i2;
        this.items = trendItems;
        this.options = categoryColors;
        this.flags = i3;
        this.changedBits = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored; changedBits | 1 sets the lowest bit before de4.O is
        // applied, so for example 4 becomes 5.
        FlightUiHelper.ChipRow(this.header, this.index, this.count, this.items, this.options, this.flags, composer, de4.O(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
