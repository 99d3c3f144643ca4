/*
 * Renders the small home-screen widget for the no-flights state as one statistics card, chosen by
 * the kind of stats the state carries. SmallWidgetContentNoFlights draws a padded, clickable
 * background column. It then switches on state.stats to call one private ColumnScope layout per
 * stats variant, or an add-flight prompt when stats is null. Each layout puts a localized title at
 * the top and uses a weighted spacer or image to push its remaining rows toward the bottom. The
 * caller's add-flight Intent drives both the whole-widget tap and the prompt's button, and all
 * colours and text styles come from LocalColors and widgetTypography.
 */
package ru.obletro.byair.features.widget.ui.small.content

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider

import com.norraren.android.R

import ru.obletro.byair.features.widget.ui.common.WidgetVisitedCountriesContent
import ru.obletro.byair.features.widget.ui.common.button.WidgetButton
import ru.obletro.byair.features.widget.ui.common.button.primaryWidgetButtonTheme
import ru.obletro.byair.features.widget.ui.common.header.WidgetHeaderImage
import ru.obletro.byair.features.widget.ui.common.header.WidgetRemoteImage
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.common_ui.country_flag.flagResId
import ru.obletro.uikit.TextSource

import unnamed.ButtonAction
import unnamed.FlightWidgetState
import unnamed.LocalColors
import unnamed.SpacerHeight
import unnamed.SpacerWidth
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/**
 * Entry composable for this state. Any modifier passed in is extended rather than replaced, so
 * full size, background, padding and click handling are always added on top of whatever the caller
 * supplies.
 */
@Composable
internal fun SmallWidgetContentNoFlights(
    addFlightActionIntent: Intent,
    state: FlightWidgetState.NoFlights,
    modifier: GlanceModifier = GlanceModifier
) {
    // The click sits on the outer column, so a tap anywhere on the widget starts the add-flight
    // activity, whichever stats card is shown. The padding is applied after the background, so the
    // colour still reaches the widget edges.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColors.current.palette.background)
            .padding(10.dp)
            .clickable(
                onClick = actionStartActivity(addFlightActionIntent)
            ),
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Binding stats with val lets each branch pass the smart-cast subtype, so every layout
        // reads only the fields of its own variant.
        when (val stats = state.stats) {
            is FlightWidgetState.Stats.FlightTimeStats -> FlightTimeContent(
                stats = stats
            )

            is FlightWidgetState.Stats.FlightsStats -> FlightsContent(
                stats = stats
            )

            is FlightWidgetState.Stats.AirportsStats -> AirportsContent(
                stats = stats
            )

            is FlightWidgetState.Stats.AirlinesStats -> AirlinesContent(
                stats = stats
            )

            is FlightWidgetState.Stats.CountriesStats -> CountriesContent(
                stats = stats
            )

            is FlightWidgetState.Stats.AircraftsStats -> AircraftsContent(
                stats = stats
            )

            is FlightWidgetState.Stats.LongestStats -> LongestFlightContent(
                stats = stats
            )

            is FlightWidgetState.Stats.ShortestStats -> ShortestFlightContent(
                stats = stats
            )

            // A null stats value means there is nothing to summarize, so the widget shows a prompt
            // with an explicit add button instead of a card.
            null -> NoStatsContent(
                addFlightActionIntent = addFlightActionIntent
            )
        }
    }
}

/**
 * Shortest-flight card: a title at the top, then at the bottom a departure-arrow-arrival code row,
 * the footer text and the formatted duration.
 */
@Composable
private fun ColumnScope.ShortestFlightContent(
    stats: FlightWidgetState.Stats.ShortestStats
) {
    // The Glance context is taken once and used only to resolve the title string from resources.
    val context = LocalContext.current

    Text(
        text = context.getString(R.string.stats_shortest_flight_title),
        style = widgetTypography.title.copy(
            color = LocalColors.current.primaryTextColor
        )
    )

    // This weighted spacer takes all height left in the column and pushes the route row and both
    // footnotes to the bottom edge. Without it they would follow the title directly.
    Spacer(
        modifier = GlanceModifier.defaultWeight()
    )

    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stats.departureCode,
            style = widgetTypography.caption.copy(
                color = LocalColors.current.primaryTextColor
            )
        )

        SpacerWidth(4.dp, GlanceModifier)

        // The arrow between the two airport codes is decorative, so it has no content description.
        // It is tinted with the palette icon colour so it follows the current colour scheme.
        Image(
            provider = ImageProvider(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = GlanceModifier.size(12.dp),
            colorFilter = ColorFilter.tint(
                ColorProvider(
                    LocalColors.current.palette.iconTint
                )
            )
        )

        SpacerWidth(4.dp, GlanceModifier)

        Text(
            text = stats.arrivalCode,
            style = widgetTypography.caption.copy(
                color = LocalColors.current.primaryTextColor
            )
        )
    }

    SpacerHeight(4.dp, GlanceModifier)

    // The footer comes before the duration here, the reverse of the longest-flight card's order.
    Text(
        text = stats.footer,
        style = widgetTypography.footnote.copy(
            color = LocalColors.current.secondaryTextColor
        )
    )

    SpacerHeight(4.dp, GlanceModifier)

    Text(
        text = stats.durationFormatted,
        style = widgetTypography.footnote.copy(
            color = LocalColors.current.secondaryTextColor
        )
    )
}

/**
 * Same structure as the shortest-flight card with its own title string, but the duration line is
 * drawn above the footer line.
 */
@Composable
private fun ColumnScope.LongestFlightContent(
    stats: FlightWidgetState.Stats.LongestStats
) {
    val context = LocalContext.current

    Text(
        text = context.getString(R.string.stats_longest_flight_title),
        style = widgetTypography.title.copy(
            color = LocalColors.current.primaryTextColor
        )
    )

    // The weighted spacer pushes the route and both footnotes to the bottom, as in the
    // shortest-flight card.
    Spacer(
        modifier = GlanceModifier.defaultWeight()
    )

    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stats.departureCode,
            style = widgetTypography.caption.copy(
                color = LocalColors.current.primaryTextColor
            )
        )

        SpacerWidth(4.dp, GlanceModifier)

        Image(
            provider = ImageProvider(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = GlanceModifier.size(12.dp),
            colorFilter = ColorFilter.tint(
                ColorProvider(
                    LocalColors.current.palette.iconTint
                )
            )
        )

        SpacerWidth(4.dp, GlanceModifier)

        Text(
            text = stats.arrivalCode,
            style = widgetTypography.caption.copy(
                color = LocalColors.current.primaryTextColor
            )
        )
    }

    SpacerHeight(4.dp, GlanceModifier)

    Text(
        text = stats.durationFormatted,
        style = widgetTypography.footnote.copy(
            color = LocalColors.current.secondaryTextColor
        )
    )

    SpacerHeight(4.dp, GlanceModifier)

    Text(
        text = stats.footer,
        style = widgetTypography.footnote.copy(
            color = LocalColors.current.secondaryTextColor
        )
    )
}

/**
 * Prompt shown when state.stats is null: a title and explanatory message at the top, and the
 * add-flight button pinned at the bottom.
 */
@Composable
private fun ColumnScope.NoStatsContent(addFlightActionIntent: Intent) {
    val context = LocalContext.current

    Text(
        text = context.getString(R.string.stats_no_stats_title),
        style = widgetTypography.title.copy(
            color = LocalColors.current.primaryTextColor
        )
    )

    // A plain 4.dp spacer is used here instead of SpacerHeight; the gap between title and message
    // is the same size as in the cards.
    Spacer(GlanceModifier.height(4.dp))

    Text(
        text = context.getString(R.string.no_flights_message),
        style = widgetTypography.footer.copy(
            color = LocalColors.current.secondaryTextColor
        )
    )

    // The weighted spacer absorbs the free height so the button row always sits at the bottom of
    // the widget.
    Spacer(
        modifier = GlanceModifier.defaultWeight()
    )

    // Inside this Row, defaultWeight on the button stretches it across the row's full width.
    Row(
        modifier = GlanceModifier.fillMaxWidth()
    ) {
        // The button uses the same add-flight Intent as the outer column's click, so the button
        // and the rest of the widget open the same activity.
        WidgetButton(
            action = ButtonAction(
                text = TextSource.Resource(R.string.widget_text_button_add),
                iconRes = R.drawable.ic_svg_widget_add_flight
            ),
            theme = primaryWidgetButtonTheme(),
            modifier = GlanceModifier.defaultWeight(),
            onClick = actionStartActivity(addFlightActionIntent)
        )
    }

}

/**
 * Flights card: a title and the total count with its label, then at the bottom the average flight
 * duration with its caption.
 */
@Composable
private fun ColumnScope.FlightsContent(
    stats: FlightWidgetState.Stats.FlightsStats
) {
    val context = LocalContext.current

    Text(
        text = context.getString(R.string.stats_flights_title),
        style = widgetTypography.title.copy(
            color = LocalColors.current.primaryTextColor
        )
    )

    SpacerHeight(4.dp, GlanceModifier)

    // The count and the shared total label sit on one vertically centred row. The airport,
    // airline, aircraft and country cards repeat this same row.
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The total is turned into text with toString, so 12 shows as "12" with no digit grouping.
        Text(
            text = stats.total.toString(),
            style = widgetTypography.value.copy(
                color = LocalColors.current.primaryTextColor
            )
        )

        Spacer(GlanceModifier.width(4.dp))

        Text(
            text = context.getString(R.string.stats_total_label),
            style = widgetTypography.footer.copy(
                color = LocalColors.current.secondaryTextColor
            )
        )
    }

    Spacer(
        modifier = GlanceModifier.defaultWeight()
    )

    // The average duration arrives already formatted, so this layout does no time arithmetic. The
    // first argument is passed as null.
    WidgetIconWithText(
        null,
        stats.averageDurationFormatted
    )

    Spacer(GlanceModifier.height(4.dp))

    Text(
        text = context.getString(R.string.stats_average_flight_duration),
        style = widgetTypography.footer.copy(
            color = LocalColors.current.secondaryTextColor
        )
    )
}

/**
 * Flight-time card: a title and the formatted total time at the top, then the formattedMonths and
 * formattedYears strings at the bottom.
 */
@Composable
private fun ColumnScope.FlightTimeContent(
    stats: FlightWidgetState.Stats.FlightTimeStats
) {
    val context = LocalContext.current

    Text(
        text = context.getString(R.string.stats_flight_time_title),
        style = widgetTypography.title.copy(
            color = LocalColors.current.primaryTextColor
        )
    )

    SpacerHeight(4.dp, GlanceModifier)

    Text(
        text = stats.formattedTotalTime,
        style = widgetTypography.value.copy(
            color = LocalColors.current.primaryTextColor
        )
    )

    // The weighted spacer separates the large total value from the two caption lines that end the
    // card.
    Spacer(
        modifier = GlanceModifier.defaultWeight()
    )

    Text(
        text = stats.formattedMonths,
        style = widgetTypography.caption.copy(
            color = LocalColors.current.secondaryTextColor
        )
    )

    SpacerHeight(4.dp, GlanceModifier)

    Text(
        text = stats.formattedYears,
        style = widgetTypography.caption.copy(
            color = LocalColors.current.secondaryTextColor
        )
    )
}

/**
 * Aircraft card: a title and the total count, then the top aircraft's remote image and its
 * manufacturer and model.
 */
@Composable
private fun ColumnScope.AircraftsContent(
    stats: FlightWidgetState.Stats.AircraftsStats
) {
    val context = LocalContext.current

    Text(
        text = context.getString(R.string.stats_aircraft_title),
        style = widgetTypography.title.copy(
            color = LocalColors.current.primaryTextColor
        )
    )

    SpacerHeight(4.dp, GlanceModifier)

    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stats.total.toString(),
            style = widgetTypography.value.copy(
                color = LocalColors.current.primaryTextColor
            )
        )

        Spacer(GlanceModifier.width(4.dp))

        Text(
            text = context.getString(R.string.stats_total_label),
            style = widgetTypography.footer.copy(
                color = LocalColors.current.secondaryTextColor
            )
        )
    }

    // WidgetRemoteImage calls back with a nullable bitmap, and nothing is drawn when it is null.
    // This card has no weighted spacer, so without a bitmap the manufacturer row sits 10.dp below
    // the total row instead of at the bottom.
    stats.topImage.WidgetRemoteImage { imageBitmap ->
        if (imageBitmap != null) {
            // The image is weighted, so it takes the free height between the total row and the
            // manufacturer row, playing the role the spacer plays in the other cards.
            Image(
                provider = ImageProvider(imageBitmap),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxWidth().defaultWeight()
            )
        }
    }

    SpacerHeight(10.dp, GlanceModifier)

    // The manufacturer in body style is followed by the model in caption style, 4.dp apart.
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stats.topManufacturer,
            style = widgetTypography.body.copy(
                color = LocalColors.current.primaryTextColor
            )
        )

        SpacerWidth(4.dp, GlanceModifier)

        Text(
            text = stats.topModel,
            style = widgetTypography.caption.copy(
                color = LocalColors.current.primaryTextColor
            )
        )
    }
}

/**
 * Countries card: a title and the total at the top, with the visited-country flags at the bottom.
 */
@Composable
private fun ColumnScope.CountriesContent(
    stats: FlightWidgetState.Stats.CountriesStats
) {
    val context = LocalContext.current

    Text(
        text = context.getString(R.string.stats_countries_title),
        style = widgetTypography.title.copy(
            color = LocalColors.current.primaryTextColor
        )
    )

    SpacerHeight(4.dp, GlanceModifier)

    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stats.total.toString(),
            style = widgetTypography.value.copy(
                color = LocalColors.current.primaryTextColor
            )
        )

        Spacer(GlanceModifier.width(4.dp))

        Text(
            text = context.getString(R.string.stats_total_label),
            style = widgetTypography.footer.copy(
                color = LocalColors.current.secondaryTextColor
            )
        )
    }

    Spacer(
        modifier = GlanceModifier.defaultWeight()
    )

    // The flags list is passed with the fixed value 5; how that value is used is decided inside
    // WidgetVisitedCountriesContent.
    WidgetVisitedCountriesContent(
        stats.flags,
        5
    )
}

/**
 * Airlines card: a title and the total at the top, then a "#1" label with the leading airline's
 * image and name at the bottom.
 */
@Composable
private fun ColumnScope.AirlinesContent(
    stats: FlightWidgetState.Stats.AirlinesStats
) {
    val context = LocalContext.current

    Text(
        text = context.getString(R.string.stats_airlines_title),
        style = widgetTypography.title.copy(
            color = LocalColors.current.primaryTextColor
        )
    )

    SpacerHeight(4.dp, GlanceModifier)

    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stats.total.toString(),
            style = widgetTypography.value.copy(
                color = LocalColors.current.primaryTextColor
            )
        )

        Spacer(GlanceModifier.width(4.dp))

        Text(
            text = context.getString(R.string.stats_total_label),
            style = widgetTypography.footer.copy(
                color = LocalColors.current.secondaryTextColor
            )
        )
    }

    Spacer(
        modifier = GlanceModifier.defaultWeight()
    )

    // This label marks the row below it as the first-ranked entry.
    Text(
        text = "#1",
        style = widgetTypography.label.copy(
            color = LocalColors.current.secondaryTextColor
        )
    )

    SpacerHeight(4.dp, GlanceModifier)

    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // WidgetHeaderImage receives topImage directly, whereas the aircraft card loads its image
        // through WidgetRemoteImage with a bitmap callback.
        WidgetHeaderImage(stats.topImage)

        SpacerWidth(4.dp, GlanceModifier)

        Text(
            text = stats.topName,
            style = widgetTypography.caption.copy(
                color = LocalColors.current.primaryTextColor
            )
        )
    }
}

/**
 * Airports card: a title and the total at the top, then "#1" with the leading airport's country
 * flag and code.
 */
@Composable
private fun ColumnScope.AirportsContent(
    stats: FlightWidgetState.Stats.AirportsStats
) {
    val context = LocalContext.current

    Text(
        text = context.getString(R.string.stats_airports_title),
        style = widgetTypography.title.copy(
            color = LocalColors.current.primaryTextColor
        )
    )

    SpacerHeight(4.dp, GlanceModifier)

    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stats.total.toString(),
            style = widgetTypography.value.copy(
                color = LocalColors.current.primaryTextColor
            )
        )

        Spacer(GlanceModifier.width(4.dp))

        Text(
            text = context.getString(R.string.stats_total_label),
            style = widgetTypography.footer.copy(
                color = LocalColors.current.secondaryTextColor
            )
        )
    }

    Spacer(
        modifier = GlanceModifier.defaultWeight()
    )

    Text(
        text = "#1",
        style = widgetTypography.label.copy(
            color = LocalColors.current.secondaryTextColor
        )
    )

    SpacerHeight(4.dp, GlanceModifier)

    // This row has no fillMaxWidth, so it is only as wide as the flag, the spacer and the code
    // together.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // flagResId turns the topCountryFlag value into a drawable resource id, which
        // ImageProvider then loads from app resources.
        val flagDrawableResId = flagResId(stats.topCountryFlag)
        // A 9.dp corner radius is half of the 18.dp size, so the square flag is drawn as a circle.
        Image(
            provider = ImageProvider(flagDrawableResId),
            contentDescription = null,
            modifier = GlanceModifier
                .size(18.dp)
                .cornerRadius(9.dp)
        )

        SpacerWidth(6.dp, GlanceModifier)

        // The airport code sits 6.dp right of the flag, slightly wider than the 4.dp gaps used
        // elsewhere in this file.
        Text(
            text = stats.topCode,
            style = widgetTypography.caption.copy(
                color = LocalColors.current.primaryTextColor
            )
        )
    }
}
