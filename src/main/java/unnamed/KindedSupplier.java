/*
 * A Function0 whose kind picks what invoke returns: kind 0 reads the holder's lazy value, and any
 * other kind calls computeValue each time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KindedSupplier implements Function0 {
    public final int kind;
    public final ValueHolder holder;

    public KindedSupplier(ValueHolder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.holder.lazyValue.getValue();
            default:
                return this.holder.computeValue();
        }
    }
}
