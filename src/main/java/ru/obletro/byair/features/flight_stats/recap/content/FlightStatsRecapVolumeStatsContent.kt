/*
 * Renders one flight-stats recap card from a `StatsItem.VolumeStats`: a headline block, a
 * boarding-pass graphic filled with ticket fields, an optional longest-flight line, and action
 * buttons. The public composable builds a style manager and hands a content lambda to
 * `BaseFlightStatsRecapContent`, which calls it back with an `isScreenshot` flag and a
 * `screenshotRequest` callback. `Content` is laid out in one of two modes chosen by that flag. In
 * interactive mode it fills the screen, draws an animated gradient and snowflake background, and
 * shows the close and action buttons. In screenshot mode it wraps its height, drops the background
 * and controls, and ends with a share label. User actions leave only through `onViewEvent` as
 * `RecapViewOutEvent` values, or through `screenshotRequest`.
 */
package ru.obletro.byair.features.flight_stats.recap.content

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norraren.android.R
import io.github.om252345.composemeshgradient.MeshGradient
import ru.obletro.byair.core.ui.AppCircleCloseButton
import ru.obletro.byair.features.flight_stats.common.BaseFlightStatsRecapContent
import ru.obletro.byair.features.flight_stats.common.FlightStatsRecapStyleManager
import ru.obletro.common_ui.AirlineSquareImage
import ru.obletro.common_ui.toAnnotatedString
import ru.obletro.uikit.ticketFontFamily
import ru.obletro.uikit.uppercase
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.ghostAppButtonTheme
import ru.obletro.uikit.components.button.ghostUiButtonColors
import ru.obletro.uikit.components.button.primaryAppButtonTheme
import ru.obletro.uikit.components.button.primaryUiButtonColors
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AppBackgroundColor
import unnamed.BadgeTextColor
import unnamed.BaseRecapClickHandler
import unnamed.BoardingTicketTextColor
import unnamed.BottomSheetDragColors
import unnamed.CheckmarkColors
import unnamed.CounterRotationLayerBlock
import unnamed.PrimaryButtonHandler
import unnamed.RecapViewOutEvent
import unnamed.RotationLayerBlock
import unnamed.StatsItem

/**
 * Флайт статы.
 */
@Composable
fun FlightStatsRecapVolumeStatsContent(
    state: StatsItem.VolumeStats,
    onViewEvent: (RecapViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The manager is created once here with the Volume style and passed down to `Content`, which
    // reads only its `meshPoints` and `meshColors` values for the gradient.
    val styleManager = FlightStatsRecapStyleManager.rememberStyleManager(style = FlightStatsRecapStyleManager.Style.Volume)

    // `remember(onViewEvent)` builds a new close handler only when `onViewEvent` changes, not on
    // every recomposition. The background modifier applies to the whole base container. The
    // content lambda forwards the base's `isScreenshot` and `screenshotRequest` to `Content`
    // unchanged.
    BaseFlightStatsRecapContent(
        onClose = remember(onViewEvent) { BaseRecapClickHandler(onViewEvent) },
        modifier = modifier.background(AppBackgroundColor.current()),
        content = { isScreenshot, screenshotRequest ->
            Content(state, onViewEvent, styleManager, isScreenshot, screenshotRequest)
        }
    )

}

/**
 * Lays out the card body. Every `if (isScreenshot)` / `if (!isScreenshot)` branch below follows
 * the same split: the interactive mode adds background, insets, flexible spacers and controls, and
 * the screenshot mode keeps only static content with fixed gaps.
 */
@Composable
private fun Content(
    state: StatsItem.VolumeStats,
    onViewEvent: (RecapViewOutEvent) -> Unit,
    styleManager: FlightStatsRecapStyleManager,
    isScreenshot: Boolean,
    screenshotRequest: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The snowflakes stay still on the screenshot
    val degree = if (isScreenshot) {
        // A constant zero angle means nothing in the captured image depends on how far the
        // animation had run.
        0f
    } else {
        // The transition is only entered in the non-screenshot branch. When `isScreenshot`
        // changes, the transition leaves or rejoins the composition, and when it rejoins, the
        // rotation starts again from 0.
        val transition = rememberInfiniteTransition("snowflake_rotation")
        // A linear tween of 32000 ms from 0 to 360 gives a constant 11.25 degrees per second. The
        // default repeat mode restarts at 0, which looks the same as 360, so there is no visible
        // jump.
        val rotation by transition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(32000, easing = LinearEasing),
            ),
            label = "rotation"
        )
        // The delegated value is read here, during composition. Each animation frame therefore
        // changes `degree` and recomposes this scope, and both `remember(degree)` blocks below are
        // rebuilt with the new angle.
        rotation
    }

    // In interactive mode the box fills the screen. In screenshot mode `then(Modifier)` adds
    // nothing, so the box takes the size of its content and the captured height fits what is
    // drawn.
    Box(
        modifier = modifier.then(
            if (isScreenshot) {
                Modifier
            } else {
                Modifier.fillMaxSize()
            }
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The background layers are drawn in the order declared: gradient, then noise, then the
        // two snowflakes. Each later layer sits over the earlier ones, and all of them sit under
        // the text column.
        if (!isScreenshot) {
            // The mesh points and colors are read from the style manager's values during
            // composition. If those values change, the gradient recomposes with them.
            MeshGradient(
                modifier.fillMaxSize(),
                5,
                5,
                styleManager.meshPoints.value,
                styleManager.meshColors.value
            )
            // `ContentScale.Crop` keeps the noise texture's aspect ratio while covering the whole
            // box, and cuts off whatever overflows.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(R.drawable.img_stats_recap_noise),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // Снежинки
            Image(
                painter = painterResource(R.drawable.img_stats_recap_snowflake_2),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 80.dp)
                    .graphicsLayer(remember(degree) { RotationLayerBlock(degree) })
            )
            // This second snowflake is anchored at the center-start and pushed 90dp left, while
            // the first is anchored at the top-end and pushed 80dp right. Both are therefore
            // partly outside the box. Both use the same `degree`: this one goes through
            // `CounterRotationLayerBlock`, the other through `RotationLayerBlock`.
            Image(
                painter = painterResource(R.drawable.img_stats_recap_snowflake_2),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = (-90).dp)
                    .graphicsLayer(remember(degree) { CounterRotationLayerBlock(degree) })
            )
        }

        // The horizontal screen padding applies in both modes. Only the interactive mode adds the
        // status and navigation bar insets and fills the height, which gives the weighted spacers
        // below room to share. In screenshot mode the column only fills the width and wraps its
        // height.
        Column(
            modifier = Modifier
                .padding(horizontal = LocalDimens.current.screenPadding)
                .then(
                    if (!isScreenshot) {
                        Modifier
                            .statusBarsPadding().navigationBarsPadding().fillMaxSize()
                    } else {
                        Modifier.fillMaxWidth()
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The close button and its spacers exist only in interactive mode, so the captured
            // image carries no controls.
            if (!isScreenshot) {
                Spacer(Modifier.height(LocalDimens.current.closeTop))
                // The negative `spacingMedium` offset pulls the button left into the column's
                // horizontal padding. Its click sends `RecapViewOutEvent.Close` straight through
                // `onViewEvent`.
                AppCircleCloseButton(
                    onClick = {
                        onViewEvent(RecapViewOutEvent.Close)
                    },
                    modifier = Modifier
                        .align(Alignment.Start)
                        .offset(x = -LocalDimens.current.spacingMedium),
                    tint = BottomSheetDragColors.closeIcon()
                )
                Spacer(Modifier.height(LocalDimens.current.spacingMedium))
            }

            // The title reuses the headline style with only the size (36sp) and weight (extra
            // bold) overridden.
            Text(
                text = state.title.stringText(),
                color = BadgeTextColor.current(),
                style = LocalTypography.current.headline.copy(
                    fontSize = 36.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            )

            // The small gap separates the title from the main stat text, which uses the display
            // style.
            Spacer(Modifier.height(LocalDimens.current.spacingSmall))
            Text(
                text = state.text.stringText(),
                color = BadgeTextColor.current(),
                style = LocalTypography.current.display
            )
            // When `description` is null, neither the spacer nor the text is emitted, so no gap is
            // left behind. When present, it is drawn at 70% alpha to read as secondary.
            state.description?.let {
                Spacer(Modifier.height(LocalDimens.current.descriptionTop))
                Text(
                    text = it.stringText(),
                    color = BadgeTextColor.current().copy(alpha = 0.7f),
                    style = LocalTypography.current.body
                )
            }
            // This fixed gap is kept in both modes, so the screenshot still separates the headline
            // block from the pass.
            Spacer(Modifier.height(LocalDimens.current.spacingXLarge))

            // This spacer and the one after the pass are the only weighted children at this column
            // level, and both exist only in interactive mode. They share the free height equally:
            // with 200dp left over, each takes 100dp, which centers the pass between the headline
            // and the lower content.
            if (!isScreenshot) { Spacer(Modifier.weight(1f)) }

            // Boarding pass
            Box(
                modifier = Modifier
                    .padding(horizontal = LocalDimens.current.contentPadding)
                    .fillMaxWidth()
            ) {
                // Shadow
                Image(
                    painter = painterResource(id = R.drawable.img_flight_stats_boarding_pass_shadow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = LocalDimens.current.spacingMedium)
                        .align(Alignment.BottomEnd)
                        .rotate(2.0f)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )

                // Body
                Image(
                    painter = painterResource(id = R.drawable.img_flight_stats_boarding_pass_body),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = LocalDimens.current.spacingMedium)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )

                // Text over the pass body
                Column(
                    modifier = Modifier
                        .padding(end = LocalDimens.current.spacingMedium)
                        .matchParentSize()
                ) {
                    // Header
                    Box(
                        modifier = Modifier
                            .padding(start = LocalDimens.current.passTop)
                            .fillMaxWidth()
                    ) {
                        // `FillWidth` makes the header's height follow its width through the
                        // image's aspect ratio. The subheader column below is centered vertically
                        // over it.
                        Image(
                            painter = painterResource(id = R.drawable.img_flight_stats_boarding_pass_header),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )

                        // Subheader text
                        Column(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(horizontal = LocalDimens.current.spacingMedium)
                                .fillMaxWidth()
                        ) {
                            // The label text comes from resources and is shown in the theme's
                            // primary accent color.
                            Text(
                                text = stringResource(R.string.passenger_shchelchock_a7746b).uppercase(),
                                color = LocalColors.current.accent.primary,
                                style = LocalTypography.current.labelSmall.copy(
                                    fontFamily = ticketFontFamily
                                )
                            )

                            // A fixed 2.5dp gap between the label and the row below, independent
                            // of the dimension tokens used elsewhere.
                            Spacer(modifier = Modifier.height(2.5.dp))

                            // This row places two short texts of 9sp in the ticket font on one
                            // line.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(R.string.boarding_ticket_text).uppercase(),
                                    color = BadgeTextColor.current(),
                                    style = LocalTypography.current.body.copy(
                                        fontSize = 9.sp,
                                        fontFamily = ticketFontFamily
                                    )
                                )
                                // The weighted spacer takes all leftover row width, pushing the
                                // next text to the row's end edge.
                                Spacer(modifier = Modifier.weight(1f))
                                // This text is a literal, not a string resource and not passed
                                // through `uppercase()`, so it is shown exactly as written and is
                                // not localized.
                                Text(
                                    text = "BYAIR・2025",
                                    color = LocalColors.current.accent.primary,
                                    style = LocalTypography.current.body.copy(
                                        fontSize = 9.sp,
                                        fontFamily = ticketFontFamily
                                    )
                                )
                            }
                        }
                    }

                    // The enclosing column uses `matchParentSize`, so it takes the size set by the
                    // pass images instead of changing it. This column therefore gets whatever
                    // height is left under the header, and the three weighted spacers below split
                    // it equally among the gaps between four field groups.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = LocalDimens.current.spacingMedium,
                                top = LocalDimens.current.spacingXLarge,
                                end = LocalDimens.current.spacingMedium,
                                bottom = LocalDimens.current.screenPadding
                            )
                    ) {
                        // Each field is a 10sp label followed, after an extra-small gap, by its
                        // value in the label style. The gate and seat groups below repeat this
                        // pattern.
                        Text(
                            text = stringResource(R.string.passengers_count_tgxqci).uppercase(),
                            color = BoardingTicketTextColor.current(),
                            style = LocalTypography.current.body.copy(
                                fontSize = 10.sp,
                                fontFamily = ticketFontFamily
                            )
                        )
                        // Keeps every label and its value at the same extra-small distance.
                        Spacer(Modifier.height(LocalDimens.current.spacingXSmall))
                        // The passenger-count value is capped at two lines with an ellipsis. A
                        // long value is cut off instead of pushing the lower fields past the
                        // fixed-size pass area.
                        Text(
                            text = state.ticket.passengers.stringText().uppercase(),
                            color = BoardingTicketTextColor.current(),
                            style = LocalTypography.current.label.copy(
                                fontFamily = ticketFontFamily
                            ),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )

                        // The first of three equal weighted gaps between field groups. If 60dp is
                        // left over, each gap gets 20dp.
                        Spacer(Modifier.weight(1f))

                        // This label opens the second field group, placed after the first weighted
                        // gap.
                        Text(
                            text = stringResource(R.string.passenger_l2d6kn).uppercase(),
                            color = BoardingTicketTextColor.current(),
                            style = LocalTypography.current.body.copy(
                                fontSize = 10.sp,
                                fontFamily = ticketFontFamily
                            )
                        )
                        // The same extra-small gap between label and value as in the other groups.
                        Spacer(Modifier.height(LocalDimens.current.spacingXSmall))
                        // This value is also capped at two lines with an ellipsis, like the
                        // passenger count above.
                        Text(
                            text = state.ticket.passenger.stringText().uppercase(),
                            color = BoardingTicketTextColor.current(),
                            style = LocalTypography.current.label.copy(
                                fontFamily = ticketFontFamily
                            ),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )

                        // The second equal weighted gap, between the passenger group and the
                        // gate/seat row.
                        Spacer(Modifier.weight(1f))

                        // The row has no width modifier, so the gate and seat columns stay at the
                        // start edge, separated only by `contentPadding`.
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each column stacks one label over its value. The column is as wide
                            // as its wider text.
                            Column {
                                // The gate label uses the same 10sp ticket-font style as the other
                                // field labels.
                                Text(
                                    text = stringResource(R.string.boarding_ticket_item_gate).uppercase(),
                                    color = BoardingTicketTextColor.current(),
                                    style = LocalTypography.current.body.copy(
                                        fontSize = 10.sp,
                                        fontFamily = ticketFontFamily
                                    )
                                )
                                // The same extra-small gap between label and value as in the other
                                // groups.
                                Spacer(Modifier.height(LocalDimens.current.spacingXSmall))
                                // Unlike the passenger fields, the gate and seat values set no
                                // line limit.
                                Text(
                                    text = state.ticket.gate.stringText().uppercase(),
                                    color = BoardingTicketTextColor.current(),
                                    style = LocalTypography.current.label.copy(
                                        fontFamily = ticketFontFamily
                                    )
                                )
                            }
                            // The only horizontal gap between the gate and seat columns.
                            Spacer(Modifier.width(LocalDimens.current.contentPadding))
                            // The seat column mirrors the gate column: a label over a value.
                            Column {
                                // The seat label uses the same 10sp ticket-font style.
                                Text(
                                    text = stringResource(R.string.boarding_ticket_item_seat).uppercase(),
                                    color = BoardingTicketTextColor.current(),
                                    style = LocalTypography.current.body.copy(
                                        fontSize = 10.sp,
                                        fontFamily = ticketFontFamily
                                    )
                                )
                                // The same extra-small gap between label and value.
                                Spacer(Modifier.height(LocalDimens.current.spacingXSmall))
                                // The seat value has no line limit, like the gate value.
                                Text(
                                    text = state.ticket.seat.stringText().uppercase(),
                                    color = BoardingTicketTextColor.current(),
                                    style = LocalTypography.current.label.copy(
                                        fontFamily = ticketFontFamily
                                    )
                                )
                            }
                        }

                        // The third equal weighted gap, before the last field group at the bottom
                        // of the pass.
                        Spacer(Modifier.weight(1f))

                        // The last field group sits at the bottom of the pass area, above its
                        // bottom padding.
                        Text(
                            text = stringResource(R.string.plane_number_p6jrre).uppercase(),
                            color = BoardingTicketTextColor.current(),
                            style = LocalTypography.current.body.copy(
                                fontSize = 10.sp,
                                fontFamily = ticketFontFamily
                            )
                        )
                        // The same extra-small gap between label and value.
                        Spacer(Modifier.height(LocalDimens.current.spacingXSmall))
                        // `planeNumber` is used directly, without `stringText()` or `uppercase()`,
                        // so it appears exactly as stored in the state.
                        Text(
                            text = state.ticket.planeNumber,
                            color = BoardingTicketTextColor.current(),
                            style = LocalTypography.current.label.copy(
                                fontFamily = ticketFontFamily
                            )
                        )
                    }
                }

                // Declared last in the pass box, so the airline image is drawn over the pass body
                // at its bottom-end corner. It is inset by `avatarPadding` on both sides and
                // shaped as a circle.
                AirlineSquareImage(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = LocalDimens.current.avatarPadding,
                            bottom = LocalDimens.current.avatarPadding,
                        ),
                    shape = CircleShape,
                    source = state.ticket.airline
                )
            }
            // This fixed gap is kept in both modes, separating the pass from the content below it.
            Spacer(Modifier.height(LocalDimens.current.spacingXLarge))

            // The second equal weighted spacer, present only in interactive mode. See the one
            // above the pass.
            if (!isScreenshot) { Spacer(Modifier.weight(1f)) }

            // Longest trip
            if (state.longestFlightTime.isNotEmpty()) {
                // The whole block is skipped when `longestFlightTime` is empty.
                // `toAnnotatedString` receives two color and style pairs, a 36sp extra-bold
                // display style and a 70% alpha title style, and the result is centered
                // horizontally.
                Text(text = state.longestFlightTime.toAnnotatedString(
                    color = BadgeTextColor.current(),
                    colorOthers = BadgeTextColor.current().copy(alpha = 0.7f),
                    style = LocalTypography.current.display.copy(
                        fontSize = 36.sp, fontWeight = FontWeight.ExtraBold
                    ),
                    styleOthers = LocalTypography.current.title
                ), color = BadgeTextColor.current(), modifier =Modifier
                    .align(Alignment.CenterHorizontally),
                )
                // This caption only appears together with the longest-flight text. It is centered
                // and uses the small body style.
                Text(
                    text = stringResource(R.string.stat_on_time_rate_14_mckbe1),
                    modifier =Modifier
                        .align(Alignment.CenterHorizontally),
                    color = BadgeTextColor.current(),
                    style =  LocalTypography.current.bodySmall)
                // Separates the optional longest-flight block from the buttons or the share label.
                Spacer(Modifier.height(LocalDimens.current.spacingXLarge))
            }



            // Buttons
            if (!isScreenshot) {
                // The haptic feedback is read from the composition local here, because the click
                // handler is a plain lambda that cannot read it itself. It is then captured into
                // the remembered handler.
                val hapticFeedback = LocalHapticFeedback.current
                // The primary theme's colors are copied with a fixed ARGB background literal and
                // the badge text color as content. Only these two fields differ from the default
                // primary colors.
                AppButtonMedium(
                    theme = primaryAppButtonTheme(
                        primaryUiButtonColors().copy(
                            background = SolidColor(Color(0xFF970065)),
                            content = SolidColor(BadgeTextColor.current())
                        )
                    ),
                    text = state.primaryButtonText,
                    onClick = remember(hapticFeedback, onViewEvent) {
                        // Keyed on both captured values, the handler is rebuilt only when the
                        // haptic instance or `onViewEvent` changes.
                        PrimaryButtonHandler(hapticFeedback, onViewEvent)
                    }
                )
                // A small fixed gap between the two buttons.
                Spacer(Modifier.height(LocalDimens.current.spacingSmall))
                // The ghost button calls `screenshotRequest` directly, so sharing goes back
                // through the callback the base container supplied rather than through
                // `onViewEvent`.
                AppButtonMedium(
                    theme = ghostAppButtonTheme(
                        ghostUiButtonColors().copy(
                            content = SolidColor(BadgeTextColor.current()),
                            ripple = CheckmarkColors.ghostText()
                        )
                    ),
                    text = state.shareButtonText,
                    onClick = screenshotRequest
                )
                // Bottom spacing after the buttons in interactive mode.
                Spacer(Modifier.height(LocalDimens.current.spacingXLarge))
            } else {
                // In screenshot mode the buttons are replaced by this fixed gap and a centered
                // share label, so the captured image ends with the label.
                Spacer(Modifier.height(LocalDimens.current.spacingMedium))
                // The label is centered horizontally in the column.
                FlightStatsRecapShareLabel(Modifier.align(Alignment.CenterHorizontally))
            }
        }
    }

}
