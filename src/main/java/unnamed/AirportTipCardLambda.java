/*
 * Holds the arguments of one AirportTipPhotoItem call. When invoked with a Composer, it calls
 * BaseAirportTipCardKt.AirportTipPhotoItem again with the captured tip, index, modifier and flag
 * values and returns its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ru.obletro.common_ui.airport_tip.BaseAirportTipCardKt;
import ru.obletro.domain.airport.tips.AirportTipPhoto;

public final class AirportTipCardLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $index;
    public final Modifier $modifier;
    public final AirportTipPhoto $tip;

    public AirportTipCardLambda(AirportTipPhoto airportTipPhoto, int i, Modifier modifier, int i2, int i3) {
        this.$tip = airportTipPhoto;
        this.$index = i;
        this.$modifier = modifier;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is the only argument used. The second argument must unbox as a non-null
        // Integer, but its value is dropped and the captured $$changed is passed instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return BaseAirportTipCardKt.AirportTipPhotoItem(this.$tip, this.$index, this.$modifier, composer, this.$$changed, this.$$default);
    }
}
