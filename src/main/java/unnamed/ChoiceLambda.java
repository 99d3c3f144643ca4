/*
 * Deferred action that, when invoked, builds a TimestampedValue2 from the held Flight2's flightId
 * and codeshareId and passes it to the callback. The boolean flag is chosen by classId: true for
 * 0, and false for any other value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChoiceLambda implements Function0 {

    public final int classId;
    public final Function1 callback;
    public final Flight2 source;

    public ChoiceLambda(Function1 callback, Flight2 source, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new value object from the current source fields, so the callback
        // gets a separate instance every time.
        switch (classId) {
            case 0: {
                Flight2 flight = this.source;
                TimestampedValue2 value = new TimestampedValue2(flight.flightId, flight.codeshareId, true);
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                Flight2 flight = this.source;
                TimestampedValue2 value = new TimestampedValue2(flight.flightId, flight.codeshareId, false);
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
