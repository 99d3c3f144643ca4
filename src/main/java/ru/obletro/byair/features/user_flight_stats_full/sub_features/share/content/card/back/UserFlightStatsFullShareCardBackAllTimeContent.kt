/*
 * Renders the back of an all-time flight-stats share card as Compose UI. An optional "flying
 * since" year sits at the top, and a weighted spacer pushes a stack of year rows to the bottom.
 * Each year row shows the year in a size set by its rank, a "#rank" marker and a flights label,
 * then a strip of equal-width month pills coloured by level. The `selected` flag passes from the
 * entry composable into every row and cell. It switches the text colour between baseColor and
 * accentColor and moves every pill and count colour to its selected variant.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.back

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.obletro.byair.R
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.accentColor
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.baseColor
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.ColumnSpacer
import unnamed.FlightStatsPeriodModel.FlightStatsPeriodContent
import unnamed.SheetColors

private val countTextColor = Color(0xFF303087)
/**
 * The style is a getter, so it is rebuilt from the LocalTypography in effect at each read and can
 * only be read inside a composition.
 */
private val flyingSinceLabelTextStyle: TextStyle @Composable get() = LocalTypography.current.caption.copy(fontWeight = FontWeight.Medium, lineHeight = 24.sp)
private val flyingSinceYearTextStyle: TextStyle @Composable get() = LocalTypography.current.headline.copy(fontWeight = FontWeight.Bold)
/**
 * Each level has a normal and a selected background colour; MonthCellContent picks one by the
 * selected flag.
 */
private val level0BgColor = Color(0xFFE0E0EB)
private val level0SelectedBgColor = Color(0xFF5050AE)
private val level1BgColor = Color(0xFF6175FF)
private val level1SelectedBgColor = Color(0xFF7676C8)
private val level2BgColor = Color(0xFF373EE6)
private val level2SelectedBgColor = Color(0xFFABABE2)
private val level3BgColor = Color(0xFF303087)
private val level3SelectedBgColor = Color(0xFFE3E3FF)
private val monthCellCountTextStyle: TextStyle @Composable get() = LocalTypography.current.caption.copy(fontWeight = FontWeight.Medium, lineHeight = 24.sp)

@Composable
fun UserFlightStatsFullShareCardBackAllTimeContent(
    content: FlightStatsPeriodContent.AllTimeSection.Content,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // This colour drives every text in the card; secondary texts use it at 50% alpha.
    val color = if (selected) baseColor else accentColor
    // This holds the CompositionLocal itself, so `.current` is read where the padding is applied.
    val dimens = LocalDimens

    // The column fills its parent, so the weighted spacer below has free height to take.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = dimens.current.paddingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Flying since
        content.flyingSinceYear?.let { flyingSinceYear ->
            ColumnSpacer()
            // This block is reached only when flyingSinceYear is non-null; when it is null, the
            // header and its spacer are skipped entirely.
            Text(
                text = flyingSinceYear.toString(),
                style = flyingSinceYearTextStyle,
                color = color,
            )
            Text(
                text = stringResource(R.string.stats_flying_since).uppercase(),
                style = flyingSinceLabelTextStyle,
                color = color.copy(alpha = .5f),
            )
        }

        // The spacer takes all leftover height and pushes the years column to the bottom, whether
        // or not the header is shown.
        Spacer(modifier = Modifier.weight(1f))

        // Years
        Column(
            verticalArrangement = Arrangement.spacedBy(columnSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows appear in list order, 16dp apart; an empty list leaves only the spacer.
            for (yearRow in content.years) {
                TopYearRow(
                    yearRow = yearRow,
                    selected = selected,
                    color = color,
                )
            }
        }
    }
}

@Composable
private fun TopYearRow(
    yearRow: FlightStatsPeriodContent.YearRow,
    selected: Boolean,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only rank 1 gets the 40sp style; any other rank, for example 2, uses 28sp.
            val yearRankTextStyle = if (yearRow.rank == 1) {
                yearRankBigTextStyle
            } else {
                yearRankSmallTextStyle
            }
            // alignByBaseline keeps the year, the rank and the flights texts on one baseline
            // despite their different sizes.
            Text(
                text = yearRow.year.toString(),
                modifier = Modifier.alignByBaseline(),
                style = yearRankTextStyle,
                color = color,
            )
            // The padding is applied after alignByBaseline, so it adds space before "#rank"
            // without moving the baseline.
            Text(
                text = "#${yearRow.rank}",
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = LocalDimens.current.paddingSmall),
                style = yearRankSuperscriptTextStyle,
                color = color.copy(alpha = .5f),
            )

            // This spacer pushes the flights label to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = yearRow.flights,
                modifier = Modifier.alignByBaseline(),
                color = color.copy(alpha = .5f),
                style = yearFlightsLabelTextStyle,
            )
        }
        Spacer(modifier = Modifier.height(verticalGap))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(rowSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // Every cell has weight 1f, so all cells share the row width equally after the 3dp
            // gaps. For example, 12 cells in 320dp give (320 − 11·3) / 12 ≈ 23.9dp each.
            for (cell in yearRow.cells) {
                MonthCellContent(
                    cell = cell,
                    selected = selected,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * The preview is rendered once per value the AdaptiveLayoutConfig provider yields.
 */
@Preview(widthDp = 360, heightDp = 540)
@Composable
private fun UserFlightStatsFullShareCardBackAllTimeContentPreview(
    @PreviewParameter(AdaptiveLayoutConfig::class) layoutConfig: AdaptiveLayoutConfig.Content,
) {
    UserFlightStatsFullShareCardBackAllTimeContent(
        modifier = Modifier.padding(20.dp),
        content = layoutConfig.content,
        selected = layoutConfig.selected,
    )
}

@Composable
private fun MonthCellContent(
    cell: FlightStatsPeriodContent.MonthCell,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The when covers every level; Level3 and Level4 share the level3 colour pair.
    val backgroundColor = when (cell.level) {
        FlightStatsPeriodContent.Level.Level0 -> if (selected) level0SelectedBgColor else level0BgColor
        FlightStatsPeriodContent.Level.Level1 -> if (selected) level1SelectedBgColor else level1BgColor
        FlightStatsPeriodContent.Level.Level2 -> if (selected) level2SelectedBgColor else level2BgColor
        FlightStatsPeriodContent.Level.Level3,
        FlightStatsPeriodContent.Level.Level4 -> if (selected) level3SelectedBgColor else level3BgColor
    }
    // aspectRatio(.6f) sets the height to width / 0.6, so a 23.9dp cell is about 39.9dp tall. clip
    // comes before background so the fill is cut to the pill shape.
    Box(
        modifier = modifier
            .aspectRatio(.6f)
            .clip(pillCornerShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // A null count leaves an empty coloured pill.
        cell.count?.let { count ->
            Text(
                text = count,
                style = monthCellCountTextStyle,
                color = when {
                    // When not selected, the count uses textPrimary at 80%. When selected, Level0
                    // and Level1, whose selected backgrounds are the darker ones, get the light
                    // level3SelectedBgColor text, and the lighter Level2–4 backgrounds get
                    // countTextColor at 80%.
                    !selected -> SheetColors.textPrimary.copy(alpha = .8f)
                    cell.level == FlightStatsPeriodContent.Level.Level0 ||
                            cell.level == FlightStatsPeriodContent.Level.Level1 -> level3SelectedBgColor
                    else -> countTextColor.copy(alpha = .8f)
                },
            )
        }
    }
}

/**
 * This is the horizontal gap between month cells.
 */
private val rowSpacing = 3.dp
/**
 * This is the gap between a year's heading row and its cells.
 */
private val verticalGap = 8.dp
/**
 * This is the vertical gap between year rows.
 */
private val columnSpacing = 16.dp
/**
 * 50 percent corners round each short side fully, which gives the pill shape.
 */
private val pillCornerShape = RoundedCornerShape(50)

private val yearFlightsLabelTextStyle: TextStyle @Composable get() = LocalTypography.current.caption.copy(fontWeight = FontWeight.Medium, lineHeight = 24.sp)
/**
 * Line height equals the font size, which keeps the large rank-1 year row compact.
 */
private val yearRankBigTextStyle: TextStyle @Composable get() = LocalTypography.current.display.copy(fontWeight = FontWeight.Bold, fontSize = 40.sp, lineHeight = 40.sp)
private val yearRankSmallTextStyle: TextStyle @Composable get() = LocalTypography.current.title.copy(fontWeight = FontWeight.Bold, fontSize = 28.sp, lineHeight = 28.sp)
private val yearRankSuperscriptTextStyle: TextStyle @Composable get() = LocalTypography.current.subtitle.copy(fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
