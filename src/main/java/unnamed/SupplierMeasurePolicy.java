/*
 * Measures by laying out at the largest width and height the packed constraints allow. Placement
 * of the measurables goes to a MultiCaseFunction1 built with 14, the list and this policy.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SupplierMeasurePolicy implements LayoutMeasurePolicy {

    public final Function0 factory;

    public SupplierMeasurePolicy(Function0 function0) {
        this.factory = function0;
    }

    @Override
    public final LayoutMeasureResult measure(Paginator paginator, List list, long j) {
        return Paginator.layout(paginator, ConstraintsUtil.maxWidthOf(j), ConstraintsUtil.maxHeightOf(j),
            new MultiCaseFunction1(14, list, this));
    }
}
