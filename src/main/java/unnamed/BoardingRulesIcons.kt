package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.norraren.android.R
import ru.obletro.domain.flights.AirlineTipInfo
import ru.obletro.domain.flights.OnFlightBaggageType

/** The two ends of the gradient of a tip card's source caption. */
val TipGradientStart = Color(0xFF6C5CE7)
val TipGradientEnd = Color(0xFF00B894)

/** The chip and card icon of a baggage type (placeholder art, one shape each). */
@DrawableRes
fun baggageTypeIcon(type: OnFlightBaggageType): Int = when (type) {
    OnFlightBaggageType.CarryOn -> R.drawable.ic_svg_baggage_carry_on
    OnFlightBaggageType.PersonalItem -> R.drawable.ic_svg_baggage_personal_item
    OnFlightBaggageType.Checked -> R.drawable.ic_svg_baggage_checked
}

/** The chip and card icon of a tip type (placeholder art, one shape for all). */
@DrawableRes
fun tipTypeIcon(type: AirlineTipInfo.Type): Int = R.drawable.ic_svg_light_bulb
