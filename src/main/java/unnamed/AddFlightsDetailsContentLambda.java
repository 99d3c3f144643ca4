/*
 * Stores a boolean, a change callback and a changed-flags int. When called with a Composer and an
 * Integer, it runs AddFlightsDetailsContentKt.restartContent again with those stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.add_flight_details.content.AddFlightsDetailsContentKt;

public final class AddFlightsDetailsContentLambda implements Function2 {
    public final boolean value;
    public final Function1 onValueChange;
    public final int changed;

    public AddFlightsDetailsContentLambda(int changed, boolean value, Function1 onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Returns whatever restartContent returns, and passes the stored changed value through as
        // it is.
        return AddFlightsDetailsContentKt.restartContent(this.value, this.onValueChange, composer, this.changed);
    }
}
