package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.back

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.time.DayOfWeek
import unnamed.DayState
import unnamed.FlightStatsPeriodModel.FlightStatsPeriodContent

/** The year back's previews: a fortnight's calendar, plain and highlighted. */
class AirportTipCard : PreviewParameterProvider<AirportTipCard.Data> {

    class Data(val period: FlightStatsPeriodContent.Month.Header, val highlighted: Boolean)

    private val period = FlightStatsPeriodContent.Month.Header(
        firstStat = "24",
        secondStat = "11",
        label = "2024",
        days = (1..14).map { day ->
            FlightStatsPeriodContent.Day(
                index = day,
                weekday = DayOfWeek.of((day - 1) % 7 + 1),
                state = if (day % 3 == 0) DayState.Active else DayState.Inactive,
            )
        },
    )

    override val values = sequenceOf(Data(period, false), Data(period, true))
}

/** The all-time back's previews: two top years, plain and selected. */
class AdaptiveLayoutConfig : PreviewParameterProvider<AdaptiveLayoutConfig.Content> {

    class Content(val content: FlightStatsPeriodContent.AllTimeSection.Content, val selected: Boolean)

    private val content = FlightStatsPeriodContent.AllTimeSection.Content(
        flyingSinceYear = 2015,
        years = listOf(2023 to 42, 2019 to 30).mapIndexed { rank, (year, flights) ->
            FlightStatsPeriodContent.YearRow(
                rank = rank + 1,
                year = year,
                flights = "$flights flights",
                cells = FlightStatsPeriodContent.Level.entries.let { levels ->
                    (0 until 12).map { month -> FlightStatsPeriodContent.MonthCell(levels[month % levels.size], "${month % 5}") }
                },
            )
        },
    )

    override val values = sequenceOf(Content(content, false), Content(content, true))
}
