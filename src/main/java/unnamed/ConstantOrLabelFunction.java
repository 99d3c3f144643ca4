/*
 * Single-argument function with two behaviours chosen by mode: mode 0 returns the stored object
 * whatever the index, and any other mode builds "f(index): a() of i(index)" from the stored
 * SerialDescriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantOrLabelFunction implements Function1 {
    public final int mode;
    public final Object source;

    public ConstantOrLabelFunction(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Integer) obj).intValue();
                return this.source;
            default:
                int intValue = (Integer) obj;
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.source;
                return serialDescriptor.f(intValue) + ": " + serialDescriptor.i(intValue).a();
        }
    }
}
