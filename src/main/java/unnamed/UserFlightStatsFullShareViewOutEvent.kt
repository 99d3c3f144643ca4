package unnamed

import android.graphics.Bitmap
import ru.obletro.domain.user.AppMapStyle
import ru.obletro.domain.user.AppShareMapStyle

/** What the full stats share screen and its contents send to the view model. */
sealed interface UserFlightStatsFullShareViewOutEvent {

    /** The screen's theme and map style, sent when the screen opens. */
    class UpdateStyle(val isDark: Boolean, val style: AppMapStyle) : UserFlightStatsFullShareViewOutEvent

    /** A card swiped to in the pager: the period it stands for. */
    class PeriodSelected(val filter: FilterItemState) : UserFlightStatsFullShareViewOutEvent

    /** A period picked in the year filters. */
    class FilterSelected(val filter: FilterItemState) : UserFlightStatsFullShareViewOutEvent

    /** The share card's map style, switched in the toolbar. */
    class StyleChanged(val style: AppShareMapStyle) : UserFlightStatsFullShareViewOutEvent

    /** The export card drawn as an image, to be saved and shared. */
    class ShareImage(
        val image: Bitmap?,
        val isDark: Boolean,
        val isFlipped: Boolean,
        val style: AppShareMapStyle,
    ) : UserFlightStatsFullShareViewOutEvent

    data object Share : UserFlightStatsFullShareViewOutEvent

    data object Back : UserFlightStatsFullShareViewOutEvent
}

/** The full stats share store's news, handled by its view model. */
sealed interface UserFlightStatsFullShareEffect {

    data object Close : UserFlightStatsFullShareEffect

    /** The saved card's file, handed to the share sheet. */
    class ShareFile(val path: String) : UserFlightStatsFullShareEffect

    class ShowError(val error: Throwable) : UserFlightStatsFullShareEffect

    /** The screen is to draw the export card for a share (ShareFlowEvent.Share). */
    data object ExportCard : UserFlightStatsFullShareEffect
}
