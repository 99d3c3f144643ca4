/*
 * One Function1 whose mode decides how the value of the shared ValueHolder14 is applied. Most
 * modes set a marker's alpha from it, and one also sets rotation and z-index. One mode draws a
 * rectangle in a color, and two return an IntPair2 for a Density receiver. The value is read again
 * on each call, so every invocation uses the holder's current value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class StateValueLambda implements Function1 {
    public final int mode;
    /**
     * Its value must fit the mode: a Number for the marker modes and mode 8, a ColorValue for mode
     * 3, and an IntPair2 for mode 1.
     */
    public final ValueHolder14 state;

    public StateValueLambda(ValueHolder14 valueHolder14, int n) {
        this.mode = n;
        this.state = valueHolder14;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            default: {
                MarkerListener markerListener = (MarkerListener)object;
                // Any unlisted mode, like modes 0, 2, 4, 5 and 7, only sets alpha; the receiver is
                // cast to MarkerOptions, so it must be one.
                float f = ((Number)this.state.getValue()).floatValue();
                ((MarkerOptions)markerListener).setAlpha(f);
                return Unit.INSTANCE;
            }
            case 8: {
                // The Density argument is not used in this mode.
                Density densityConversions = (Density)object;
                // Packs the value into the upper 32 bits, the lower half stays zero
                long l = (long)((Number)this.state.getValue()).intValue() << 32 | 0 & 0xffffffffL;
                // Example: a value of 3 gives 3L << 32 = 12884901888; a negative int is
                // sign-extended before the shift, so -1 gives 0xFFFFFFFF00000000.
                return new IntPair2(l);
            }
            case 7: {
                MarkerListener markerListener = (MarkerListener)object;
                float f = ((Number)this.state.getValue()).floatValue();
                ((MarkerOptions)markerListener).setAlpha(f);
                return Unit.INSTANCE;
            }
            case 6: {
                MarkerListener markerListener = (MarkerListener)object;
                ValueHolder14 valueHolder14 = this.state;
                // The same holder is read three times, so alpha, rotation and z-index get one
                // number; for example 0.5 sets all three to 0.5.
                float f2 = ((Number)valueHolder14.getValue()).floatValue();
                MarkerOptions markerOptions = (MarkerOptions)markerListener;
                markerOptions.setAlpha(f2);
                markerOptions.setRotation(((Number)valueHolder14.getValue()).floatValue());
                markerOptions.setZIndex(((Number)valueHolder14.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 5: {
                MarkerListener markerListener = (MarkerListener)object;
                float f = ((Number)this.state.getValue()).floatValue();
                ((MarkerOptions)markerListener).setAlpha(f);
                return Unit.INSTANCE;
            }
            case 4: {
                MarkerListener markerListener = (MarkerListener)object;
                float f = ((Number)this.state.getValue()).floatValue();
                ((MarkerOptions)markerListener).setAlpha(f);
                return Unit.INSTANCE;
            }
            case 3: {
                DrawScope2 drawScope2 = (DrawScope2)object;
                long l = ((ColorValue)this.state.getValue()).value;
                // An Unspecified color draws nothing; any other color is passed to drawRect with
                // zero offset and size arguments.
                if (!ColorValue.isColorEqual(l, ColorValue.Unspecified)) {
                    DrawScope2.drawRect(drawScope2, l, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MarkerListener markerListener = (MarkerListener)object;
                float f = ((Number)this.state.getValue()).floatValue();
                ((MarkerOptions)markerListener).setAlpha(f);
                return Unit.INSTANCE;
            }
            case 1: {
                Density densityConversions = (Density)object;
                // Returns the stored IntPair2 as it is; the Density argument is not used.
                return (IntPair2)this.state.getValue();
            }
            case 0: 
        }
        MarkerListener markerListener = (MarkerListener)object;
        float f = ((Number)this.state.getValue()).floatValue();
        ((MarkerOptions)markerListener).setAlpha(f);
        return Unit.INSTANCE;
    }
}
