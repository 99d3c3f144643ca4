/*
 * One-argument lambda whose variant selects how the wrapped function is applied. Variant 0 runs a
 * draw-behind step and then draws the content. Variants 1 to 4 map one half of a packed pair of
 * ints. Any other variant forwards only image-painter error states.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import coil.compose.AsyncImagePainter$State$Error;
import coil.compose.AsyncImagePainter$State$Loading;
import coil.compose.AsyncImagePainter$State$Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultDispatcher extends Lambda implements Function1 {
    /**
     * Values 1 and 3 map the x half and 2 and 4 map the y half. Any value other than 0 to 4
     * handles painter states.
     */
    public final int variant;
    public final Function1 function;

    public ResultDispatcher(int i, Function1 function1) {
        super(1);
        this.variant = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.function;
        switch (this.variant) {
            case 0:
                DrawScope onDrawBehind = (DrawScope) obj;
                // The wrapped drawing runs first, so the content is drawn after it.
                function1.invoke(onDrawBehind);
                ((ContentDrawScope) onDrawBehind).drawContent();
                return unit;
            case 1: {
                // Maps the x half of the packed value; the y half of the result is zero.
                Integer x = (int) (((PackedSize2) obj).packedValue >> 32);
                // For example, packed 0x0000000A00000014 gives an x of 10. If the function returns
                // 30, the result holds 30 in the high half and 0 in the low half.
                long packed = (long) ((Number) function1.invoke(x)).intValue() << 32 | 0 & 4294967295L;
                return new IntPair2(packed);
            }
            case 2: {
                // Maps the y half of the packed value; the x half of the result is zero.
                Integer y = (int) (((PackedSize2) obj).packedValue & 4294967295L);
                // The mask keeps only the low 32 bits, so a negative result cannot spill sign bits
                // into the high half; for example, -1 becomes 0x00000000FFFFFFFF.
                long packed = (long) 0 << 32 | 4294967295L & ((Number) function1.invoke(y)).intValue();
                return new IntPair2(packed);
            }
            case 3: {
                Integer x = (int) (((PackedSize2) obj).packedValue >> 32);
                long packed = (long) ((Number) function1.invoke(x)).intValue() << 32 | 0 & 4294967295L;
                return new IntPair2(packed);
            }
            case 4: {
                Integer y = (int) (((PackedSize2) obj).packedValue & 4294967295L);
                long packed = (long) 0 << 32 | 4294967295L & ((Number) function1.invoke(y)).intValue();
                return new IntPair2(packed);
            }
            default:
                PainterState it = (PainterState) obj;
                // Only Error states reach the function. Loading, Success and any other state are
                // ignored, and so is everything when the function is null.
                if (!(it instanceof AsyncImagePainter$State$Loading) && !(it instanceof AsyncImagePainter$State$Success) && (it instanceof AsyncImagePainter$State$Error) && function1 != null) {
                    function1.invoke(it);
                }
                return unit;
        }
    }
}
