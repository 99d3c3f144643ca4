/*
 * Updates a ScaleState's value from a pointer change and a float. Mode 0 consumes the change and
 * sets the value; any other mode adds the float to the current value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatUpdateFunction implements Function2 {
    public final int mode;
    public final ScaleState target;

    public FloatUpdateFunction(ScaleState scaleState, int i) {
        this.mode = i;
        this.target = scaleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        Float delta = (Float) obj2;
        switch (mode) {
            case 0: {
                // Unboxing throws NullPointerException if the float argument is null.
                float floatValue = delta;
                pointerInputChange.consume();
                this.target.value = floatValue;
                return Unit.INSTANCE;
            }
            default: {
                float floatValue = delta;
                // Deltas build up over calls: starting at 1.0, deltas of 0.5 and then 0.25 end at
                // 1.75. The pointer change is not consumed in this mode.
                this.target.value += floatValue;
                return Unit.INSTANCE;
            }
        }
    }
}
