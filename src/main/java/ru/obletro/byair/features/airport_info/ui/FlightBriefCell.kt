/*
 * Renders one tappable row of an airport flight list: time, city and airport code, flight number
 * and status, and the airline logo. FlightBriefCell lays these out in a Row, clips it to a shape
 * chosen by the model's corner style, and draws an optional bottom divider. TimeColumn chooses how
 * to show the time for each DelayInfo variant. When a delay string is present,
 * InfiniteTwoCrossFade keeps swapping the actual time and the delay text for as long as the cell
 * is in composition. The only state held here is that swap flag.
 */
package ru.obletro.byair.features.airport_info.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import ru.obletro.common_ui.DelayInfo
import ru.obletro.common_ui.getStatusText as toStatusText
import ru.obletro.common_ui.AirlineSquareImageSmall
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.accentColor
import unnamed.dividerColor
import unnamed.textColor
import unnamed.textFieldColor
import unnamed.themeColor
import unnamed.toTextAutoSize as toAutoSize

@Composable
fun FlightBriefCell(
    model: FlightBriefModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Color and dimens are read here, during composition, because the draw lambdas below run
    // outside composition and cannot call composables or read CompositionLocals.
    val lineColor = dividerColor()
    val dimens = LocalDimens.current
    // The divider is inset by the horizontal padding on both sides, so on a 360dp-wide row with
    // 16dp padding it runs from x=16dp to x=344dp.
    val lineWidth = dimens.horizontalPadding
    Row(
        modifier
            .clip(model.cornerStyle.toShape())
            .background(
                textFieldColor()
            )
            .clickableWithRipple(onClick = onClick)
            .drawWithCache {
                // drawWithCache comes before padding in the chain, so size here is the full row
                // including padding and the divider sits on the outer bottom edge. Clip and
                // background come earlier, so the fill follows the rounded shape and the ripple
                // stays inside it.
                val height = size.height
                onDrawWithContent {
                    // Content is drawn first so the divider is painted on top of it.
                    drawContent()
                    if (model.showDivider) {
                        drawLine(
                            lineColor,
                            Offset(lineWidth.toPx(), height),
                            Offset(size.width - lineWidth.toPx(), height),
                            1.dp.toPx()
                        )
                    }
                }
            }
            .padding(
                vertical = LocalDimens.current.verticalPadding,
                horizontal = LocalDimens.current.horizontalPadding
            ), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weights 0.2, 0.5 and 0.3 add up to 1 and split the width left after the spacers and
        // the fixed-size logo. For example, 300dp left over gives 60dp, 150dp and 90dp.
        TimeColumn(
            model.timeInfo,
            Modifier
                .align(Alignment.Top)
                .weight(0.2f)
        )
        Spacer(
            modifier = Modifier
                .width(LocalDimens.current.itemSpacing)
        )

        // CenterVertically overrides the Row's Top alignment for this column only, so the time
        // column stays pinned to the top while the text columns are centred.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The city name is limited to one line and ends in an ellipsis when too long. The
            // airport code below has no such limit.
            Text(
                modifier = Modifier,
                text = model.cityName,
                color = textColor(),
                style = LocalTypography.current.body,
                autoSize = LocalTypography.current.body.toAutoSize(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // In a Column a Spacer that sets only a width has zero height, so the city and airport
            // code stack with no vertical gap. The same holds for the Spacer between flight number
            // and status.
            Spacer(
                modifier = Modifier
                    .width(LocalDimens.current.itemSpacing)
            )
            Text(
                modifier = Modifier,
                text = model.airportCode,
                color = themeColor(),
                style = LocalTypography.current.body,
                autoSize = LocalTypography.current.body.toAutoSize(),
            )
        }
        Spacer(
            modifier = Modifier
                .width(LocalDimens.current.itemSpacing)
        )
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.3f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                modifier = Modifier,
                text = model.flightNumber,
                color = textColor(),
                style = LocalTypography.current.body,
                autoSize = LocalTypography.current.body.toAutoSize(),
            )
            Spacer(
                modifier = Modifier
                    .width(LocalDimens.current.itemSpacing)
            )
            // The status enum is mapped through toStatusText and then stringText to get the
            // displayed label. It uses the smaller caption style on a single line.
            Text(
                modifier = Modifier,
                text = model.status.toStatusText().stringText(),
                color = themeColor(),
                style = LocalTypography.current.caption,
                autoSize = LocalTypography.current.caption.toAutoSize(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The gap before the logo uses horizontalPadding, not itemSpacing like the other gaps.
        Spacer(
            modifier = Modifier
                .width(LocalDimens.current.horizontalPadding)
        )
        AirlineSquareImageSmall(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            airlineIata = model.airlineCode
        )
    }
}

/**
 * Shows the time part of the cell, with one branch per DelayInfo variant. PlainText and
 * ColoredText are drawn identically here, as a single text in the normal text color.
 */
@Composable
private fun TimeColumn(
    info: DelayInfo,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (info) {
            is DelayInfo.PlainText -> {
                Text(
                    modifier = Modifier,
                    text = info.text,
                    color = textColor(),
                    style = LocalTypography.current.body,
                    autoSize = LocalTypography.current.body.toAutoSize(),
                )
            }

            is DelayInfo.ColoredText -> {
                Text(
                    modifier = Modifier,
                    text = info.text,
                    color = textColor(),
                    style = LocalTypography.current.body,
                    autoSize = LocalTypography.current.body.toAutoSize(),
                )
            }

            is DelayInfo.SplitText -> {
                // Copying delay into a local val lets Kotlin smart-cast it to non-null in the else
                // branch. That cast is not possible on a property read from another module.
                val delay = info.delay
                // The scheduled time is always shown struck through. The actual time, or the
                // alternating actual time and delay, appears beneath it.
                Text(
                    modifier = Modifier,
                    text = info.scheduledTime,
                    color = themeColor(),
                    style = LocalTypography.current.body,
                    textDecoration = TextDecoration.LineThrough,
                    autoSize = LocalTypography.current.body.toAutoSize(),
                )
                // With no delay string, the actual time is shown statically in the accent color.
                if (delay == null) {
                    Text(
                        modifier = Modifier,
                        text = info.actualTime,
                        color = accentColor(),
                        style = LocalTypography.current.body,
                        autoSize = LocalTypography.current.body.toAutoSize(),
                    )
                } else {
                    // The flag starts true, so the actual time shows first in accent color and
                    // then gives way to the delay text in the alert color. They swap every 3
                    // seconds by default.
                    InfiniteTwoCrossFade(
                        content = {
                            if (it) {
                                Text(
                                    modifier = Modifier,
                                    text = info.actualTime,
                                    color = accentColor(),
                                    style = LocalTypography.current.body,
                                    autoSize = LocalTypography.current.body.toAutoSize(),
                                )
                            } else {
                                Text(
                                    modifier = Modifier,
                                    text = delay,
                                    color = LocalColors.current.palette.alert,
                                    style = LocalTypography.current.body,
                                    autoSize = LocalTypography.current.body.toAutoSize(),
                                )
                            }
                        })
                }
            }

            is DelayInfo.CombinedText -> {
                // CombinedText follows the same layout as SplitText, but both the actual time and
                // the delay use the highlight color, so only the wording changes during the swap.
                val delay = info.delay
                Text(
                    modifier = Modifier,
                    text = info.scheduledTime,
                    color = themeColor(),
                    style = LocalTypography.current.body,
                    textDecoration = TextDecoration.LineThrough,
                    autoSize = LocalTypography.current.body.toAutoSize(),
                )
                if (delay == null) {
                    Text(
                        modifier = Modifier,
                        text = info.actualTime,
                        color = LocalColors.current.palette.highlight,
                        style = LocalTypography.current.body,
                        autoSize = LocalTypography.current.body.toAutoSize(),
                    )
                } else {
                    InfiniteTwoCrossFade(
                        content = {
                            if (it) {
                                Text(
                                    modifier = Modifier,
                                    text = info.actualTime,
                                    color = LocalColors.current.palette.highlight,
                                    style = LocalTypography.current.body,
                                    autoSize = LocalTypography.current.body.toAutoSize(),
                                )
                            } else {
                                Text(
                                    modifier = Modifier,
                                    text = delay,
                                    color = LocalColors.current.palette.highlight,
                                    style = LocalTypography.current.body,
                                    autoSize = LocalTypography.current.body.toAutoSize(),
                                )
                            }
                        })
                }
            }
        }
    }
}

/**
 * The preview uses a very long city name to show the one-line ellipsis. It also has a null airline
 * code, no divider and all corners rounded.
 */
@Composable
@Preview
private fun FlightBriefCellPreview() {
    FlightBriefCell(
        model = FlightBriefModel(
            timeInfo = DelayInfo.PlainText(
                "12:20"
            ),
            cityName = "London 2323232323 aaaaa aad 123123 1212312",
            airportCode = "LGW",
            flightNumber = "LX1733",
            status = AirportFlightStatus.Scheduled,
            airlineCode = null,
            cornerStyle = FlightBriefModel.CornerStyle.All,
            showDivider = false,
        ),
        onClick = {}
    )
}

/**
 * Shows [content] with a flag that flips between true and false every [durationMillis].
 */
@Composable
private fun InfiniteTwoCrossFade(
    durationMillis: Long = 3000L,
    content: @Composable (Boolean) -> Unit,
) {
    // remember keeps the flag across recompositions. Without it, each recomposition would reset
    // the flag to true and the swap would never be visible.
    val visible = remember { mutableStateOf(true) }
    // Crossfade calls content with the old and new flag values while it animates between them, so
    // content must render correctly for both true and false.
    Crossfade(
        targetState = visible.value,
        label = "",
        content = content
    )
    // Keyed on Unit, the loop starts once when the composable enters composition and keeps the
    // durationMillis captured then. Leaving composition cancels the coroutine, which interrupts
    // delay.
    LaunchedEffect(Unit) {
        while (isActive) {
            // Converts the millisecond count to a Duration. With the default of 3000 each state
            // lasts 3 seconds, giving a full true/false cycle of 6 seconds.
            delay(durationMillis.toDuration(DurationUnit.MILLISECONDS))
            // Writing the state value triggers recomposition, which hands Crossfade the new
            // target.
            visible.value = !visible.value
        }
    }
}

/**
 * This is a composable because it reads the theme's medium shape from LocalShapes and derives the
 * row's clip shape from it.
 */
@Composable
private fun FlightBriefModel.CornerStyle.toShape(): Shape {
    return when (this) {
        // Top keeps the medium rounding on the top corners and squares the bottom ones, and Bottom
        // does the reverse.
        FlightBriefModel.CornerStyle.Top -> LocalShapes.current
            .medium
            .copy(
                bottomStart = CornerSize(0.dp),
                bottomEnd = CornerSize(0.dp)
            )

        FlightBriefModel.CornerStyle.Bottom -> LocalShapes.current
            .medium
            .copy(
                topStart = CornerSize(0.dp),
                topEnd = CornerSize(0.dp)
            )

        // All returns the theme's medium shape unchanged, while None keeps it but zeroes every
        // corner.
        FlightBriefModel.CornerStyle.All -> LocalShapes.current
            .medium

        FlightBriefModel.CornerStyle.None -> LocalShapes.current
            .medium
            .copy(
                all = CornerSize(0.dp)
            )
    }
}
