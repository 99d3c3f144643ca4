/*
 * Renders the volume-statistics card of the flight stats recap: a large title, a subtitle, an
 * optional description, a torn-paper ticket filled from the ticket data of
 * RecapUiModel.VolumeStats, an optional share line and, in the interactive variant, two buttons.
 * The public composable builds one style manager and hands rendering to
 * BaseFlightStatsRecapContent, which calls back with an isStatic flag and a secondary-click
 * handler. The private Content draws both variants from one tree and branches on isStatic. When it
 * is false the card fills the screen and adds the animated gradient, grain, rotating snowflakes, a
 * close button and the buttons; when it is true the card wraps its height and ends with a share
 * label. User actions leave only through onEvent (Close, Next, Share) and through the handler
 * supplied by the base content.
 */
package ru.obletro.byair.features.f_flight_stats_recap.content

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import ru.obletro.byair.features.f_flight_stats_recap.R
import ru.obletro.common_ui.airline.AirlineSquareImage
import ru.obletro.common_ui.stats_recap.AnimatedMeshGradient
import ru.obletro.common_ui.stats_recap.BaseFlightStatsRecapContent
import ru.obletro.common_ui.stats_recap.FlightStatsRecapStyleManager
import ru.obletro.common_ui.toAnnotatedString
import ru.obletro.uikit.accentFontFamily
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.ghostAppButtonTheme
import ru.obletro.uikit.components.button.ghostUiButtonColors
import ru.obletro.uikit.components.button.primaryAppButtonTheme
import ru.obletro.uikit.components.button.primaryUiButtonColors
import ru.obletro.uikit.components.other.AppCircleCloseButton
import ru.obletro.uikit.formatted
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.ContentSpacer
import unnamed.LabelSpacer
import unnamed.RecapEvent
import unnamed.RecapUiModel
import unnamed.SectionSpacer
import unnamed.closeButtonColor
import unnamed.ghostButtonAccentColor
import unnamed.recapBackgroundColor
import unnamed.recapTextColor
import unnamed.ticketTextColor

/**
 * Entry point for the volume card: the caller supplies the data and one event sink, and
 * BaseFlightStatsRecapContent decides, through the isStatic argument it passes to the content
 * lambda, which variant of Content is drawn.
 */
@Composable
fun FlightStatsRecapVolumeStatsContent(
    volumeStats: RecapUiModel.VolumeStats,
    onEvent: (RecapEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Created here, outside the content lambda, so every call of that lambda receives this same
    // remembered manager for the Volume style; Content uses it only for the animated gradient.
    val manager = FlightStatsRecapStyleManager.rememberStyleManager(style = FlightStatsRecapStyleManager.Style.Volume)

    // The recap background colour is applied to the outer modifier, so it sits under everything
    // Content draws. The image handed to onShare by the base content is only wrapped in
    // RecapEvent.Share and forwarded unchanged.
    BaseFlightStatsRecapContent(
        modifier = modifier.background(recapBackgroundColor()),
        onShare = { image ->
            onEvent(RecapEvent.Share(image))
        },
        content = { isStatic, onSecondaryClick ->
            Content(
                volumeStats = volumeStats,
                onEvent = onEvent,
                manager = manager,
                isStatic = isStatic,
                onSecondaryClick = onSecondaryClick
            )
        }
    )
}

/**
 * Draws the card for one value of isStatic. Children of the outer Box are stacked in declaration
 * order, so the background layers come first and the text column is drawn on top of them. The
 * Column alone holds all content, and every isStatic branch inside it either adds or omits whole
 * elements.
 */
@Composable
private fun Content(
    volumeStats: RecapUiModel.VolumeStats,
    onEvent: (RecapEvent) -> Unit,
    manager: FlightStatsRecapStyleManager,
    isStatic: Boolean,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // In the static variant the angle is the constant 0f, and no infinite transition is created.
    val rotation = if (isStatic) {
        0f
    } else {
        val rotationTransition = rememberInfiniteTransition(label = "snowflake_rotation")
        // Moves linearly from 0 to 360 degrees over 32000 ms, which is 360 / 32 = 11.25 degrees
        // per second. Each repeat restarts at 0, and because 0 and 360 degrees look the same, the
        // turn never visibly jumps.
        val rotation by rotationTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 32000,
                    easing = LinearEasing
                )
            ),
            label = "rotation"
        )
        // The delegated value is read here, during composition, and this plain Float is what both
        // graphicsLayer blocks below capture.
        rotation
    }
    // Only the interactive variant fills the available space. The static variant takes the size of
    // its content, which the Column below keeps to full width and natural height.
    Box(
        modifier = modifier
            .then(if (!isStatic) Modifier.fillMaxSize() else Modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // Animated background and rotating snowflakes are drawn only in the non-static variant
        if (!isStatic) {
            // The same modifier that was passed to Content is reused here with fillMaxSize added,
            // so anything the caller puts on that modifier also applies to the gradient.
            AnimatedMeshGradient(
                manager = manager,
                modifier = modifier
                    .fillMaxSize()
            )
            // A full-size grain texture, cropped to fill the Box, is laid over the gradient and
            // under the snowflakes and text.
            Image(
                painter = painterResource(R.drawable.img_grainy),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // This snowflake is anchored to the top-end corner and shifted 80 dp to the right, so
            // part of it lies past the right edge of the Box. graphicsLayer rotates only the
            // drawing, around the image centre, so its layout stays the same while it spins.
            Image(
                painter = painterResource(R.drawable.ic_snowflake),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 80.dp)
                    .graphicsLayer { rotationZ = rotation }
            )
            // The second snowflake mirrors the first: it is anchored at the vertical centre of the
            // start edge and shifted 90 dp to the left. It shares the same angle, so both turn in
            // step.
            Image(
                painter = painterResource(R.drawable.ic_snowflake),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = (-90).dp)
                    .graphicsLayer { rotationZ = rotation }
            )
        }
        // Only the interactive variant pads for the status and navigation bars and fills the
        // height. The weight spacers further down depend on that filled height and are added only
        // in that variant.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = LocalDimens.current.screenPadding
                )
                .then(
                    if (!isStatic) Modifier
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .fillMaxSize() else Modifier.fillMaxWidth()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header (top spacing, close button and gap) exists only in the interactive
            // variant, so the static card starts directly with the title.
            if (!isStatic) {
                Spacer(
                    modifier = Modifier.height(
                        LocalDimens.current.headerSpacing
                    )
                )
                // The close button is shifted left by itemSpacing, which partly offsets the
                // column's horizontal screen padding. Its click sends only RecapEvent.Close.
                AppCircleCloseButton(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .offset(
                            x = -LocalDimens.current.itemSpacing
                        ),
                    color = closeButtonColor(),
                    onClick = {
                        onEvent(RecapEvent.Close)
                    }
                )
                Spacer(
                    modifier = Modifier.height(
                        LocalDimens.current.itemSpacing
                    )
                )
            }
            // description may be null, and the block at the next null check depends on that; title
            // and subtitle are always shown.
            val title = volumeStats.title
            val description = volumeStats.description

            // The title uses the headline style changed to 36 sp and ExtraBold.
            Text(
                text = title.stringText(),
                style = LocalTypography
                    .headline
                    .copy(
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = 36.sp
                    ),
                color = recapTextColor()
            )
            ContentSpacer()
            Text(
                text = volumeStats.subtitle.stringText(),
                style = LocalTypography.current.title,
                color = recapTextColor()
            )
            // When description is null, both the textSpacing gap and the text are left out, so the
            // subtitle is followed directly by the section spacing.
            if (description != null) {
                Spacer(
                    modifier = Modifier.height(
                        LocalDimens.current.textSpacing
                    )
                )
                // The description uses the recap text colour at 70% alpha.
                Text(
                    text = description.stringText(),
                    style = LocalTypography.current.body,
                    color = recapTextColor().copy(alpha = 0.7f)
                )
            }
            SectionSpacer()

            // This spacer and its twin after the ticket both have weight 1, so in the interactive
            // variant the free height is split equally above and below the ticket block.
            if (!isStatic) {
                Spacer(modifier = Modifier.weight(1f))
            }
            // The ticket block's size comes from the two paper images, which are measured
            // normally. The text Column inside uses matchParentSize, so it only adopts the size
            // those images produce. The airline badge is declared last and is therefore drawn on
            // top of the paper.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = LocalDimens.current.contentPadding
                    )
                    .fillMaxWidth()
            ) {
                // The torn edge is declared first, so it is drawn underneath the paper. It is
                // padded on the start side, while the paper is padded on the end side, so the edge
                // sticks out past the paper's lower right. The 2 degree rotation changes only how
                // it is drawn, not its layout bounds.
                Image(
                    painter = painterResource(R.drawable.img_torn_edge),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .padding(
                            start = LocalDimens.current.itemSpacing
                        )
                        .align(Alignment.BottomEnd)
                        .rotate(2f)
                        .fillMaxWidth()
                )
                // FillWidth scales the paper to the Box width minus the end padding, and the
                // resulting height sets the height of the whole ticket block.
                Image(
                    painter = painterResource(R.drawable.img_torn_paper),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = LocalDimens.current.itemSpacing
                        )
                        .fillMaxWidth()
                )
                // The end padding here equals the paper's end padding, so the text area stays
                // within the paper instead of covering the exposed torn edge.
                Column(
                    modifier = Modifier
                        .padding(
                            end = LocalDimens.current.itemSpacing
                        )
                        .matchParentSize()
                ) {
                    // The ticket-stub header: a ticket image at full width, inset from the start,
                    // with a text column vertically centred over it.
                    Box(
                        modifier = Modifier
                            .padding(
                                start = LocalDimens.current.insetPadding
                            )
                            .fillMaxWidth()
                    ) {
                        Image(
                            painter = painterResource(R.drawable.img_ticket),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                        Column(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(
                                    horizontal = LocalDimens.current.itemSpacing
                                )
                                .fillMaxWidth()
                        ) {
                            // Locale.ROOT makes the uppercase result independent of the device
                            // locale, so letters such as i are not converted by locale-specific
                            // rules; every uppercased label in this file does the same.
                            Text(
                                text = stringResource(R.string.flight_stats_recap_volume_title_one_c)
                                    .uppercase(Locale.ROOT),
                                style = LocalTypography
                                    .caption.copy(fontFamily = accentFontFamily),
                                color = recapTextColor()
                            )
                            // Fixed 2.5 dp gap between the stub caption and its row.
                            Spacer(modifier = Modifier.height(2.5.dp))

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start,
                            ) {
                                Text(
                                    text = stringResource(R.string.flight_stats_recap_volume_all_tickets)
                                        .uppercase(Locale.ROOT),
                                    style = LocalTypography
                                        .body
                                        .copy(fontFamily = accentFontFamily, fontSize = 9.sp),
                                    color = recapTextColor()
                                )
                                // The weight spacer takes all remaining row width, which pushes
                                // the following text to the end of the row.
                                Spacer(modifier = Modifier.weight(1f))
                                // Fixed literal, not taken from string resources, and drawn in the
                                // secondary content colour rather than the recap text colour.
                                Text(
                                    text = "AEROLOG・2025",
                                    style = LocalTypography
                                        .body
                                        .copy(fontFamily = accentFontFamily, fontSize = 9.sp),
                                    color = LocalColors
                                        .content
                                        .secondary
                                )
                            }
                        }
                    }
                    // Inside the matchParentSize Column, fillMaxSize takes the height left below
                    // the header box. The weight spacers inside it therefore share that height
                    // rather than the screen height.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = LocalDimens.current.itemSpacing,
                                top = LocalDimens.current.sectionSpacing,
                                end = LocalDimens.current.itemSpacing,
                                bottom = LocalDimens.current.screenPadding
                            )
                    ) {
                        // Resolved once and reused for every label and value on the ticket.
                        val ticketsColor = ticketTextColor()
                        Text(
                            text = stringResource(R.string.flight_stats_recap_volume_ticket_number)
                                .uppercase(Locale.ROOT),
                            style = LocalTypography
                                .body
                                .copy(fontFamily = accentFontFamily, fontSize = 10.sp),
                            color = ticketsColor,
                        )
                        LabelSpacer()
                        // The ticket number is limited to two lines and ends with an ellipsis, so
                        // a long value cannot push the remaining fields off the paper.
                        Text(
                            text = volumeStats.ticket.number.stringText().formatted(),
                            style = LocalTypography
                                .label.copy(fontFamily = accentFontFamily),
                            color = ticketsColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // This spacer and the ones before the seat row and the last field each
                        // have weight 1, so the free height in the paper area is split equally
                        // among the three gaps between field groups.
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )
                        Text(
                            text = stringResource(
                                id = R.string.flight_stats_recap_volume_passenger_name
                            ).uppercase(Locale.ROOT),
                            style = LocalTypography
                                .body
                                .copy(fontFamily = accentFontFamily, fontSize = 10.sp),
                            color = ticketsColor
                        )
                        LabelSpacer()
                        // The passenger name follows the same two-line, ellipsis rule as the
                        // ticket number.
                        Text(
                            text = volumeStats.ticket.passengerName.stringText().formatted(),
                            style = LocalTypography
                                .label.copy(fontFamily = accentFontFamily),
                            color = ticketsColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // Seat and class are placed side by side, with a contentPadding gap
                        // between them. Neither value has a line limit.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Column {
                                Text(
                                    text = stringResource(R.string.flight_stats_recap_volume_seat)
                                        .uppercase(Locale.ROOT),
                                    style = LocalTypography
                                        .body
                                        .copy(fontFamily = accentFontFamily, fontSize = 10.sp),
                                    color = ticketsColor
                                )
                                LabelSpacer()
                                Text(
                                    text = volumeStats.ticket.seat.stringText().formatted(),
                                    style = LocalTypography
                                        .label.copy(fontFamily = accentFontFamily),
                                    color = ticketsColor,
                                )
                            }
                            Spacer(
                                modifier = Modifier.width(
                                    LocalDimens.current.contentPadding
                                )
                            )
                            Column {
                                Text(
                                    text = stringResource(R.string.flight_stats_recap_volume_seat_class)
                                        .uppercase(Locale.ROOT),
                                    style = LocalTypography
                                        .body
                                        .copy(fontFamily = accentFontFamily, fontSize = 10.sp),
                                    color = ticketsColor
                                )
                                LabelSpacer()
                                Text(
                                    text = volumeStats.ticket.seatClass.stringText().formatted(),
                                    style = LocalTypography
                                        .label.copy(fontFamily = accentFontFamily),
                                    color = ticketsColor
                                )
                            }
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = stringResource(
                                id = R.string.flight_stats_recap_volume_yellow
                            ).uppercase(Locale.ROOT),
                            style = LocalTypography
                                .body
                                .copy(fontFamily = accentFontFamily, fontSize = 10.sp),
                            color = ticketsColor
                        )
                        LabelSpacer()
                        // details is passed straight to Text, without the stringText().formatted()
                        // step applied to the other ticket values.
                        Text(
                            text = volumeStats.ticket.details,
                            style = LocalTypography
                                .label.copy(fontFamily = accentFontFamily),
                            color = ticketsColor
                        )
                    }
                }
                // The airline image is clipped to a circle and pinned to the bottom-end corner of
                // the whole ticket Box, inset by iconPadding on the end and bottom sides.
                AirlineSquareImage(
                    airline = volumeStats.ticket.airline,
                    shape = CircleShape,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = LocalDimens.current.iconPadding,
                            bottom = LocalDimens.current.iconPadding
                        )
                )
            }
            Spacer(
                modifier = Modifier.height(
                    LocalDimens.current.sectionSpacing
                )
            )
            // The second half of the equal split of free height, matching the spacer above the
            // ticket.
            if (!isStatic) {
                Spacer(modifier = Modifier.weight(1f))
            }
            // The share block is left out when share is empty, and so is its trailing spacer.
            // toAnnotatedString receives the full text colour, the same colour at 70% alpha, a 36
            // sp ExtraBold title style and the accent style.
            if (volumeStats.share.isNotEmpty()) {
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = volumeStats.share.toAnnotatedString(
                        recapTextColor(),
                        recapTextColor().copy(alpha = 0.7f),
                        LocalTypography.current.title.copy(
                            fontSize = 36.sp,
                            fontWeight = FontWeight.ExtraBold
                        ),
                        LocalTypography.current.accent
                    ),
                    color = recapTextColor()
                )
                // A footnote line, centred under the share text.
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.flight_stats_recap_volume_share_on),
                    color = recapTextColor(),
                    style = LocalTypography.current.footnote
                )
                Spacer(
                    modifier = Modifier.height(
                        LocalDimens.current.sectionSpacing
                    )
                )
            }
            // In the static variant there are no buttons; the else branch below adds only a gap
            // and the share label.
            if (!isStatic) {
                // The haptic handle is read here, during composition, because the onClick lambda
                // is not composable and cannot read a CompositionLocal itself.
                val haptic = LocalHapticFeedback.current
                // The primary button has a fixed background colour and the recap text colour for
                // its content. On click it plays the LongPress haptic and only then sends
                // RecapEvent.Next.
                AppButtonMedium(
                    modifier = Modifier,
                    theme = primaryAppButtonTheme(
                        colors = primaryUiButtonColors().copy(
                            backgroundBrush = SolidColor(Color(0xFF970065)),
                            contentBrush = SolidColor(recapTextColor())
                        )
                    ),
                    action = volumeStats.action,
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onEvent(RecapEvent.Next)
                    }
                )
                ContentSpacer()
                // The secondary button's click goes to the handler from
                // BaseFlightStatsRecapContent, not to onEvent, so how it is handled is up to the
                // base content. Its ripple uses the ghost accent colour.
                AppButtonMedium(
                    modifier = Modifier,
                    theme = ghostAppButtonTheme(
                        colors = ghostUiButtonColors().copy(
                            rippleColor = ghostButtonAccentColor(),
                            contentBrush = SolidColor(recapTextColor())
                        )
                    ),
                    action = volumeStats.secondaryAction,
                    onClick = onSecondaryClick
                )
                Spacer(
                    modifier = Modifier.height(
                        LocalDimens.current.sectionSpacing
                    )
                )
            } else {
                // In the static variant a small itemSpacing gap separates the content from the
                // centred share label.
                Spacer(
                    modifier = Modifier.height(
                        LocalDimens.current.itemSpacing
                    )
                )
                FlightStatsRecapShareLabel(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}
