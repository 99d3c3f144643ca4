/*
 * Placement callback that takes a MeasureScope and places up to two boxes. Each box is placed with
 * 0 and its stored width, a null box is skipped, and the callback returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceBoxesAction extends LambdaBase implements Function1 {
    public final IntPair3 startBox;
    public final int startWidth;
    public final IntPair3 endBox;
    public final int endWidth;



    public PlaceBoxesAction(IntPair3 startBox, int startWidth, IntPair3 endBox, int endWidth) {
        super(1);
        this.startBox = startBox;
        this.startWidth = startWidth;
        this.endBox = endBox;
        this.endWidth = endWidth;
    }

    @Override
    public final Object invoke(Object obj) {


        final MeasureScope layout = (MeasureScope) obj;



        // A null box is skipped, so either side may be absent. When both boxes are present, the
        // start box is placed before the end box.
        if (this.startBox != null) {
            MeasureScope.place(layout, this.startBox, 0, this.startWidth);
        }

        if (this.endBox != null) {
            MeasureScope.place(layout, this.endBox, 0, this.endWidth);
        }

        return Unit.INSTANCE;
    }
}
