/*
 * Renders the delay-time statistics card inside the shared base container: a badge with hours and
 * a percentage, two column headers and, when extra details exist, four bar rows and an optional
 * longest-delay card. The four ExtraContent rows report their title and value pixel widths through
 * callbacks into two remembered states owned by the caller. They read those states back as Dp
 * widths, so a row can be laid out first at natural size and then at a shared width.
 * ExtraContentLine draws each bar as a rounded rectangle scaled by the row's fraction. Events
 * leave only through onEvent, as SaveImage or LongestDelayClick.
 */
package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.common_ui.AirlineSquareImageMini
import ru.obletro.domain.firstCharUppercase
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.BadgeTextColor
import unnamed.DelayExtra
import unnamed.FlightStatsEvent
import unnamed.UserFlightStatsItem as ItemState
import unnamed.MeasuredValue

/**
 * Время задержек
 *
 * @param state  Состояние
 * @param onEvent Callback для событий из composable
 * @param modifier Модификатор
 */
@Composable
fun UserFlightStatsFullDelayTimeContent(
    state: ItemState.DelayTime,
    onEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arguments are passed by position: text, share title, a false flag, a save callback that
    // wraps whatever it receives in SaveImage, the content lambda (which receives isLast), the
    // modifier, and canShare read from the nested state.
    UserFlightStatsFullBaseContainerContent(
        state.text,
        state.shareTitle,
        false,
        { onEvent(FlightStatsEvent.SaveImage(it)) },
        { isLast ->
            val data = state.state
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Clip comes before background so the fill takes the medium shape. Padding comes
                // last, so it sits inside the filled badge.
                Box(
                    modifier = Modifier
                        .clip(LocalShapes.current.medium)
                        .background(LocalColors.current.fills.surface)
                        .padding(horizontal = LocalDimens.current.large, vertical = LocalDimens.current.small),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = data.hours,
                        color = BadgeTextColor.current(),
                        style = LocalTypography.current.headlineSmall,
                    )
                }
                // The weighted spacer takes all leftover width, which pushes the percent to the
                // right edge whatever the badge width.
                Spacer(Modifier.weight(1f))
                Text(
                    text = data.percent,
                    color = LocalColors.current.text.primary,
                    style = LocalTypography.current.headlineSmall,
                )
            }
            Spacer(Modifier.height(LocalDimens.current.small))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both header labels carry weight(1f), so each gets half of the row minus the
                // medium gap regardless of text length. Start and end alignment place them over
                // the title and value columns.
                Text(
                    text = stringResource(R.string.route),
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.textSecondary,
                    style = LocalTypography.current.bodyLarge,
                    textAlign = TextAlign.Start,
                )
                Spacer(Modifier.width(LocalDimens.current.medium))
                Text(
                    text = stringResource(R.string.avg_delay),
                    modifier = Modifier.weight(1f),
                    color = LocalColors.current.textSecondary,
                    style = LocalTypography.current.bodyLarge,
                    textAlign = TextAlign.End,
                )
            }
            // When extra is null the card ends after the headers, with no bars and no
            // longest-delay card. The remembered states below live inside this branch, so they are
            // discarded if extra becomes null and start again from a fresh MeasuredValue when it
            // returns.
            data.extra?.let { details ->
                // Widths shared by all rows so that the label and value columns line up
                val firstWidth = remember {
                    // Each row's size callback replaces this state with
                    // firstWidth.value.withMax(width). Writing the state makes every row that
                    // reads it here recompose with the new width.
                    mutableStateOf(MeasuredValue())
                }
                val secondWidth = remember {
                    mutableStateOf(MeasuredValue())
                }
                Spacer(Modifier.height(LocalDimens.current.large))
                // All four rows get identical callbacks and the same width pair. Only the item and
                // the bar color differ: accent for the first and second rows, warning for the
                // third, danger for the fourth.
                ExtraContent(
                    item = details.first,
                    color = LocalColors.current.fills.accent,
                    onFirstSizeChanged = { firstWidth.value = firstWidth.value.withMax(it) },
                    onSecondSizeChanged = { secondWidth.value = secondWidth.value.withMax(it) },
                    firstWidth = firstWidth.value.getValueIfMeasured(),
                    secondWidth = secondWidth.value.getValueIfMeasured(),
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(LocalDimens.current.tiny))
                ExtraContent(
                    item = details.second,
                    color = LocalColors.current.fills.accent,
                    onFirstSizeChanged = { firstWidth.value = firstWidth.value.withMax(it) },
                    onSecondSizeChanged = { secondWidth.value = secondWidth.value.withMax(it) },
                    firstWidth = firstWidth.value.getValueIfMeasured(),
                    secondWidth = secondWidth.value.getValueIfMeasured(),
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(LocalDimens.current.tiny))
                ExtraContent(
                    item = details.third,
                    color = LocalColors.current.fills.warning,
                    onFirstSizeChanged = { firstWidth.value = firstWidth.value.withMax(it) },
                    onSecondSizeChanged = { secondWidth.value = secondWidth.value.withMax(it) },
                    firstWidth = firstWidth.value.getValueIfMeasured(),
                    secondWidth = secondWidth.value.getValueIfMeasured(),
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(LocalDimens.current.tiny))
                ExtraContent(
                    item = details.fourth,
                    color = LocalColors.current.fills.danger,
                    onFirstSizeChanged = { firstWidth.value = firstWidth.value.withMax(it) },
                    onSecondSizeChanged = { secondWidth.value = secondWidth.value.withMax(it) },
                    firstWidth = firstWidth.value.getValueIfMeasured(),
                    secondWidth = secondWidth.value.getValueIfMeasured(),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Longest delay
                details.longestDelay?.let { longest ->
                    Spacer(Modifier.height(LocalDimens.current.extraLarge))
                    // onEvent is passed unchanged, and the card itself wraps its item in
                    // LongestDelayClick.
                    ExtraLongestDelayContent(
                        item = longest,
                        onClick = onEvent,
                        isLast = isLast,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        },
        modifier,
        state.state.canShare,
    )
}

/**
 * Clickable card for the longest delay, in three rows: the title, duration and optional chevron;
 * the airline and flight number; then the route and date.
 */
@Composable
private fun ExtraLongestDelayContent(
    item: DelayExtra.LongestDelay,
    onClick: (FlightStatsEvent) -> Unit,
    isLast: Boolean,
    modifier: Modifier = Modifier,
) {
    // Clip before background shapes the fill. clickableWithRipple sits before padding, so the
    // whole card, padding included, is the touch target and ripple area.
    Column(
        modifier = modifier
            .clip(LocalShapes.current.medium)
            .background(LocalColors.current.fills.card)
            .clickableWithRipple(onClick = { onClick(FlightStatsEvent.LongestDelayClick(item)) })
            .padding(LocalDimens.current.extraLarge),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // firstCharUppercase is applied to the resource string before it is displayed.
            Text(
                text = stringResource(R.string.longest_delay).firstCharUppercase(),
                color = LocalColors.current.text.primary,
                style = LocalTypography.current.titleMedium,
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = item.duration,
                color = LocalColors.current.textAccent,
                style = LocalTypography.current.titleLarge,
            )
            // Only the chevron depends on isLast; the click handler above is attached either way.
            if (!isLast) {
                // offset moves the chevron 6.dp to the right at placement without changing its
                // measured size, so the duration text keeps its position.
                Image(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.offset(x = 6.dp),
                    colorFilter = ColorFilter.tint(LocalColors.current.textAccent),
                )
            }
        }
        Spacer(Modifier.height(LocalDimens.current.large))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image receives the airline code field, while the text beside it shows
            // airlineName.
            AirlineSquareImageMini(airlineIata = item.airline)
            Spacer(Modifier.width(LocalDimens.current.small))
            Text(
                text = item.airlineName,
                color = LocalColors.current.text.primary,
                style = LocalTypography.current.bodySmall,
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = item.flightNumber,
                color = LocalColors.current.text.primary,
                style = LocalTypography.current.bodySmall,
            )
        }
        Spacer(Modifier.height(LocalDimens.current.tiny))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Departure, arrow and arrival sit on the left, and the weighted spacer pushes the
            // date to the right edge.
            Text(
                text = item.departure,
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.labelMedium,
            )
            Spacer(Modifier.width(LocalDimens.current.tiny))
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                colorFilter = ColorFilter.tint(LocalColors.current.textSecondary),
            )
            Spacer(Modifier.width(LocalDimens.current.tiny))
            Text(
                text = item.arrival,
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.labelMedium,
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = item.date,
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.labelMedium,
            )
        }
    }
}

/**
 * One breakdown row made of a title, a proportional bar and a value. It applies the widths given
 * by the caller, reports its measured pixel widths back through the callbacks, and holds no state
 * of its own.
 */
@Composable
private fun ExtraContent(
    item: DelayExtra.Item,
    color: Color,
    onFirstSizeChanged: (Int) -> Unit,
    onSecondSizeChanged: (Int) -> Unit,
    firstWidth: Dp,
    secondWidth: Dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // -1.dp means the width has not been measured yet
        val firstModifier = if (firstWidth == (-1).dp) Modifier else Modifier.width(firstWidth)
        val secondModifier = if (secondWidth == (-1).dp) Modifier else Modifier.width(secondWidth)
        // onSizeChanged is chained after width, so once a width is applied the callback reports
        // that applied width in pixels rather than the text's natural width.
        Text(
            text = item.title,
            modifier = firstModifier.onSizeChanged { onFirstSizeChanged(it.width) },
            color = LocalColors.current.text.primary,
            style = LocalTypography.current.bodyLarge,
        )
        Spacer(Modifier.width(LocalDimens.current.extraSmall))
        // The bar has weight(1f), so it takes whatever the two text columns and the extraSmall
        // spacers leave. When the text widths are equal in every row, every bar starts and ends at
        // the same x.
        ExtraContentLine(
            fraction = item.fraction,
            color = color,
            modifier = Modifier
                .weight(1f)
                .height(12.dp),
        )
        Spacer(Modifier.width(LocalDimens.current.extraSmall))
        // TextAlign.End right-aligns the value within its width, so shorter values line up on
        // their right edge.
        Text(
            text = item.value,
            modifier = secondModifier.onSizeChanged { onSecondSizeChanged(it.width) },
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.bodyMedium,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Draws a bar anchored at the left that fills fraction of the available width, at the full height.
 */
@Composable
private fun ExtraContentLine(
    fraction: Float,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // The radius is converted to pixels once, and remembered with density as its key so a density
    // change recomputes it.
    val radiusPx = remember(density) { with(density) { 6.dp.toPx() } }
    Canvas(modifier) {
        // The bar's width is the canvas width times fraction and its height is the full height.
        // For example, a 200px canvas with fraction 0.25 draws a 50px bar. With the caller's 12.dp
        // height, the 6.dp radius is half the height, so the ends are fully round.
        drawRoundRect(
            color = color,
            size = Size(size.width * fraction, size.height),
            cornerRadius = CornerRadius(radiusPx),
        )
    }
}
