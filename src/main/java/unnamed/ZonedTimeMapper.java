/*
 * Maps any ZonedDateTime argument to a DelayInfo.Text that holds the captured formatter's
 * formatTime output for the time captured at construction.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function1;

import ru.obletro.common_ui.DelayInfo;

public final class ZonedTimeMapper implements Function1 {
    public final FlightInfo formatter;
    public final ZonedDateTime time;

    public ZonedTimeMapper(FlightInfo flightInfo, ZonedDateTime zonedDateTime) {
        this.formatter = flightInfo;
        this.time = zonedDateTime;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is only type-checked; the captured time is the one formatted.
        ZonedDateTime zonedDateTime = (ZonedDateTime) obj;
        // Each invocation calls formatTime again and wraps the result in a new DelayInfo.Text.
        return new DelayInfo.Text(this.formatter.formatTime(this.time));
    }
}
