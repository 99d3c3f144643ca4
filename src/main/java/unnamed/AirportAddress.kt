package unnamed

import ru.obletro.uikit.TextSource

/** The airport screen's header: the map illustration, the airport's code and where it is. */
data class AirportAddress(
    val mapIllustrationUrl: String,
    val mapIllustrationText: TextSource,
    val airportCode: TextSource,
    val city: TextSource?,
    val country: TextSource,
)
