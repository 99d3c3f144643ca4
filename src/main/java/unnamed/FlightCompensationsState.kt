package unnamed

import androidx.annotation.DrawableRes
import ru.obletro.uikit.TextSource

/**
 * The flight compensations screen's states; [analytics] is the load overlay drawn over each.
 */
sealed class FlightCompensationsState(
    private val analytics: LoadOverlayState,
) : ViewState {

    fun analytics(): LoadOverlayState = analytics

    /** The list of flights with compensations, under its toolbar and over its header row. */
    class Data(
        val title: ToolbarState,
        @DrawableRes val backIconRes: Int,
        val showActions: Boolean,
        val items: List<CompensationListItem>,
        val header: Header,
        analytics: LoadOverlayState = LoadOverlayState.None,
    ) : FlightCompensationsState(analytics) {

        /** The row under the list: the how-it-works label and the expand toggle. */
        class Header(
            val visible: Boolean,
            val expanded: Boolean,
            @DrawableRes val iconRes: Int,
        )
    }

    /** The claim page in a web view (the compensations web page). */
    class WebView(
        val url: String,
        analytics: LoadOverlayState = LoadOverlayState.None,
    ) : FlightCompensationsState(analytics)

    class Loading(
        analytics: LoadOverlayState = LoadOverlayState.None,
    ) : FlightCompensationsState(analytics)

    class Empty(
        val text: TextSource,
        analytics: LoadOverlayState = LoadOverlayState.None,
    ) : FlightCompensationsState(analytics)

    class Error(
        val text: TextSource,
        analytics: LoadOverlayState = LoadOverlayState.None,
    ) : FlightCompensationsState(analytics)
}
