/*
 * Fills an inspection record for padding: it sets the record's key to padding and adds the
 * horizontal and vertical values, each wrapped in a FloatWrapper, under those names. Both values
 * are fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingInspector
implements Function1 {
    public final float $horizontal;
    public final float $vertical;

    public final Object invoke(Object object) {
        object = (ValueHolder25)object;
        ((ValueHolder25)object).setKey("padding");
        ((ValueHolder25)object).getListeners().add(new FloatWrapper(this.$horizontal), "horizontal");
        ((ValueHolder25)object).getListeners().add(new FloatWrapper(this.$vertical), "vertical");
        return Unit.INSTANCE;
    }

    public PaddingInspector(float f, float f2) {
        this.$horizontal = f;
        this.$vertical = f2;
    }
}
