/*
 * Fills an InspectorInfo for an offset modifier. It sets the name to "offset" and records x and y,
 * each wrapped in Dp, under those labels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPropertyInit implements Function1 {
    public final float $x;
    public final float $y;

    public OffsetPropertyInit(float f, float f2) {
        this.$x = f;
        this.$y = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        InspectorInfo inspectorInfo = (InspectorInfo) obj;
        inspectorInfo.name = "offset";
        ValueElementSequence properties = inspectorInfo.properties;
        properties.c(new Dp(this.$x), "x");
        properties.c(new Dp(this.$y), "y");
        return Unit.INSTANCE;
    }
}
