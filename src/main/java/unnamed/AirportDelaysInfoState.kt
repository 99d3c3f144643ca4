package unnamed

import ru.obletro.domain.airport.AirportDelaysInfo
import ru.obletro.uikit.TextSource

/** The delays sheet: the airport's delay index, its name and description, and the flights' breakdown. */
data class AirportDelaysInfoState(
    val toolbarConfig: AppToolbarConfig,
    val breakdown: AirportDelaysBreakdown,
    val delayIndex: DelayIndex,
    val delayName: TextSource,
    val delayDescription: TextSource,
) : ViewState {

    /** The flights counted ([label], [value]) and three shares of them. */
    data class AirportDelaysBreakdown(
        val label: TextSource,
        val value: TextSource,
        val firstPair: TextPair,
        val secondPair: TextPair,
        val thirdPair: TextPair,
    )
}

/** The delay index tag: its text and level. */
data class DelayIndex(
    val indexText: TextSource,
    val delayType: AirportDelaysInfo.Type,
)
