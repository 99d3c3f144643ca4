/*
 * Row models for a flight search list: layout rows such as the banner, the input field and
 * spacing, plus result rows for airports, airlines and aircraft. Every type is marked Stable for
 * Compose.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.common_ui.airport.AirportSearchListItemState
import ru.obletro.byair.core.ui.text.TextWithHighlight

@Stable
sealed interface SearchFlightPartItem {

    @Stable
    data class InfoWarning(
        val state: InfoBannerContent,
    ) : SearchFlightPartItem

    @Stable
    data class Search(
        val state: InputFieldState,
    ) : SearchFlightPartItem

    @Stable
    object Placeholder : SearchFlightPartItem

    @Stable
    object Divider : SearchFlightPartItem

    /**
     * Gap height in dp, which is 20 unless the caller passes another value.
     */
    @Stable
    data class Spacer(
        val spaceDp: Int = 20,
    ) : SearchFlightPartItem

    @Stable
    data class Airport(
        val state: AirportSearchListItemState,
    ) : SearchFlightPartItem

    @Stable
    data class Airline(
        val state: AirlineSearchListItemState,
    ) : SearchFlightPartItem

    @Stable
    data class AircraftModel(
        val id: Long,
        val name: TextWithHighlight,
    ) : SearchFlightPartItem

    /**
     * A tail-number row carries both the model name and the tail number as highlightable text, and
     * uses a Long id just as model rows do.
     */
    @Stable
    data class AircraftTailNumber(
        val id: Long,
        val modelName: TextWithHighlight,
        val tailNumber: TextWithHighlight,
    ) : SearchFlightPartItem
}
