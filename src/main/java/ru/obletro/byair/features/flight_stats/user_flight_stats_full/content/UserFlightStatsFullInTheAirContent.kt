/*
 * Renders the expanded in-the-air flight statistics: a tappable map banner, with a card laid over
 * its lower edge that shows time totals and optional animated extras. Data flows one way from
 * state.state into the private helpers TimeContent and ExtraContent. The only output is
 * FlightStatsEvent.OnOpenMap, sent through onViewEvent when the map area is pressed.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norraren.android.R

import ru.obletro.byair.core.ui.AnimatedFloatContent
import ru.obletro.byair.core.ui.AnimatedIntContent
import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMap
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.cardPadding
import unnamed.DividerSpacer2
import unnamed.FlightStatsEvent
import unnamed.UserFlightStatsItem as FlightStatsItemState
import unnamed.cardStyle
import unnamed.RowSpacer
import unnamed.backgroundColor
import unnamed.secondaryTextColor
import unnamed.textColor

/**
 * Holds no state of its own and reads everything from state. The extras section is composed only
 * when data.extra is non-null.
 */
@Composable
fun UserFlightStatsFullInTheAirContent(
    state: FlightStatsItemState.InTheAir,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // data is the payload that every section below reads from.
    val data = state.state

    // Box draws its children in declaration order, so the card column declared second is painted
    // over the map strip.
    Box(
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .pointerInput(Unit) {
                    // The event fires as soon as a finger first touches down, not on release, so a
                    // press that turns into a drag still opens the map. Consuming the down change
                    // marks it as handled for other pointer handlers.
                    awaitEachGesture {
                        val time = awaitFirstDown()
                        onViewEvent(FlightStatsEvent.OnOpenMap)
                        time.consume()
                    }
                }
        ) {
            // The map is clipped to the theme's card shape, so its corners match the card style
            // used below.
            UserFlightsMap(
                state = data.mapState,
                modifier = Modifier
                    .clip(LocalShapes.current.card)
                    .fillMaxSize(),
            )

            // A decorative icon with a null content description, pinned to the bottom-end corner
            // of the 150dp map box and inset by theme spacing.
            Image(
                painter = painterResource(id = R.drawable.ic_map_extend),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        bottom = LocalDimens.current.spacingLarge,
                        end = LocalDimens.current.spacingMedium,
                    )
            )
        }

        // The 135dp top padding, against the 150dp map height, makes the card overlap the bottom
        // 15dp of the map. The padding comes before cardStyle and background, so that gap stays
        // transparent and the map shows through.
        Column(
            modifier = Modifier
                .padding(
                    top = 135.dp,
                )
                .cardStyle()
                .fillMaxWidth()
                .background(backgroundColor())
                .cardPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Four cells in fixed order: hours, days, months, years.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // value is displayed as given. hoursCount only chooses the plural form of the
                // label, and the same split applies to the other three cells.
                TimeContent(
                    value = data.hours,
                    label = pluralStringResource(
                        id = R.plurals.flight_duration_formatting_hours,
                        count = data.hoursCount
                    ),
                )
                // The three equal-weight spacers divide the leftover width evenly. The first cell
                // therefore sits at the start and the last at the end.
                Spacer(
                    modifier = Modifier
                        .weight(1F)
                )
                TimeContent(
                    value = data.days,
                    label = pluralStringResource(
                        id = R.plurals.flight_duration_formatting_days,
                        count = data.daysCount
                    ),
                )
                Spacer(
                    modifier = Modifier
                        .weight(1F)
                )
                TimeContent(
                    value = data.months,
                    label = pluralStringResource(
                        id = R.plurals.flight_duration_formatting_months,
                        count = data.monthsCount
                    ),
                )
                Spacer(
                    modifier = Modifier
                        .weight(1F)
                )
                TimeContent(
                    value = data.years,
                    label = pluralStringResource(
                        id = R.plurals.flight_duration_formatting_years,
                        count = data.yearsCount
                    ),
                )
            }

            // When extra is null, the whole block below is skipped, including its leading spacer
            // and the divider.
            data.extra?.let {
                val laps = it.lapsRoundGlobe
                val distanceAnimator = it.distanceAnimator
                val toTheMoonAnimator = it.toTheMoonAnimator
                Spacer(
                    modifier = Modifier
                        .height(LocalDimens.current.spacingSmall)
                )
                // The shown number is animated toward it.distance over 150 ms. Each intermediate
                // Int passes through distanceAnimator.format before display, and laps is supplied
                // as the format argument of the label string.
                AnimatedIntContent(
                    durationMillis = 150L,
                    animationSpec = distanceAnimator.transition(true),
                    targetValue = it.distance,
                ) { value ->
                    ExtraContent(
                        icon = R.drawable.ic_svg_user_stats_globe,
                        value = distanceAnimator.format(value),
                        label = stringResource(2131953141, laps),
                    )
                }

                // Separates the distance row from the moon row; it exists only inside the extras
                // block.
                DividerSpacer2(Modifier)
                // Same pattern with a Float target. Here the formatted value becomes the argument
                // of a further string resource, and the label takes no arguments.
                AnimatedFloatContent(
                    durationMillis = 150L,
                    animationSpec = toTheMoonAnimator.transition(true),
                    targetValue = it.toTheMoon,
                ) { value ->
                    ExtraContent(
                        icon = R.drawable.ic_svg_user_stats_moon,
                        value = stringResource(
                            2131952261,
                            toTheMoonAnimator.format(value)
                        ),
                        label = stringResource(2131952233)
                    )
                }
            }
        }
    }
}

/**
 * Stacks value over label: title typography with the primary text color, then subtitle typography
 * with the secondary color.
 */
@Composable
private fun TimeContent(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = value,
            style = LocalTypography.current.title,
            color = textColor(),
        )
        Text(
            text = label,
            style = LocalTypography.current.subtitle,
            color = secondaryTextColor(),
        )
    }
}

/**
 * Places a 25dp icon beside a value/label column. The modifier parameter is applied to that
 * column, while the outer Row uses a bare Modifier.
 */
@Composable
private fun ExtraContent(
    @DrawableRes icon: Int,
    value: String,
    label: String,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(25.dp),
        )

        RowSpacer(
            modifier = Modifier
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier,
        ) {
            Text(
                text = value,
                style = LocalTypography.current.title,
                color = textColor(),
            )
            // Uses caption typography, where TimeContent uses subtitle, so extra labels render in
            // a different style from the time-cell labels.
            Text(
                text = label,
                style = LocalTypography.current.caption,
                color = secondaryTextColor(),
            )
        }
    }
}
