/*
 * Draws the shared body of a flight list row as three stacked rows separated by rowSpacing. The
 * first row shows the flight number and, on the right, a time display with an optional day-count
 * badge. The second row pairs the description with a delay caption. The third row holds the seat,
 * class, optional baggage and optional additional-service chips, followed by the price. The
 * DelayInfo variant chooses both the first-row time rendering and the second-row caption, and
 * getTextColor on that same value colors every delay-related text.
 */
package ru.obletro.byair.features.flight_details.ui.flight_list_item.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.common_ui.DelayInfo
import ru.obletro.common_ui.BoxWithIconContent
import ru.obletro.common_ui.getTextColor
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.FlightListItemModel
import unnamed.additionalServiceIconColor
import unnamed.primaryTextColor
import unnamed.textAutoSize

/**
 * Everything shown comes from item and isSelected. The only callback, onAdditionalServiceClick, is
 * wired solely to the additional-service chip, and modifier applies only to the outer Column.
 */
@Composable
fun BaseFlightListItemPart(
    item: FlightListItemModel,
    isSelected: Boolean,
    onAdditionalServiceClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These are read once so both delay switches and both strike-through checks work on the same
    // values.
    val delayInfo = item.info.delayInfo
    val delayDaysCount = item.info.delayDaysCount
    val crossedOutNumber = item.crossedOutNumber
    val baggageUiModel = item.baggage

    // This is computed once and reused for the badge, the new-time spans, the single-text times
    // and the second-row caption, so all delay cues share one color.
    val delayTextColor = delayInfo.getTextColor()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // A non-null crossedOutNumber acts only as a flag: let turns any value into
            // LineThrough, and null leaves the number undecorated.
            Text(
                text = item.flightNumber.uppercase(),
                color = primaryTextColor(),
                textDecoration = crossedOutNumber?.let { TextDecoration.LineThrough },
                style = getLocalTypography().flightNumberStyle,
            )
            // The weighted spacer takes all free width, pushing the time Box to the row's right
            // edge.
            Spacer(modifier = Modifier.weight(1f))

            Box(contentAlignment = Alignment.TopStart) {

                // The badge appears only for positive counts, so 0 or a negative value draws
                // nothing, while 1 formats the day-count string with 1. TopEnd alignment plus the
                // 4.5dp right and 7.5dp up offset places it over the corner of the time text.
                if (delayDaysCount > 0) {
                    Text(
                        text = stringResource(
                            R.string.byair_flight_list_item_delay_day_count,
                            delayDaysCount,
                        ),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = 4.5.dp, y = -(7.5).dp),
                        color = delayTextColor,
                        autoSize = textAutoSize(getLocalTypography().badgeStyle, null, 3),
                        style = getLocalTypography().badgeStyle,
                    )
                }

                // ColoredText and PlainText render the same single styled Text here. CombinedText
                // and SplitText differ only in the base style of the struck-out old time.
                when (delayInfo) {
                    is DelayInfo.CombinedText -> {
                        val oldTimeStyle =
                            getLocalTypography().timeStyle.copy(textDecoration = TextDecoration.LineThrough)
                        val newTimeStyle = getLocalTypography().accentTimeStyle

                        // Both times go into one annotated string: the old time struck through in
                        // the secondary text color, then the new time in accent style and the
                        // delay color, so the two auto-size together as one Text.
                        val combinedStyle = buildAnnotatedString {
                            withStyle(
                                oldTimeStyle.toSpanStyle().copy(color = getLocalColors().main.secondaryText())
                            ) {
                                append(delayInfo.oldTime)
                            }
                            // The two spaces sit outside both spans, so they take the Text's
                            // default style rather than either time's style.
                            append(" ")
                            append(" ")
                            withStyle(newTimeStyle.toSpanStyle().copy(color = delayTextColor)) {
                                append(delayInfo.newTime)
                            }
                        }
                        // No style argument is given because the spans carry the look; priceStyle
                        // is used only as the autoSize reference.
                        Text(
                            text = combinedStyle,
                            autoSize = textAutoSize(getLocalTypography().priceStyle, null, 3),
                        )
                    }

                    is DelayInfo.ColoredText -> {
                        Text(
                            text = delayInfo.text,
                            color = delayTextColor,
                            autoSize = textAutoSize(getLocalTypography().accentTimeStyle, null, 3),
                            style = getLocalTypography().accentTimeStyle,
                        )
                    }

                    is DelayInfo.SplitText -> {
                        // This matches the CombinedText branch except that the old time is based
                        // on splitTimeStyle instead of timeStyle.
                        val oldTimeStyle =
                            getLocalTypography().splitTimeStyle.copy(textDecoration = TextDecoration.LineThrough)
                        val newTimeStyle = getLocalTypography().accentTimeStyle

                        val combinedStyle = buildAnnotatedString {
                            withStyle(
                                oldTimeStyle.toSpanStyle()
                                    .copy(color = getLocalColors().main.secondaryText())
                            ) {
                                append(delayInfo.oldTime)
                            }
                            append(" ")
                            append(" ")
                            withStyle(newTimeStyle.toSpanStyle().copy(color = delayTextColor)) {
                                append(delayInfo.newTime)
                            }
                        }
                        Text(
                            text = combinedStyle,
                            autoSize = textAutoSize(getLocalTypography().priceStyle, null, 3),
                        )
                    }

                    is DelayInfo.PlainText -> {
                        Text(
                            text = delayInfo.text,
                            color = delayTextColor,
                            autoSize = textAutoSize(getLocalTypography().accentTimeStyle, null, 3),
                            style = getLocalTypography().accentTimeStyle,
                        )
                    }
                }
            }
        }

        // The same rowSpacing dimension separates the first and second rows as the second and
        // third.
        Spacer(modifier = Modifier.height(getLocalDimens().rowSpacing))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // The description is capped at two lines with an ellipsis and nudged 2dp up. It uses
            // the same crossedOutNumber check as the flight number, so both are struck through
            // together.
            Text(
                text = item.description,
                modifier = Modifier.offset(y = -(2).dp),
                color = getLocalColors().main.secondaryText(),
                autoSize = textAutoSize(getLocalTypography().descriptionStyle, null, 3),
                textDecoration = crossedOutNumber?.let { TextDecoration.LineThrough },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = getLocalTypography().descriptionStyle,
            )
            // This spacer pushes the delay caption to the right end, under the time display above
            // it.
            Spacer(modifier = Modifier.weight(1f))
            // The caption follows the same variant as the first row. CombinedText and SplitText
            // pass their delayTime into two different string resources, while ColoredText and
            // PlainText both show the same argument-free new-time label in labelStyle.
            when (delayInfo) {
                is DelayInfo.CombinedText -> {
                    Text(
                        text = stringResource(
                            R.string.byair_flight_list_item_delay_time,
                            delayInfo.delayTime
                        ),
                        color = delayTextColor,
                        autoSize = textAutoSize(getLocalTypography().timeStyle, null, 3),
                        style = getLocalTypography().timeStyle,
                    )
                }

                is DelayInfo.ColoredText -> {
                    Text(
                        text = stringResource(R.string.byair_flight_list_item_new_time),
                        color = delayTextColor,
                        autoSize = textAutoSize(getLocalTypography().labelStyle, null, 3),
                        style = getLocalTypography().labelStyle,
                    )
                }

                is DelayInfo.SplitText -> {
                    Text(
                        text = stringResource(
                            R.string.byair_flight_list_item_delay_time_split,
                            delayInfo.delayTime
                        ),
                        color = delayTextColor,
                        autoSize = textAutoSize(getLocalTypography().timeStyle, null, 3),
                        style = getLocalTypography().timeStyle,
                    )
                }

                is DelayInfo.PlainText -> {
                    Text(
                        text = stringResource(R.string.byair_flight_list_item_new_time),
                        color = delayTextColor,
                        autoSize = textAutoSize(getLocalTypography().labelStyle, null, 3),
                        style = getLocalTypography().labelStyle,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(getLocalDimens().rowSpacing))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null seats value falls back to the unknown string instead of hiding the chip, so
            // the seat chip is always drawn.
            val seats = item.seats ?: stringResource(R.string.byair_unknown)

            BoxWithIconContent(
                text = seats,
                iconRes = R.drawable.byair_ic_seats,
            )

            Spacer(modifier = Modifier.width(getLocalDimens().itemSpacing))

            // The class chip also falls back to the unknown string when flightClass is null, so it
            // too is always drawn.
            val clas = item.flightClass ?: stringResource(R.string.byair_unknown)

            // isSelected only swaps the drawable passed as iconRes: true gives the clas_e resource
            // and false the clas_c one, with the text unchanged.
            BoxWithIconContent(
                text = clas,
                iconRes = if (isSelected) {
                    R.drawable.byair_box_with_icon_content_background_clas_e
                } else {
                    R.drawable.byair_box_with_icon_content_background_clas_c
                },
            )

            // The baggage chip and its leading spacer appear only for Available, so None leaves no
            // extra gap. Inside Available, a null text still falls back to the unknown string.
            when (baggageUiModel) {
                is BaggageUiModel.Available -> {
                    Spacer(modifier = Modifier.width(getLocalDimens().itemSpacing))

                    val baggage = baggageUiModel.text ?: stringResource(R.string.byair_unknown)

                    BoxWithIconContent(
                        text = baggage,
                        iconRes = R.drawable.byair_ic_bag,
                    )
                }

                is BaggageUiModel.None -> Unit
            }
            // This icon-only chip (text null) uses the surface background and its own icon color.
            // It is the row's only clickable element and exists only when hasAdditionalService is
            // true.
            if (item.hasAdditionalService) {
                Spacer(modifier = Modifier.width(getLocalDimens().itemSpacing))

                BoxWithIconContent(
                    text = null,
                    iconRes = R.drawable.byair_ic_bag_size,
                    contentBoxColor = getLocalColors().main.surface(),
                    iconColor = additionalServiceIconColor(),
                    onClick = onAdditionalServiceClick,
                )
            }

            // The weighted spacer pushes the price to the right edge after however many chips were
            // drawn.
            Spacer(modifier = Modifier.weight(1f))

            // A missing price becomes an empty string, so the Text is still composed but shows no
            // characters.
            val summ = item.info.price ?: ""

            Text(
                text = summ,
                color = getLocalColors().main.secondaryText(),
                autoSize = textAutoSize(getLocalTypography().priceStyle, null, 3),
                style = getLocalTypography().priceStyle,
            )
        }
    }
}

/**
 * The preview renders each provider item in the selected state, which picks the clas_e drawable;
 * the additional-service click does nothing.
 */
@Preview
@Composable
private fun BaseFlightListItemPartPreview(
    @PreviewParameter(FlightListItemBasePreviewProvider::class) item: FlightListItemModel
) {
    BaseFlightListItemPart(item, true, onAdditionalServiceClick = {})
}
