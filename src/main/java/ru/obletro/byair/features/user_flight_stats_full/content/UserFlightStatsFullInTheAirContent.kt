/*
 * Renders the expanded "in the air" flight statistics: a row of four time figures (hours, days,
 * months, years) and, when the model carries extra data, two animated rows for distance and the
 * trip to the moon. The public composable reads title, subtitle and data from the model. It passes
 * them to UserFlightStatsFullBaseContainerContent together with an event callback and a lambda
 * that draws the expanded content. ExtraContent and TimeContent are private layout helpers that
 * only arrange the strings they are given; all formatting happens in the caller.
 */
package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.common_ui.animation.AnimatedFloatContent
import ru.obletro.common_ui.animation.AnimatedIntContent
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AppTheme
import unnamed.FlightStatsEvent
import unnamed.FlightStatsFullRoute
import unnamed.HorizontalSpacer2
import unnamed.TextColors2
import unnamed.ThemeColorsHelper
import unnamed.VerticalSpacer
import unnamed.containerStyle

@Composable
fun UserFlightStatsFullInTheAirContent(
    model: FlightStatsFullRoute.FlightStatsFullModel,
    onEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = model.title
    val subtitle = model.subtitle
    val data = model.data

    // The same null check on data.extra also decides below whether the extra section is drawn, so
    // the container's hasExtra flag and the rendered content always agree.
    val hasExtra = data.extra != null

    // remember keyed on onEvent keeps one wrapper lambda across recompositions and builds a new
    // one only when onEvent itself changes.
    val onContainerEvent = remember(onEvent) {
        { event: FlightStatsEvent -> onEvent(event) }
    }

    UserFlightStatsFullBaseContainerContent(
        title = title,
        subtitle = subtitle,
        hasExtra = hasExtra,
        onEvent = onContainerEvent,
        expandedContent = {
            Row(
                modifier = Modifier
                    .clip(shape = LocalShapes.current.cardShape())
                    .background(color = AppTheme.backgroundColor())
                    .fillMaxWidth()
                    .containerStyle(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The shown value is the string data.hours, but the plural form of the label comes
                // from the separate hoursCount field, so the two must be kept consistent by
                // whoever builds the model.
                TimeContent(
                    value = data.hours,
                    label = pluralStringResource(id = R.plurals.flight_stats_hours, count = data.hoursCount)
                )

                // Weighted spacers share the leftover width equally among the three gaps, pinning
                // the first column to the start and the last to the end.
                Spacer(modifier = Modifier.weight(1f))

                TimeContent(
                    value = data.days,
                    label = pluralStringResource(id = R.plurals.flight_stats_days, count = data.daysCount)
                )

                Spacer(modifier = Modifier.weight(1f))

                TimeContent(
                    value = data.months,
                    label = pluralStringResource(id = R.plurals.flight_stats_months, count = data.monthsCount)
                )

                Spacer(modifier = Modifier.weight(1f))

                TimeContent(
                    value = data.years,
                    label = pluralStringResource(id = R.plurals.flight_stats_years, count = data.yearsCount)
                )
            }

            data.extra?.let { extra ->
                Spacer(
                    modifier = Modifier.height(LocalDimens.current.sectionSpacing())
                )

                // The animation starts at extra.distance and runs for 150 ms toward whatever
                // distanceAnimator.animate returns. Each intermediate int is formatted by the same
                // animator for the title, while the laps-round-the-globe subtitle is not animated.
                AnimatedIntContent(
                    durationMillis = 150L,
                    targetValue = extra
                        .distanceAnimator
                        .animate(go = true, target = extra.distance),
                    initialValue = extra.distance
                ) { value ->
                    ExtraContent(
                        iconRes = R.drawable.ic_distance,
                        title = extra.distanceAnimator.format(value),
                        subtitle = stringResource(id = R.string.flight_stats_laps_round_globe, extra.lapsRoundGlobe)
                    )
                }

                VerticalSpacer(
                    modifier = Modifier
                )
                // This mirrors the distance block with a float. The animated value is formatted by
                // toTheMoonAnimator and inserted into the to-the-moon string, and the subtitle is
                // a fixed string.
                AnimatedFloatContent(
                    durationMillis = 150L,
                    targetValue = extra
                        .toTheMoonAnimator
                        .animate(go = true, target = extra.toTheMoon),
                    initialValue = extra.toTheMoon
                ) { value ->
                    ExtraContent(
                        iconRes = R.drawable.ic_to_the_moon,
                        title = stringResource(id = R.string.flight_stats_to_the_moon, extra.toTheMoonAnimator.format(value)),
                        subtitle = stringResource(id = R.string.flight_stats_to_the_moon_times)
                    )
                }
            }
        },
        modifier = modifier,
        true
    )
}

/**
 * Places a 25 dp icon beside a column of title over subtitle. The modifier parameter is applied to
 * that inner column, not to the outer row.
 */
@Composable
private fun ExtraContent(
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // contentDescription is null, so accessibility services treat the icon as decorative and
        // read only the two texts.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(25.dp)
        )

        HorizontalSpacer2(modifier = Modifier)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = TextColors2.titleColor(),
                style = LocalTypography.current.titleStyle()
            )

            // The subtitle uses the theme colour and subtitle style, setting it apart from the
            // title's dedicated title colour.
            Text(
                text = subtitle,
                color = ThemeColorsHelper.getThemeColor(),
                style = LocalTypography.current.subtitleStyle()
            )
        }
    }
}

/**
 * Stacks a time value above its already-resolved label, both aligned to the start, using the title
 * style for the value and the label style below it.
 */
@Composable
private fun TimeContent(
    value: String,
    label: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = value,
            color = TextColors2.titleColor(),
            style = LocalTypography.current.titleStyle()
        )

        Text(
            text = label,
            color = ThemeColorsHelper.getThemeColor(),
            style = LocalTypography.current.labelStyle()
        )
    }
}
