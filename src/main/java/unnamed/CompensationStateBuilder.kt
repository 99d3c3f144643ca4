package unnamed

import com.norraren.android.R
import ru.obletro.domain.user.CompensationFlightInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * Builds the flight compensations screen's states: the loader it opens with, the list of the
 * user's flights under the filter chips (those under review first; the cards [openedIds] ALTERED, open to their option),
 * or the error text.
 */
class CompensationStateBuilder {

    fun build(): FlightCompensationsState = FlightCompensationsState.Loading()

    fun buildData(
        info: CompensationFlightInfo,
        openedIds: Set<Long> = emptySet(),
        filter: SelectedFilter? = null,
    ): FlightCompensationsState =
        if (info.flights.isEmpty()) {
            FlightCompensationsState.Empty(TextSource.ResourceIdSource(R.string.flight_compensations_empty))
        } else {
            FlightCompensationsState.Data(
                title = ToolbarState(TextSource.ResourceIdSource(R.string.flight_compensations_title)),
                backIconRes = R.drawable.back,
                showActions = false,
                items = listOf(filters(info, filter)) + info.flights
                    .filter { filter == null || it.isReview == (filter is SelectedFilter.Review) }
                    .sortedBy { !it.isReview }
                    .map { card(it, openedIds) },
                header = FlightCompensationsState.Data.Header(
                    visible = false,
                    expanded = false,
                    iconRes = R.drawable.chevron_down_18,
                ),
            )
        }

    fun buildError(): FlightCompensationsState =
        FlightCompensationsState.Error(TextSource.ResourceIdSource(R.string.error_loading))

    // The chips over the list: the flights under review (primary) and the claimed ones, each with
    // its count; the chip of [filter] is selected (none: all flights shown).
    private fun filters(info: CompensationFlightInfo, filter: SelectedFilter?) = CompensationListItem.Filters(
        id = "filters",
        config = AppFiltersListState(
            listOf(
                AppFiltersListState.Option(
                    TextSource.ResourceIdSource(R.string.flight_compensation_review),
                    filter is SelectedFilter.Review,
                    FilterType.Primary(),
                ),
                AppFiltersListState.Option(
                    TextSource.ResourceIdSource(R.string.flight_compensation_claim),
                    filter is SelectedFilter.Claimed,
                    FilterType.Claim(),
                ),
            )
        ),
        firstCount = info.reviewCount(),
        secondCount = info.claimedCount(),
        isSelected = true,
    )

    private fun card(flight: CompensationFlightInfo.FlightInfo, openedIds: Set<Long>) = CompensationListItem.Card(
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
        status = if (flight.id in openedIds) CompensationListItem.Card.Status.ALTERED else CompensationListItem.Card.Status.DEFAULT,
        category = if (flight.isReview) CompensationListItem.Card.Category.Review else CompensationListItem.Card.Category.Claim,
    )
}
