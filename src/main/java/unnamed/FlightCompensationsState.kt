package unnamed

import androidx.annotation.DrawableRes
import ru.obletro.uikit.TextSource

/**
 * The flight compensations screen's states; [loadOverlay] is the load overlay drawn over each.
 */
sealed class FlightCompensationsState(
    private val loadOverlay: LoadOverlayState,
) : ViewState {

    fun loadOverlay(): LoadOverlayState = loadOverlay

    /** The list of flights with compensations, under its toolbar and over its header row. */
    class Data(
        val title: ToolbarState,
        @DrawableRes val backIconRes: Int,
        val showActions: Boolean,
        val items: List<CompensationListItem>,
        val header: Header,
        loadOverlay: LoadOverlayState = LoadOverlayState.None,
    ) : FlightCompensationsState(loadOverlay) {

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
        loadOverlay: LoadOverlayState = LoadOverlayState.None,
    ) : FlightCompensationsState(loadOverlay)

    class Loading(
        loadOverlay: LoadOverlayState = LoadOverlayState.None,
    ) : FlightCompensationsState(loadOverlay)

    class Empty(
        val text: TextSource,
        loadOverlay: LoadOverlayState = LoadOverlayState.None,
    ) : FlightCompensationsState(loadOverlay)

    class Error(
        val text: TextSource,
        loadOverlay: LoadOverlayState = LoadOverlayState.None,
    ) : FlightCompensationsState(loadOverlay)
}
