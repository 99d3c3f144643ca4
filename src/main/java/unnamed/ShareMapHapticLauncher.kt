/*
 * Performs confirm haptic feedback, then starts userFlightStatsFullShareData with the map style
 * manager in the given scope.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obletro.byair.core.ui.map.AppShareMapStyleManager
import ru.obletro.uikit.performFeedback

class ShareMapHapticLauncher(
    private val haptic: HapticFeedback,
    private val scope: CoroutineScope,
    private val mapStyleManager: AppShareMapStyleManager,
) : () -> Unit {

    override fun invoke() {
        haptic.performFeedback(HapticFeedbackType.Confirm)
        // launch returns at once, so invoke does not wait for the share to finish; the share's
        // lifetime is bound to the scope.
        scope.launch { userFlightStatsFullShareData(mapStyleManager) }
    }
}
