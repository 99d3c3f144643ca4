/*
 * Function0 that, on each call, reads its ValueSupplier afresh, maps the value through
 * DispatcherUtils.scale between ScaleBounds.min and ScaleBounds.max, and boxes the result in a
 * FloatWrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScaledDpProvider implements Function0 {
    public final int kind;
    public final ValueSupplier source;

    public ScaledDpProvider(ValueSupplier valueSupplier, int i) {
        kind = i;
        source = valueSupplier;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind yields the same scaled float.
        switch (kind) {
            case 0:
                {
                    float fScale = DispatcherUtils.scale(ScaleBounds.min, ScaleBounds.max, source.invoke());
                    return new FloatWrapper(fScale);
                }
            default:
                {
                    float fScale2 = DispatcherUtils.scale(ScaleBounds.min, ScaleBounds.max, source.invoke());
                    return new FloatWrapper(fScale2);
                }
        }
    }
}
