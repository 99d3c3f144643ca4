package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import ru.obletro.domain.airport.tips.AirportTipInfo

// Two callbacks sharing one class; mode 0 toggles a tip rating, any other mode stores the measured width.
class TipToggleOrSizeHandler(
    private val target: Any,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                // Both casts throw ClassCastException if the handler was built with the wrong
                // target for this mode.
                val action = target as AirportTips.Action
                (value as AirportTipInfo).toggleUserRating((action as AirportTips.Action.ToggleRating).rating)
            }
            else -> {
                (target as MutableIntState).intValue = (value as IntSize).width
                Unit
            }
        }
    }
}
