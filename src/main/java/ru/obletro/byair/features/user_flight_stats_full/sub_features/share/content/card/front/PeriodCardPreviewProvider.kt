package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.front

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.obletro.domain.location.LocationInfo
import ru.obletro.uikit.TextSource
import unnamed.FilterItemState
import unnamed.FlightDurationParts.FlightDuration
import unnamed.FlightStatsPeriodModel.FlightStatsPeriodContent
import unnamed.FlightStatsPeriodModel.FlightStatsPeriodContent.FlightStatsPeriodItem

/** The share cards' previews (front, back, flip and the pager): an all-time card, light and dark. */
class PeriodCardPreviewProvider : PreviewParameterProvider<PeriodCardPreviewProvider.UserFlightStatsFullShareFrontCardPreviewParams> {

    class UserFlightStatsFullShareFrontCardPreviewParams(
        val item: FlightStatsPeriodItem,
        val isDarkTheme: Boolean,
    ) {
        val isJet: Boolean get() = isDarkTheme
        val data: List<FlightStatsPeriodItem> get() = listOf(item)
        val selectedIndex: Int get() = 0
        val isFlipped: Boolean get() = false
        val isLocked: Boolean get() = false
    }

    private val item = FlightStatsPeriodItem(
        filterItem = FilterItemState.SelectedFilterOption,
        verticalId = "BA-0042",
        period = FlightStatsPeriodContent.PeriodData.AllTime(
            title = TextSource.Text("All time"),
            avatarUrl = null,
            content = FlightStatsPeriodContent.AllTimeSection.Content(flyingSinceYear = 2015, years = emptyList()),
        ),
        worldPercent = "4%",
        worldPercentCountries = 9,
        countries = listOf("FR", "DE", "IT"),
        flightsCount = 42,
        issuedDateTime = "14.12.2026",
        fareBasis = null,
        classOfService = "Y",
        checkIn = null,
        distance = "81 240",
        distanceUnit = "km",
        airportsVisited = 17,
        timesVisited = listOf(FlightDuration("4", "d"), FlightDuration("7", "h")),
        airlinesVisited = 8,
        places = listOf(LocationInfo(48.85, 2.35) to LocationInfo(52.52, 13.40)),
    )

    override val values = sequenceOf(
        UserFlightStatsFullShareFrontCardPreviewParams(item, false),
        UserFlightStatsFullShareFrontCardPreviewParams(item, true),
    )
}
