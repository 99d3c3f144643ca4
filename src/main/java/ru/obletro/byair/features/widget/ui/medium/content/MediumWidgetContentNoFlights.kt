/*
 * Renders the body of the medium home-screen widget built with Glance when there are no flights to
 * show. It picks one statistics panel from the concrete subtype of state.stats, or a tagline panel
 * when stats is null. The root Column fills the widget, paints the palette background and launches
 * the given Intent on any tap. The add-flight button below starts the same Intent, so both tap
 * targets open the same screen. Each private panel reads only its own stats subtype plus the
 * composition locals for context, theme colours, dimensions and typography, so it must run inside
 * a composition where those locals are set.
 */
package ru.obletro.byair.features.widget.ui.medium.content

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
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
import ru.obletro.byair.features.widget.ui.small.content.WidgetIconWithText
import unnamed.DefaultWidgetTypography as WidgetTypography
import ru.obletro.common_ui.country_flag.flagResId
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.ButtonState as ButtonAction
import unnamed.FlightWidgetState
import unnamed.HorizontalSpacer
import unnamed.LocalColorsHelper
import unnamed.LocalThemeColors
import unnamed.VerticalSpacer
import unnamed.toProvider
import unnamed.widgetColor

/**
 * Lays out a full-size column with a stats panel on top, a full-width add-flight button and a 12dp
 * bottom gap. The panel takes whatever height is left once the button row and the fixed spacers
 * are placed. Callers can pass a modifier for extra styling; this function then adds fillMaxSize,
 * the background and the click action on top of it.
 */
@Composable
fun MediumWidgetContentNoFlights(
    state: FlightWidgetState.NoFlights,
    intent: Intent,
    modifier: GlanceModifier = GlanceModifier
) {
    // Copying state.stats into a local val lets each when branch smart-cast it to its subtype
    // before it is passed to the matching panel, since the panels accept only that subtype.
    val stats = state.stats
    // The clickable sits on the root, so a tap anywhere outside the button starts the same
    // activity as the button. The palette background shows only where a panel does not paint its
    // own surface colour.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                LocalThemeColors.current
                    .palette
                    .background
            )
            .clickable(
                onClick = actionStartActivity(
                    intent = intent
                )
            ),
        horizontalAlignment = Alignment.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Every non-null branch builds the same modifier chain (surface background, weight, full
        // width, screen padding) and then adds a 20dp gap before the button row. A new stats kind
        // shows nothing until it gets its own branch here, so copy that chain to keep the panels
        // consistent.
        when (stats) {
            is FlightWidgetState.Stats.FlightTime -> {
                // defaultWeight inside the root Column gives the panel all vertical space not
                // taken by the 20dp spacer, the button row and the 12dp bottom spacer. The panel
                // therefore shrinks or grows with the widget height while the button keeps its
                // natural height.
                FlightTimeContent(
                    modifier = GlanceModifier
                        .background(LocalThemeColors.current.palette.surface)
                        .defaultWeight()
                        .fillMaxWidth()
                        .padding(LocalDimens.current.screenPadding),
                    stats = stats
                )
                // This gap separates the coloured panel from the button. It lies outside the
                // panel's surface background, so it shows the root palette background.
                Spacer(GlanceModifier.height(20.dp))
            }

            is FlightWidgetState.Stats.Flights -> {
                FlightsContent(
                    modifier = GlanceModifier
                        .background(LocalThemeColors.current.palette.surface)
                        .defaultWeight()
                        .fillMaxWidth()
                        .padding(LocalDimens.current.screenPadding),
                    stats = stats
                )
                Spacer(GlanceModifier.height(20.dp))
            }

            is FlightWidgetState.Stats.Airports -> {
                AirportsContent(
                    modifier = GlanceModifier
                        .background(LocalThemeColors.current.palette.surface)
                        .defaultWeight()
                        .fillMaxWidth()
                        .padding(LocalDimens.current.screenPadding),
                    stats = stats
                )
                Spacer(GlanceModifier.height(20.dp))
            }

            is FlightWidgetState.Stats.Airlines -> {
                AirlinesContent(
                    modifier = GlanceModifier
                        .background(LocalThemeColors.current.palette.surface)
                        .defaultWeight()
                        .fillMaxWidth()
                        .padding(LocalDimens.current.screenPadding),
                    stats = stats
                )
                Spacer(modifier = GlanceModifier.height(20.dp))
            }

            is FlightWidgetState.Stats.Countries -> {
                CountriesContent(
                    modifier = GlanceModifier
                        .background(LocalThemeColors.current.palette.surface)
                        .defaultWeight()
                        .fillMaxWidth()
                        .padding(LocalDimens.current.screenPadding),
                    stats = stats
                )
                Spacer(modifier = GlanceModifier.height(20.dp))
            }

            is FlightWidgetState.Stats.Aircrafts -> {
                AircraftsContent(
                    modifier = GlanceModifier
                        .background(LocalThemeColors.current.palette.surface)
                        .defaultWeight()
                        .fillMaxWidth()
                        .padding(LocalDimens.current.screenPadding),
                    stats = stats
                )
                Spacer(modifier = GlanceModifier.height(20.dp))
            }

            is FlightWidgetState.Stats.Longest -> {
                LongestFlightContent(
                    modifier = GlanceModifier
                        .background(LocalThemeColors.current.palette.surface)
                        .defaultWeight()
                        .fillMaxWidth()
                        .padding(LocalDimens.current.screenPadding),
                    stats = stats
                )
                Spacer(modifier = GlanceModifier.height(20.dp))
            }

            is FlightWidgetState.Stats.Shortest -> {
                ShortestFlightContent(
                    modifier = GlanceModifier
                        .background(LocalThemeColors.current.palette.surface)
                        .defaultWeight()
                        .fillMaxWidth()
                        .padding(LocalDimens.current.screenPadding),
                    stats = stats
                )
                Spacer(modifier = GlanceModifier.height(20.dp))
            }

            // Unlike the stats branches, the null case gets no surface background and no 20dp
            // spacer. The tagline panel sits on the root background, and the button row follows
            // straight after its padded area.
            null -> {
                NoStatsContent(
                    GlanceModifier
                        .fillMaxWidth()
                        .defaultWeight()
                        .padding(LocalDimens.current.screenPadding)
                )
            }
        }
        // The 16dp horizontal padding insets the button from the widget edges. Because
        // fillMaxWidth comes first, the padding is applied within the full width.
        Row(
            modifier = GlanceModifier.fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // The label comes from a string resource through TextSource, so it is resolved inside
            // the button composable rather than here. openUiAction reuses the root Intent, so
            // changing the target activity only needs a different intent from the caller.
            WidgetButton(
                data = ButtonAction(
                    text = TextSource.ResourceIdSource(R.string.add_flight_header_text),
                    iconRes = R.drawable.ic_svg_widget_add_flight
                ),
                dynamicTheme = primaryWidgetButtonTheme(),
                modifier = GlanceModifier.fillMaxWidth(),
                openUiAction = actionStartActivity(
                    intent = intent
                )
            )
        }
        // Keeps the button 12dp off the bottom edge. The null branch adds no spacer above the
        // button, so only this one spacer surrounds it in that case.
        Spacer(modifier = GlanceModifier.height(12.dp))
    }
}

/**
 * Shows a header row, the total flight time in the large count style, and a months-and-years line
 * pinned to the bottom of the panel. The outer weighted modifier gives this column a fixed height,
 * and the inner weighted spacer splits that height.
 */
@Composable
private fun FlightTimeContent(
    stats: FlightWidgetState.Stats.FlightTime,
    modifier: GlanceModifier = GlanceModifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The row only wraps the shared spaced-logo header so it gets full width and vertical
        // centring. The title is looked up from the current context at each composition.
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            RenderSpacedLogoRow(
                title = LocalContext.current.getString(R.string.global_total_duration)
            )
        }
        VerticalSpacer(4.dp, GlanceModifier)
        // formattedTotalTime is shown exactly as the state supplies it; no formatting happens
        // here.
        Text(
            text = stats.formattedTotalTime,
            style = WidgetTypography.count.copy(
                color = LocalColorsHelper.current
                    .toProvider()
            )
        )
        // This weighted spacer takes all spare height in the panel, pushing the months-and-years
        // line to the bottom edge.
        Spacer(modifier = GlanceModifier.defaultWeight())
        // The two preformatted parts are joined with one space, months first. If either part is
        // empty, the line starts or ends with that stray space.
        Text(
            text = "${stats.formattedMonths} ${stats.formattedYears}",
            style = WidgetTypography.label.copy(
                color = LocalColorsHelper.current
                    .widgetColor()
            )
        )
    }
}

/**
 * Shows a header row with a logo, a title, the flight count and a unit, then the average flight
 * duration and its caption at the bottom. Airports, Countries, Aircrafts and Airlines reuse the
 * same header shape, so a change to it must be repeated in each of them.
 */
@Composable
private fun FlightsContent(
    stats: FlightWidgetState.Stats.Flights,
    modifier: GlanceModifier = GlanceModifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                provider = ImageProvider(R.drawable.ic_svg_widget_app_logo),
                contentDescription = null,
                modifier = GlanceModifier.size(22.dp)
            )
            HorizontalSpacer(4.dp, GlanceModifier)
            // Giving the title defaultWeight makes it take the row's leftover width. This pushes
            // the count and the unit to the right end; a long title is squeezed rather than the
            // count.
            Text(
                text = LocalContext.current.getString(2131952131),
                modifier = GlanceModifier.defaultWeight(),
                style = WidgetTypography.title.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
            // total is shown with plain toString, with no grouping or localisation, so 1234
            // appears as "1234".
            Text(
                text = stats.total.toString(),
                style = WidgetTypography.count.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
            Spacer(modifier = GlanceModifier.width(4.dp))
            Text(
                text = LocalContext.current.getString(2131952326),
                style = WidgetTypography.unit.copy(
                    color = LocalColorsHelper.current.widgetColor()
                )
            )
        }
        // Pushes the average-duration block to the bottom of the panel, whatever height the root
        // weight gave it.
        Spacer(modifier = GlanceModifier.defaultWeight())
        // The first argument is passed as null and the second is the preformatted average
        // duration. This panel does not format any numbers itself.
        WidgetIconWithText(
            null,
            stats.averageDurationFormatted,
        )
        // A fixed 4dp gap keeps the caption next to the value it describes.
        Spacer(modifier = GlanceModifier.height(4.dp))
        Text(
            text = LocalContext.current.getString(R.string.flights_stats_widget_flights_average_duration_caption_text),
            style = WidgetTypography.unit.copy(
                color = LocalColorsHelper.current
                    .widgetColor()
            )
        )
    }
}

/**
 * Shows the airport count in the shared header shape, then a fixed "#1" rank and the flag and code
 * of the top airport at the bottom of the panel.
 */
@Composable
private fun AirportsContent(
    stats: FlightWidgetState.Stats.Airports,
    modifier: GlanceModifier = GlanceModifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                provider = ImageProvider(R.drawable.ic_svg_widget_app_logo),
                contentDescription = null,
                modifier = GlanceModifier.size(22.dp)
            )
            HorizontalSpacer(4.dp, GlanceModifier)
            Text(
                text = LocalContext.current.getString(2131952006),
                modifier = GlanceModifier.defaultWeight(),
                style = WidgetTypography.title.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
            // Count and unit share one row with the title, separated by a fixed 4dp spacer.
            Text(
                text = stats.total.toString(),
                style = WidgetTypography.count.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
            Spacer(modifier = GlanceModifier.width(4.dp))
            Text(
                text = LocalContext.current.getString(2131952326),
                style = WidgetTypography.unit.copy(
                    color = LocalColorsHelper.current.widgetColor()
                )
            )
        }
        // Pushes the rank block down so that it and the flag row rest on the panel's bottom edge.
        Spacer(modifier = GlanceModifier.defaultWeight())
        // The rank is the literal "#1", not a value from stats. The row below is always read as
        // the first-ranked airport.
        Text(
            text = "#1",
            style = WidgetTypography.rank.copy(
                color = LocalColorsHelper.current
                    .widgetColor()
            )
        )
        VerticalSpacer(4.dp, GlanceModifier)
        // This row has no fillMaxWidth, so it is only as wide as the flag plus the code and stays
        // at the column's start.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Round country flag of the top airport
            Image(
                provider = ImageProvider(flagResId(stats.topCountryFlag)),
                contentDescription = null,
                modifier = GlanceModifier.size(20.dp).cornerRadius(10.dp)
            )
            HorizontalSpacer(6.dp, GlanceModifier)
            // The top airport code uses the title style, matching the header title's look.
            Text(
                text = stats.topCode,
                style = WidgetTypography.title.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
        }
    }
}

/**
 * Shows the shortest flight: a header, then a bottom row split into two equal halves. The left
 * half stacks departure code, icon and duration over the arrival code, and the right half holds
 * the footer text.
 */
@Composable
private fun ShortestFlightContent(
    stats: FlightWidgetState.Stats.Shortest,
    modifier: GlanceModifier = GlanceModifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The header comes from RenderPrimaryLogoRow with this panel's title string. The
            // longest-flight panel builds its header differently.
            RenderPrimaryLogoRow(
                title = LocalContext.current.getString(R.string.flights_stats_widget_shortest_flight_header_text)
            )
        }
        // Pushes the route row to the bottom of the panel.
        Spacer(modifier = GlanceModifier.defaultWeight())
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both this column and the footer text use defaultWeight, so the row's width is split
            // evenly. In a 300dp-wide row, each half gets about 150dp.
            Column(modifier = GlanceModifier.defaultWeight()) {
                Row(
                    modifier = GlanceModifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The departure code and duration share one line in label style, with the icon
                    // between them, 4dp on each side.
                    Text(
                        text = stats.departureCode,
                        style = WidgetTypography.label.copy(
                            color = LocalColorsHelper.current.toProvider()
                        )
                    )
                    HorizontalSpacer(4.dp, GlanceModifier)
                    // Tinted icon between the two route parts
                    Image(
                        provider = ImageProvider(2131232026),
                        contentDescription = null,
                        modifier = GlanceModifier.size(12.dp),
                        colorFilter = ColorFilter.tint(
                            ColorProvider(LocalThemeColors.current.palette.iconColor)
                        )
                    )
                    HorizontalSpacer(4.dp, GlanceModifier)
                    Text(
                        text = stats.durationFormatted,
                        style = WidgetTypography.label.copy(
                            color = LocalColorsHelper.current.toProvider()
                        )
                    )
                }
                VerticalSpacer(4.dp, GlanceModifier)
                // The arrival code goes on its own line in the smaller caption style, below the
                // departure line.
                Text(
                    text = stats.arrivalCode,
                    style = WidgetTypography.caption.copy(
                        color = LocalColorsHelper.current
                            .widgetColor()
                    )
                )
            }
            // The footer is weighted like the route column, so long footer text wraps inside its
            // half instead of pushing the route aside.
            Text(
                text = stats.footer,
                modifier = GlanceModifier.defaultWeight(),
                style = WidgetTypography.footer.copy(
                    color = LocalColorsHelper.current
                        .widgetColor()
                )
            )
        }
    }
}

/**
 * Uses the same route and footer layout as the shortest-flight panel, field for field. Layout
 * changes to one usually need to be mirrored in the other.
 */
@Composable
private fun LongestFlightContent(
    stats: FlightWidgetState.Stats.Longest,
    modifier: GlanceModifier = GlanceModifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // RenderColumnTexts is called with no arguments, unlike the shortest panel, which
            // passes its title string to its header helper.
            RenderColumnTexts()
        }
        // The weighted spacer takes the spare height, so the route row sits at the bottom of the
        // panel.
        Spacer(modifier = GlanceModifier.defaultWeight())
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Equal weight with the footer text below gives each half of the row the same width.
            Column(modifier = GlanceModifier.defaultWeight()) {
                Row(
                    modifier = GlanceModifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stats.departureCode,
                        style = WidgetTypography.label.copy(
                            color = LocalColorsHelper.current.toProvider()
                        )
                    )
                    HorizontalSpacer(4.dp, GlanceModifier)
                    // Tinted icon between the two route parts
                    Image(
                        provider = ImageProvider(2131232026),
                        contentDescription = null,
                        modifier = GlanceModifier.size(12.dp),
                        colorFilter = ColorFilter.tint(
                            ColorProvider(LocalThemeColors.current.palette.iconColor)
                        )
                    )
                    HorizontalSpacer(4.dp, GlanceModifier)
                    Text(
                        text = stats.durationFormatted,
                        style = WidgetTypography.label.copy(
                            color = LocalColorsHelper.current.toProvider()
                        )
                    )
                }
                VerticalSpacer(4.dp, GlanceModifier)
                Text(
                    text = stats.arrivalCode,
                    style = WidgetTypography.caption.copy(
                        color = LocalColorsHelper.current
                            .widgetColor()
                    )
                )
            }
            Text(
                text = stats.footer,
                modifier = GlanceModifier.defaultWeight(),
                style = WidgetTypography.footer.copy(
                    color = LocalColorsHelper.current
                        .widgetColor()
                )
            )
        }
    }
}

/**
 * Shows the country count in the shared header shape, with a full-width grid of visited-country
 * flags at the bottom.
 */
@Composable
private fun CountriesContent(
    stats: FlightWidgetState.Stats.Countries,
    modifier: GlanceModifier = GlanceModifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                provider = ImageProvider(R.drawable.ic_svg_widget_app_logo),
                contentDescription = null,
                modifier = GlanceModifier.size(22.dp)
            )
            HorizontalSpacer(4.dp, GlanceModifier)
            Text(
                text = LocalContext.current.getString(2131952062),
                modifier = GlanceModifier.defaultWeight(),
                style = WidgetTypography.title.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
            // Like the other headers, the count is plain toString output next to the unit text.
            Text(
                text = stats.total.toString(),
                style = WidgetTypography.count.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
            Spacer(modifier = GlanceModifier.width(4.dp))
            Text(
                text = LocalContext.current.getString(2131952326),
                style = WidgetTypography.unit.copy(
                    color = LocalColorsHelper.current.widgetColor()
                )
            )
        }
        // The weighted spacer takes all free height above the flag grid, so the grid hugs the
        // panel's bottom edge.
        Spacer(modifier = GlanceModifier.defaultWeight())
        // The flags composable is given nine flags a row (two rows at most). It alone decides
        // what happens to flags beyond that cap.
        WidgetVisitedCountriesContent(
            flags = stats.flagsState,
            perRow = 9,
            modifier = GlanceModifier.fillMaxWidth()
        )
    }
}

/**
 * Shows the aircraft count header, a remote picture of the top aircraft, then the manufacturer and
 * model on one line. There is no weighted spacer here; only the loaded image carries a weight.
 */
@Composable
private fun AircraftsContent(
    stats: FlightWidgetState.Stats.Aircrafts,
    modifier: GlanceModifier = GlanceModifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                provider = ImageProvider(R.drawable.ic_svg_widget_app_logo),
                contentDescription = null,
                modifier = GlanceModifier.size(22.dp)
            )
            HorizontalSpacer(4.dp, GlanceModifier)
            Text(
                text = LocalContext.current.getString(2131952000),
                modifier = GlanceModifier.defaultWeight(),
                style = WidgetTypography.title.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
            Text(
                text = stats.total.toString(),
                style = WidgetTypography.count.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
            Spacer(modifier = GlanceModifier.width(4.dp))
            Text(
                text = LocalContext.current.getString(2131952326),
                style = WidgetTypography.unit.copy(
                    color = LocalColorsHelper.current.widgetColor()
                )
            )
        }
        // The content lambda gets the loaded bitmap, or null. On null, no Image is emitted and the
        // column has no weighted child, so the manufacturer row rises to sit 10dp under the
        // header.
        WidgetRemoteImage(
            imageUrl = stats.topImage,
            content = { bitmap ->
                if (bitmap != null) {
                    // When a bitmap exists, fillMaxWidth plus defaultWeight let the picture take
                    // all height left between the header and the manufacturer row.
                    Image(
                        provider = ImageProvider(bitmap),
                        contentDescription = null,
                        modifier = GlanceModifier.fillMaxWidth().defaultWeight()
                    )
                }
            }
        )
        // The 10dp gap keeps the text row apart from the picture, or from the header when no
        // picture is drawn.
        VerticalSpacer(10.dp, GlanceModifier)
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The manufacturer uses the unit style and the model uses the subtitle style, 4dp
            // apart. Both use the primary colour provider.
            Text(
                text = stats.topManufacturer,
                style = WidgetTypography.unit.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
            HorizontalSpacer(4.dp, GlanceModifier)
            Text(
                text = stats.topModel,
                style = WidgetTypography.subtitle.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
        }
    }
}

/**
 * Shows the airline count in the shared header shape, then a fixed "#1" rank and the top airline's
 * image and name at the bottom.
 */
@Composable
private fun AirlinesContent(
    stats: FlightWidgetState.Stats.Airlines,
    modifier: GlanceModifier = GlanceModifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                provider = ImageProvider(R.drawable.ic_svg_widget_app_logo),
                contentDescription = null,
                modifier = GlanceModifier.size(22.dp)
            )
            HorizontalSpacer(4.dp, GlanceModifier)
            Text(
                text = LocalContext.current.getString(2131952003),
                modifier = GlanceModifier.defaultWeight(),
                style = WidgetTypography.title.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
            Text(
                text = stats.total.toString(),
                style = WidgetTypography.count.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
            Spacer(modifier = GlanceModifier.width(4.dp))
            Text(
                text = LocalContext.current.getString(2131952326),
                style = WidgetTypography.unit.copy(
                    color = LocalColorsHelper.current.widgetColor()
                )
            )
        }
        // Pushes the rank and airline row down to the bottom of the panel.
        Spacer(modifier = GlanceModifier.defaultWeight())
        // This is the same literal first-place label used by the airports panel.
        Text(
            text = "#1",
            style = WidgetTypography.rank.copy(
                color = LocalColorsHelper.current
                    .widgetColor()
            )
        )
        VerticalSpacer(4.dp, GlanceModifier)
        // Unlike the airports flag row, this row fills the width. The image comes first, then the
        // name in body style after a 4dp gap.
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            WidgetHeaderImage(stats.topImage)
            HorizontalSpacer(4.dp, GlanceModifier)
            Text(
                text = stats.topName,
                style = WidgetTypography.body.copy(
                    color = LocalColorsHelper.current.toProvider()
                )
            )
        }
    }
}

/**
 * Used for the null stats case. A full-width row, aligned top-start, holds the logo column with
 * the app tagline. The row gets no surface colour, so it shows the root background.
 */
@Composable
private fun NoStatsContent(modifier: GlanceModifier = GlanceModifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The tagline string is resolved from the current context and passed as the title of the
        // shared logo column.
        RenderLogoColumn(
            title = LocalContext.current.getString(R.string.global_tag_line)
        )
    }
}
