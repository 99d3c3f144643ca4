/*
 * Positions a measured box in the middle of its parent. invoke halves the leftover width and
 * height, passes each through DensityUtils.toDpFloat, and places the box at those offsets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenterInBoxAction extends LambdaBase implements Function1 {
    public final int parentWidth;
    public final IntPair3 box;
    public final int parentHeight;

    public CenterInBoxAction(int i, IntPair3 intPair3, int i2) {
        super(1);
        parentWidth = i;
        box = intPair3;
        parentHeight = i2;
    }

    @Override
    public final Object invoke(Object scope) {
        MeasureScope place2 = (MeasureScope) scope;

        // With parentWidth 100 and box.first 40, 60 is left over and 30.0f goes to toDpFloat; a
        // box wider than the parent gives a negative offset.
        int offsetX = parentWidth - box.first;
        IntPair3 intPair3 = box;
        int offsetY = parentHeight - intPair3.second;
        int offsetXDp = DensityUtils.toDpFloat(offsetX / 2.0f);
        int offsetYDp = DensityUtils.toDpFloat(offsetY / 2.0f);
        MeasureScope.place(place2, box, offsetXDp, offsetYDp);
        
        return Unit.INSTANCE;
    }
}
