/*
 * Builds the animated "time in the air" recap screen and a still variant of it used for sharing.
 * The public composable remembers one style manager and hands the base recap container a lambda
 * that renders the private Content. The base container passes that lambda a snapshot flag and a
 * render callback. With the flag off, Content draws the full screen: gradient, clouds, spinning
 * snowflakes, close button and two action buttons. With the flag on, it drops all of these and
 * appends a share label instead, so the captured image holds only the statistics card and its
 * text. User intents leave through onAction as TimeStatsAction values.
 */
package ru.obletro.byair.features.f_flight_stats_recap.content

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.obletro.byair.R
import ru.obletro.common_ui.stats_recap.AnimatedMeshGradient
import ru.obletro.common_ui.stats_recap.BaseFlightStatsRecapContent
import ru.obletro.common_ui.stats_recap.FlightStatsRecapStyleManager
import ru.obletro.domain.firstCharUppercase
import ru.obletro.uikit.borderGlow
import ru.obletro.uikit.htmlToAnnotatedString
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.primaryAppButtonTheme
import ru.obletro.uikit.components.button.ghostAppButtonTheme
import ru.obletro.uikit.components.button.primaryUiButtonColors
import ru.obletro.uikit.components.button.ghostUiButtonColors
import ru.obletro.uikit.components.other.AppCircleCloseButton
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.HapticClickAction
import unnamed.columnSpacer
import unnamed.sectionSpacer
import unnamed.cardIconColor
import unnamed.closeButtonColor
import unnamed.legendTextColor
import unnamed.screenBackgroundColor
import unnamed.SheetSurfaceColor
import unnamed.TimeStatsAction
import unnamed.StatsContent
import unnamed.tooltipClip

/**
 * Entry point for the time-stats recap. Close and the main action button report straight through
 * onAction. Sharing goes through the base container: it is started by the share button's
 * onSnapshotRender and comes back through onShare.
 */
@Composable
fun FlightStatsRecapTimeStatsContent(
    content: StatsContent.TimeStats,
    onAction: (TimeStatsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Created once here, outside the snapshot lambda, so every Content invocation, whether live or
    // snapshot, receives this same Time-styled manager.
    val styleManager = FlightStatsRecapStyleManager.rememberStyleManager(
        FlightStatsRecapStyleManager.RecapStyle.Time
    )

    // Whatever value the base container passes to onShare is wrapped unchanged into
    // TimeStatsAction.Share. The snapshotContent lambda forwards its two arguments to Content
    // together with this screen's content and callbacks.
    BaseFlightStatsRecapContent(
        onShare = { onAction(TimeStatsAction.Share(it)) },
        snapshotContent = { isSnapshotContent, onSnapshotRender ->
            Content(
                content = content,
                onAction = onAction,
                styleManager = styleManager,
                isSnapshotContent = isSnapshotContent,
                onSnapshotRender = onSnapshotRender,
            )
        },
        modifier = modifier
            .background(color = screenBackgroundColor())
    )
}

@Composable
private fun Content(
    content: StatsContent.TimeStats,
    onAction: (TimeStatsAction) -> Unit,
    styleManager: FlightStatsRecapStyleManager,
    isSnapshotContent: Boolean,
    onSnapshotRender: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Snapshots are rendered without the rotation animation
    val rotation = if (isSnapshotContent) {
        0f
    } else {
        // The transition exists only on the live branch. A 32000 ms linear tween from 0 to 360
        // gives one full turn every 32 seconds. For example, 8 s in, the angle is 90°. Since 0°
        // and 360° look identical, the restart at the end of each cycle shows no jump.
        val infiniteTransition = rememberInfiniteTransition(label = "snowflake_rotation")
        val animatedRotation by infiniteTransition.animateFloat(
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
        animatedRotation
    }

    // Live mode fills the screen. In snapshot mode the Box wraps its children, so the captured
    // height follows the column's content rather than the screen size.
    Box(
        modifier = modifier
            .then(
                if (!isSnapshotContent) {
                    Modifier.fillMaxSize()
                } else {
                    Modifier
                }
            )
    ) {
        // Background layers are drawn in declaration order, each on top of the previous one: mesh
        // gradient, cropped clouds, then the two snowflakes. The text column, declared later, is
        // painted above all of them.
        if (!isSnapshotContent) {
            AnimatedMeshGradient(
                styleManager = styleManager,
                modifier = Modifier.fillMaxSize()
            )
            Image(
                painter = painterResource(R.drawable.clouds),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
            // The negative 50 dp offset pushes this snowflake partly past the top-left corner. It
            // turns by the positive rotation angle.
            Image(
                painter = painterResource(R.drawable.snowflake),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(x = (-50).dp, y = (-50).dp)
                    .graphicsLayer { rotationZ = rotation }
            )
            // The negated angle makes this snowflake spin opposite to the first one. The 90 dp x
            // offset moves it past the bottom-right edge.
            Image(
                painter = painterResource(R.drawable.snowflake),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = 90.dp, y = (-30).dp)
                    .graphicsLayer { rotationZ = -rotation }
            )
        }

        // Horizontal screen padding is applied in both modes. Only the live mode adds status and
        // navigation bar insets and fills the whole height, which the weighted spacer further down
        // relies on.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    horizontal = localDimens.screenPadding
                )
                .then(
                    if (isSnapshotContent) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.statusBarsPadding().navigationBarsPadding().fillMaxSize()
                    }
                ),
        ) {
            if (!isSnapshotContent) {
                Spacer(Modifier.height(localDimens.spacingLarge))

                // The negative offset shifts the close button left by spacingMedium, partly into
                // the horizontal screen padding. It sends TimeStatsAction.Close.
                AppCircleCloseButton(
                    onClick = {
                        onAction(TimeStatsAction.Close)
                    },
                    modifier = Modifier
                        .align(Alignment.Start)
                        .offset(x = -localDimens.spacingMedium),
                    colors = closeButtonColor()
                )

                Spacer(Modifier.height(localDimens.spacingMedium))
            }

            Text(
                text = content.title.stringText(),
                style = localTypography.displayLarge.copy(
                    fontSize = 36.sp,
                    fontWeight = FontWeight.ExtraBold
                ),
                color = legendTextColor(),
            )

            columnSpacer()

            Text(
                text = content.text.stringText(),
                style = localTypography.bodyMedium,
                color = legendTextColor(),
            )

            Spacer(
                modifier = Modifier.height(localDimens.spacingSmall),
            )

            // The modifier order matters. Clipping comes before the translucent background, so the
            // surface takes the card shape. The glow border sits on that clipped area, and padding
            // comes last so it only insets the card's contents.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(localShapes.card)
                    .background(
                        color = SheetSurfaceColor.copy(
                            alpha = 0.1f
                        )
                    )
                    .borderGlow(4.dp, Color(0xFFBCFF48), 20.dp)
                    .padding(
                        localDimens.screenPadding,
                    ),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(localDimens.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The days cell is omitted entirely when days is zero, while hours and minutes
                    // always show. For example, days = 0, hours = 5, minutes = 12 yields two
                    // cells: "5 / HOURS" and "12 / MINUTES".
                    if (content.days != 0) {
                        // Each cell is one Text. The number sits in a 48 sp extra-bold span, and a
                        // newline puts the uppercased plural label on a second line. The label
                        // uses the Text's labelSmall style because it lies outside the span.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    style = localTypography.displayLarge.copy(
                                        fontSize = 48.sp,
                                        fontWeight = FontWeight.ExtraBold
                                    ).toSpanStyle()
                                ) {
                                    append(content.days.toString())
                                }
                                append("\n")
                                // pluralStringResource picks the grammatical form from the same
                                // days count that is displayed, so the label always agrees with
                                // the number.
                                append(
                                    pluralStringResource(R.plurals.day, content.days)
                                        .uppercase()
                                )
                            },
                            style = localTypography.labelSmall,
                            color = Color(0xFFBCFF48),
                        )
                    }

                    // Same two-line cell pattern as days, driven by hours, but shown even when
                    // hours is 0.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = localTypography.displayLarge.copy(
                                    fontSize = 48.sp,
                                    fontWeight = FontWeight.ExtraBold
                                ).toSpanStyle()
                            ) {
                                append(content.hours.toString())
                            }
                            append("\n")
                            append(
                                pluralStringResource(R.plurals.hour, content.hours)
                                    .uppercase()
                            )
                        },
                        style = localTypography.labelSmall,
                        color = Color(0xFFBCFF48),
                    )

                    // Minutes cell, with its plural form chosen by content.minutes.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = localTypography.displayLarge.copy(
                                    fontSize = 48.sp,
                                    fontWeight = FontWeight.ExtraBold
                                ).toSpanStyle()
                            ) {
                                append(content.minutes.toString())
                            }
                            append("\n")
                            append(
                                pluralStringResource(R.plurals.minutes, content.minutes)
                                    .uppercase()
                            )
                        },
                        style = localTypography.labelSmall,
                        color = Color(0xFFBCFF48),
                    )
                }

                Spacer(
                    modifier = Modifier.height(localDimens.spacingLarge)
                )

                // Full-width box clipped by tooltipClip and filled with the accent colour; the
                // movies text is drawn inside it in a separate colour constant.
                Box(
                    contentAlignment = Alignment.CenterStart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .tooltipClip()
                        .background(color = Color(0xFFBCFF48))
                        .padding(localDimens.contentPadding),
                ) {
                    // Unlike the other strings on this screen, the movies text is run through
                    // htmlToAnnotatedString before display.
                    Text(
                        text = content.movies.stringText().htmlToAnnotatedString(),
                        style = localTypography.labelSmall,
                        color = Color(0xFF1A6F1A),
                    )
                }

                Spacer(
                    modifier = Modifier.height(localDimens.spacingMedium),
                )

                // Month cell: the month text goes in the large span, and the uppercased "flights"
                // string goes on the line below.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = localTypography.displayLarge.copy(
                                fontSize = 48.sp,
                                fontWeight = FontWeight.ExtraBold
                            ).toSpanStyle()
                        ) {
                            append(content.month.stringText())
                        }
                        append("\n")
                        append(stringResource(R.string.flights).uppercase())
                    },
                    style = localTypography.labelSmall,
                    color = Color(0xFFBCFF48),
                )

                sectionSpacer()

                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = localTypography.displayLarge.copy(
                                fontSize = 48.sp,
                                fontWeight = FontWeight.ExtraBold
                            ).toSpanStyle()
                        ) {
                            // The displayed figure comes from the longestInTheAir text. The hour
                            // label's plural form, however, is chosen from the separate integer
                            // longestInTheAirCount, so the two values must describe the same
                            // number for the wording to match.
                            append(content.longestInTheAir.stringText())
                        }
                        append(" ")
                        // This label stays on the same line as the figure, after a single space.
                        // It is only first-letter capitalised, unlike the fully uppercased labels
                        // elsewhere.
                        append(
                            pluralStringResource(
                                R.plurals.hour,
                                content.longestInTheAirCount
                            )
                                .firstCharUppercase()
                        )
                        append("\n")
                        append(stringResource(R.string.in_air_counter).uppercase())
                    },
                    style = localTypography.labelSmall,
                    color = Color(0xFFBCFF48),
                )
            }

            // The snapshot image ends with the centred share label after an extra-large gap. The
            // live screen gets the buttons instead.
            if (isSnapshotContent) {
                Spacer(
                    modifier = Modifier.height(localDimens.spacingXXLarge)
                )

                FlightStatsRecapShareLabel(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            } else {
                // The weight takes all height left over in the live column, which fills the
                // screen, pushing both buttons to the bottom. This only works because that column
                // has a bounded height.
                Spacer(Modifier.weight(1f))

                // The click handler is remembered with haptic and onAction as keys. It is rebuilt
                // only when the haptic feedback instance or the callback changes.
                val haptic = LocalHapticFeedback.current
                // Main action button: the action comes from content.action, and the button uses
                // fixed background and legend text colours.
                AppButtonMedium(
                    action = content.action,
                    onClick = remember(haptic, onAction) {
                        HapticClickAction(haptic, onAction)
                    },
                    theme = primaryAppButtonTheme(
                        colors = primaryUiButtonColors().copy(
                            backgroundColor = SolidColor(Color(0xFF970065)),
                            textColor = SolidColor(legendTextColor())
                        ),
                    ),
                )

                columnSpacer()

                // The share button does not call onAction directly. It triggers the base
                // container's snapshot render, and the result returns through onShare as
                // TimeStatsAction.Share.
                AppButtonMedium(
                    action = content.share,
                    onClick = onSnapshotRender,
                    theme = ghostAppButtonTheme(
                        colors = ghostUiButtonColors().copy(
                            textColor = SolidColor(legendTextColor()),
                            iconTint = cardIconColor()
                        )
                    ),
                )

                // Bottom gap below the share button, inside the navigation bar inset.
                Spacer(Modifier.height(localDimens.spacingXLarge))
            }
        }
    }
}
