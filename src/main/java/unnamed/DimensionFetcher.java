/*
 * Supplies one of two sizes from the owner's state as a Float. Selector 0 reads state.primary and
 * any other value reads state.secondary. The size is read on each invoke rather than captured when
 * the object is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DimensionFetcher implements Function0 {
    public final int selector;
    public final ScrollableMeasureNode owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return Float.valueOf(this.owner.state.primary.size());
            default:
                return Float.valueOf(this.owner.state.secondary.size());
        }
    }

    public DimensionFetcher(ScrollableMeasureNode scrollableMeasureNode, int i) {
        this.selector = i;
        this.owner = scrollableMeasureNode;
    }
}
