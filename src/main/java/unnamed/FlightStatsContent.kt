/*
 * Builds composable lambdas for the flight stats card, its chart legend and the share card.
 * flightStatsContent reads the state's stats and draws up to three optional sections: an overview
 * chart, a flight class breakdown and a flight reason breakdown. Each section maps its items to
 * chart bars and legend entries colored by item key. Gaps and the divider appear only between
 * sections that are present. legendItemsContent lays out one dot-and-title row per legend item,
 * and shareCardContent stacks header, route, stats, footer and branding in a fixed order with
 * spacers and dividers.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norraren.android.R

/**
 * Content of the flight stats card: an overview chart followed by the
 * flight class and flight reason breakdowns, separated by spacing and a divider.
 */
internal fun flightStatsContent(state: FlightStatsCardState): @Composable (Boolean) -> Unit = { showAll ->
    val stats = state.stats

    if (!stats.hasStats) {
        // Placeholder for missing stats; nothing returns here, so any non-null section below is
        // still drawn after it.
        AppText(
            text = stringResource(R.string.flight_stats_empty_placeholder),
            color = secondaryTextColor(),
            style = appTypography().body,
        )
    }

    val overview = stats.overview
    val flightClass = stats.flightClass

    if (overview != null) {
        // Bar colors are looked up by the key of the matching category
        val colors = overview.categories.associateBy({ it.key }, { it.colorValue() })
        // Bars and legend are remembered per overview value, so they are rebuilt only when
        // overview changes. Each entry key must match a category key or the !! lookup throws; with
        // categories "a" and "b", an entry keyed "c" fails.
        val bars = remember(overview) {
            overview.entries.map { ChartBar(colors[it.key]!!, it.value, it.percent) }
        }
        val legend = remember(overview) {
            overview.categories.map { ChartLegendItem(colors[it.key]!!, it.percent, it.title) }
        }
        // showAll is read only here; the breakdown sections ignore it.
        FlightStatsChart(bars, !showAll, legend, Modifier.fillMaxWidth())
    }

    if (flightClass != null) {
        // Gap above the class breakdown only when the overview chart sits above it.
        if (overview != null) {
            Spacer(Modifier.height(appSpacing().large))
        }

        // Colors come from the same items they are looked up for, so each key is found; with
        // duplicate keys the last item's color wins.
        val colors = flightClass.items.associateBy({ it.key }, { it.colorValue() })
        val bars = remember(flightClass) {
            flightClass.items.map { ChartBar(colors[it.key]!!, it.value, it.percent) }
        }
        val legend = remember(flightClass) {
            flightClass.items.map { ChartLegendItem(colors[it.key]!!, it.percent, it.title) }
        }
        // Only this breakdown is forced to a single line; the reason breakdown uses the default.
        StatsBreakdown(
            bars,
            legend,
            stringResource(R.string.common_flight_class),
            singleLine = true
        )
    }

    val flightReason = stats.flightReason
    if (flightReason != null) {
        // A divider framed by two gaps separates the reason breakdown from whichever earlier
        // section exists.
        if (flightClass != null || overview != null) {
            Spacer(Modifier.height(appSpacing().large))
            SectionDivider(
                modifier = Modifier.fillMaxWidth(),
                color = appColors().divider.primary,
            )
            Spacer(Modifier.height(appSpacing().large))
        }

        val colors = flightReason.items.associateBy({ it.key }, { it.colorValue() })
        val bars = remember(flightReason) {
            flightReason.items.map { ChartBar(colors[it.key]!!, it.value, it.percent) }
        }
        val legend = remember(flightReason) {
            flightReason.items.map { ChartLegendItem(colors[it.key]!!, it.percent, it.title) }
        }
        StatsBreakdown(bars, legend, stringResource(R.string.common_flight_reason))
    }
}

/** One row per legend item: a colored dot followed by its title. */
internal fun legendItemsContent(items: List<ChartLegendItem>): @Composable LegendLayoutScope.() -> Unit = {
    for (item in items) {
        // Each row is a 12 dp colored circle, a small gap and the resolved title, centered
        // vertically.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(item.color)
            )
            Spacer(Modifier.width(appSpacing().extraSmall))
            AppStyledText(
                text = item.title.resolve(),
                color = primaryTextColor(),
                style = appTypography().caption,
            )
        }
    }
}

/** Layout of the share card; the lambda receives the close action for the header. */
internal fun shareCardContent(state: ShareCardState): @Composable (() -> Unit) -> Unit = { onClose ->
    Column(
        Modifier
            .background(appColors().surface.primary)
            .cardPadding(defaultCardPadding)
    ) {
        // onClose is handed only to the header.
        ShareCardHeader(state.header, onClose)
        Spacer(Modifier.height(appSpacing().small))
        ShareCardRoute(state, null)
        Spacer(Modifier.height(appSpacing().medium))
        ShareCardDivider(Modifier.fillMaxWidth())
        Spacer(Modifier.height(appSpacing().large))
        ShareCardStats(state, Modifier.fillMaxWidth())
        Spacer(Modifier.height(appSpacing().tiny))
        // Only the footer is centered horizontally in the column.
        ShareCardFooter(state, Modifier.align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(appSpacing().extraLarge))
        ShareCardDivider(Modifier.fillMaxWidth())
        Spacer(Modifier.height(appSpacing().medium))
        ShareCardBranding(Modifier.fillMaxWidth())
        Spacer(Modifier.height(appSpacing().large))
    }
}
