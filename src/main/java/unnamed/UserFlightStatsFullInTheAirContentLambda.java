/*
 * Holds the arguments of one InTheAirStatItem call: an int value, a title, a subtitle, a modifier
 * and two int flags. When invoked with a Composer, it calls
 * UserFlightStatsFullInTheAirContentKt.InTheAirStatItem again with them and returns its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullInTheAirContentKt;

public final class UserFlightStatsFullInTheAirContentLambda implements Function2 {
    public final int $value;
    public final int $$default;
    public final int $$changed;
    public final Modifier $modifier;
    public final String $title;
    public final String $subtitle;

    public UserFlightStatsFullInTheAirContentLambda(int i, String str, String str2, Modifier modifier, int i2, int i3) {
        this.$value = i;
        this.$title = str;
        this.$subtitle = str2;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed, so it must be a non-null Integer. Its value is
        // dropped in favour of the captured $$changed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return UserFlightStatsFullInTheAirContentKt.InTheAirStatItem(this.$value, this.$title, this.$subtitle, this.$modifier, composer, this.$$changed, this.$$default);
    }
}
