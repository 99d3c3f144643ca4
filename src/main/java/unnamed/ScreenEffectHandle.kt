package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.UserFlightStatsFullShareVm

/**
 * What the full stats share screen holds while it shows (its context, view model, theme and
 * flipped-card flags), made when its content enters composition; release() lets them go when it
 * leaves (DisposeHandler). Written from the screen's calls: no file holds it.
 */
class ScreenEffectHandle(
    context: Context,
    vm: UserFlightStatsFullShareVm,
    isDark: MutableState<Boolean>,
    isFlipped: MutableState<Boolean>,
) {
    private var held: List<Any>? = listOf(context, vm, isDark, isFlipped)

    fun release() {
        held = null
    }
}
