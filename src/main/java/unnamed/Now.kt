/*
 * A NowState holding text, an optional drawable resource id, a delay type and a showNow flag.
 */
package unnamed

import androidx.annotation.DrawableRes
import ru.obletro.uikit.TextSource as DepartureStatus

data class Now(
	val text: DepartureStatus,
	@DrawableRes val iconRes: Int?,
	val delayType: DelayType,
	val showNow: Boolean,
) : NowState
