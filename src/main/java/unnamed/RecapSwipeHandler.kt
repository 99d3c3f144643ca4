/*
 * A no-argument callback with two jobs chosen by kind. Kind 0 forwards a view, density and Dp
 * state to updateCutoutPlacement and returns its result. Any other kind handles a vertical swipe
 * on the flight stats recap. It reads the stored distance, and ignores the swipe when the absolute
 * distance is 75 or less. Otherwise it gives confirm haptic feedback and changes the style. A
 * negative distance moves to the next style. A positive one launches a change back to the previous
 * style. Example: -80 calls showNextStyle, 75 does nothing, and 100 on Volume switches to Initial.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import ru.obletro.byair.features.flight_stats.common.ChangeStyleLambda
import ru.obletro.byair.features.flight_stats.common.FlightStatsRecapStyleManager
import ru.obletro.byair.features.launcher.updateCutoutPlacement
import ru.obletro.uikit.performFeedback

class RecapSwipeHandler(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
        0 -> updateCutoutPlacement(first as View, second as Density, third as MutableState<Dp>)
        else -> {
            val stateY = first as AtomicReference<Float?>
            val haptic = second as HapticFeedback
            val mgr = third as FlightStatsRecapStyleManager
            // A null stored distance counts as 0, which never passes the threshold, so no feedback
            // or style change happens.
            val distance = stateY.get() ?: 0f

            if (distance.absoluteValue > 75) {
                haptic.performFeedback(HapticFeedbackType.Confirm)

                // A negative distance is treated and logged as a swipe up.
                if (distance < 0) {
                    mgr.showNextStyle()
                    AppLogger.logWithDefaultTag(
                        "FlightStatsRecap. Swipe UP detected, distance: $distance"
                    )
                } else {
                    // Swiping down steps back to the previous style.
                    val reverseStyle = when (mgr.currentStyle.value) {
                        // The mapping walks the style cycle backwards: Time, Destinations, Volume,
                        // Initial, then from Initial back to Time. The when has no else branch, so
                        // a new Style value fails to compile until it is added here.
                        FlightStatsRecapStyleManager.Style.Initial -> FlightStatsRecapStyleManager.Style.Time
                        FlightStatsRecapStyleManager.Style.Volume -> FlightStatsRecapStyleManager.Style.Initial
                        FlightStatsRecapStyleManager.Style.Destinations -> FlightStatsRecapStyleManager.Style.Volume
                        FlightStatsRecapStyleManager.Style.Time -> FlightStatsRecapStyleManager.Style.Destinations
                    }
                    // The backward change runs as a coroutine in the manager's scope. The forward
                    // change instead calls showNextStyle directly.
                    mgr.coroutineScope.value.launch(block = ChangeStyleLambda(reverseStyle, mgr))
                    AppLogger.logWithDefaultTag(
                        "FlightStatsRecap. Swipe DOWN detected, distance: $distance"
                    )
                }
            }
            // This branch returns Unit whether or not the swipe was acted on.
            Unit
        }
        }
    }
}
