package unnamed

import com.norraren.android.R
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.uikit.TextSource

/**
 * Holds the route's params the flight page's state starts from, and builds the page's error block.
 */
class FlightDetailsStateBuilder(val params: FlightDetailsRoute.FlightDetailsParams) {

    /** What the page shows when its flight could not be read; its button retries. */
    fun buildError(): FlightDetailsViewState = FlightDetailsViewState.Failed(
        AppErrorModel(
            TextSource.ResourceIdSource(R.string.error_common_title),
            TextSource.ResourceIdSource(R.string.error_common_text),
            ButtonState(TextSource.ResourceIdSource(R.string.error_common_action)),
        )
    )
}
