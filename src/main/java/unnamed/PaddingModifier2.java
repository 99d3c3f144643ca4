/*
 * Describes a padding value to a ValueHolder25. invoke sets the name to padding and the value to
 * the stored float wrapped in a FloatWrapper, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingModifier2 implements Function1 {
    public final float padding;

    public PaddingModifier2(float f) {
        this.padding = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ValueHolder25 info = (ValueHolder25) obj;
        info.setName("padding");
        info.setValue(new FloatWrapper(this.padding));
        return Unit.INSTANCE;
    }
}
