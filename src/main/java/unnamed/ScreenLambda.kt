/*
 * Runs one of two composable calls through a plain two-argument function. Kind chooses the call,
 * and target is cast to the type that call needs.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ru.obletro.byair.features.add_manual_flight.content.delayTextWithFlags
import ru.obletro.common_ui.DelayStatus
import ru.obletro.mad_core_compose.utils.SubscribeToLifecycle

class ScreenLambda(
	private val target: Any,
	private val flags: Int,
	private val kind: Int,
) : Function2<Any?, Any?, Any> {
	// kind selects which of the two composable bodies runs
	override fun invoke(composer: Any?, modifierChangedFlags: Any?): Any {
		return when (kind) {
			0 -> {
				// With kind 0, target must be a DelayStatus, or the cast throws
				// ClassCastException.
				val status = target as DelayStatus
				delayTextWithFlags(status, composer as Composer?, flags)
			}

			else -> {
				val observer = target as LifecycleObserver2
				// Any kind other than 0 lands here, with bit 0 of flags set first, so flags 4
				// becomes 5.
				SubscribeToLifecycle(observer, composer as Composer?, updateChangedFlags(flags or 1))
			}
		}
	}
}
