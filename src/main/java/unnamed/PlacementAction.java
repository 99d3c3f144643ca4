/*
 * Placement callback that positions one measured item inside a PlacementScope. The constructor
 * used fixes the mode. The (item, x, y) form places the item at the given offsets. The (x, item,
 * y) form treats offsetX and offsetY as the available width and height and centers the item in
 * them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final int mode;
    public final int offsetX;
    public final MeasuredItem size;
    public final int offsetY;

    public PlacementAction(MeasuredItem size, int offsetX, int offsetY) {
        this.mode = 0;
        this.size = size;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public PlacementAction(int offsetX, MeasuredItem size, int offsetY) {
        this.mode = 1;
        this.offsetX = offsetX;
        this.size = size;
        this.offsetY = offsetY;
    }

    @Override
    public Object invoke(Object receiver) {
        switch(this.mode) {
            case 0: {
                int v = this.offsetY;
                PlacementScope.placeAt(((PlacementScope)receiver), this.size, this.offsetX, v);
                return Unit.INSTANCE;
            }
            default: {
                // Centering example: with offsetX 100 and width 40, x is round(60 / 2) = 30. An
                // item wider than the space gets a negative offset, so a width of 100 in a space
                // of 40 gives -30.
                PlacementScope.placeAt(
                        ((PlacementScope)receiver),
                        this.size,
                        DensityUtils.roundToInt(((float)(this.offsetX - this.size.width)) / 2.0f),
                        DensityUtils.roundToInt(((float)(this.offsetY - this.size.height)) / 2.0f));
                return Unit.INSTANCE;
            }
        }
    }
}
