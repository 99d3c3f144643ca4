/*
 * One Function1 holding two unrelated behaviors chosen by kind, and each constructor fixes kind
 * along with the meaning of target, primary, secondary and flag. With kind 0 it draws a bitmap
 * layer into a DrawScope, mirrored when flag is set. With kind 1 it places two item lists into a
 * MeasureScope. invoke returns Unit in every case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda6
implements Function1 {
    /**
     * Set to 0 by the drawing constructor and to 1 by the placement constructor; any value other
     * than 0 takes the placement branch.
     */
    public final int kind;
    public final Object target;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;

    public /* synthetic */ DispatchLambda6(ValueSetter valueSetter, ArrayList arrayList, List list, boolean bl) {
        this.kind = 1;
        this.target = valueSetter;
        this.primary = arrayList;
        this.secondary = list;
        this.flag = bl;
    }

    public final Object invoke(Object object) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Function0 condition = (Function0)target;
                BitmapHolder2 bitmapHolder = (BitmapHolder2)primary;
                Transition transition = (Transition)secondary;
                DrawContext drawContext = (DrawContext)(DrawScope)object;
                drawContext.prepare();
                CanvasState canvasState = drawContext.canvasState;
                // When the supplied condition returns false nothing is drawn, though prepare has
                // already run.
                if (!((Boolean)condition.invoke())) {
                    return Unit.INSTANCE;
                }
                if (flag) {
                    // mirror horizontally around the layer point while drawing
                    long layerId = canvasState.getLayerId();
                    RegionBuckets buckets = canvasState.buckets;
                    long position = buckets.getPosition();
                    // The position saved before locking is handed to resetAndSeek in the finally
                    // block, so that call runs even when drawLayer throws.
                    buckets.getLock().lock();
                    try {
                        ((Transformer)buckets.transform).applyTransform(-1.0f, 1.0f, layerId);
                        DrawScope2.drawLayer$default(drawContext, bitmapHolder, transition, 46);
                    }
                    finally {
                        StringBuilderHelpers.resetAndSeek(buckets, position);
                    }
                } else {
                    DrawScope2.drawLayer$default(drawContext, bitmapHolder, transition, 46);
                }
                return Unit.INSTANCE;
            }
            default: {
                ValueHolder14 holder = (ValueSetter)target;
                ArrayList items = (ArrayList)primary;
                List extraItems = (List)secondary;
                MeasureScope scope = (MeasureScope)object;
                // inProgress stays true for the whole placement of both lists and is set back to
                // false only after every item has been placed.
                scope.inProgress = true;
                int size = items.size();
                // Items are placed in list order, the first list completely before the extra list,
                // each with the same flag.
                for (int i = 0; i < size; ++i) {
                    ((LazyLayoutItem)items.get(i)).placeItems(scope, flag);
                }
                int extraSize = extraItems.size();
                for (int i = 0; i < extraSize; ++i) {
                    ((LazyLayoutItem)extraItems.get(i)).placeItems(scope, flag);
                }
                Unit unit = Unit.INSTANCE;
                scope.inProgress = false;
                // The holder's value is read after placement has finished and inProgress is false
                // again.
                holder.getValue();
                return Unit.INSTANCE;
            }
        }
    }

    public /* synthetic */ DispatchLambda6(Function0 function0, boolean bl, BitmapHolder2 bitmapHolder2, Transition transition) {
        this.kind = 0;
        this.target = function0;
        this.flag = bl;
        this.primary = bitmapHolder2;
        this.secondary = transition;
    }
}
