package unnamed

import com.norraren.android.R
import ru.obletro.domain.user.CompensationFlightInfo
import ru.obletro.uikit.TextSource

/**
 * Builds the flight compensations screen's states: the loader it opens with, the list of the
 * user's flights (those under review first), or the error text.
 */
class CompensationStateBuilder {

    fun build(): FlightCompensationsState = FlightCompensationsState.Loading()

    fun buildData(info: CompensationFlightInfo): FlightCompensationsState =
        if (info.flights.isEmpty()) {
            FlightCompensationsState.Empty(TextSource.ResourceIdSource(R.string.flight_compensations_empty))
        } else {
            FlightCompensationsState.Data(
                title = ToolbarState(TextSource.ResourceIdSource(R.string.flight_compensations_title)),
                backIconRes = R.drawable.back,
                showActions = false,
                items = info.flights.sortedBy { !it.isReview }.map { card(it) },
                header = FlightCompensationsState.Data.Header(
                    visible = false,
                    expanded = false,
                    iconRes = R.drawable.chevron_down_18,
                ),
            )
        }

    fun buildError(): FlightCompensationsState =
        FlightCompensationsState.Error(TextSource.ResourceIdSource(R.string.error_loading))

    private fun card(flight: CompensationFlightInfo.FlightInfo) = CompensationListItem.Card(
        id = flight.id,
        airline = flight.airline.code,
        title = flight.code,
        from = flight.date.toString(),
        to = flight.arrivalCity,
        details = "${flight.claimAmount} ${flight.currency.symbol}",
        action = TextSource.ResourceIdSource(
            if (flight.isReview) R.string.flight_compensation_review else R.string.flight_compensation_claim
        ),
        checkbox = null,
        status = CompensationListItem.Card.Status.DEFAULT,
        category = if (flight.isReview) CompensationListItem.Card.Category.Review else CompensationListItem.Card.Category.Claim,
    )
}
