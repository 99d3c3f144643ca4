/*
 * Supplies one measurement from owner.metrics on each call, chosen by kind: 0 gives getStart, 1
 * gives getEnd, and any other value gives getSize minus getOffset as a float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider3 implements Function0 {
    public final int kind;
    public final MeasureSource owner;

    public LazyProvider3(final MeasureSource owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                // The subtraction runs before the cast. For example, size 300 and offset 40 yield
                // 260.
                return (float) (this.owner.metrics.getSize() - this.owner.metrics.getOffset());
            }
            case 1: {
                return this.owner.metrics.getEnd();
            }
            case 0: {
                return this.owner.metrics.getStart();
            }
        }
    }
}
