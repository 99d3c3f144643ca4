/*
 * Renders the summary page of a flight-stats recap. It shows the flight count, time in the air, a
 * world map with the user's routes drawn on it, and lines for airports, flags, aircraft, airlines
 * and classes, all tinted by a style the user cycles through with vertical swipes.
 * FlightStatsRecapSummaryStatsContent gets a style manager and wraps the private Content in
 * BaseFlightStatsRecapContent, which hands Content a screenshot flag and a screenshot callback.
 * With the flag set, Content drops the background, text bands, close button, dots indicator and
 * bottom buttons, and wraps its height instead of filling the screen. The colors animate between
 * four StyleState values, and the dots indicator follows styleManager.currentIndex.
 */
package ru.obletro.byair.features.flight_stats.recap.content

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norraren.android.R

import io.github.om252345.composemeshgradient.MeshGradient

import kotlinx.coroutines.launch

import ru.obletro.byair.core.ui.AppCircleCloseButton
import ru.obletro.byair.core.ui.map.localShareMapStyleManager
import ru.obletro.byair.features.flight_stats.common.BaseFlightStatsRecapContent
import ru.obletro.byair.features.flight_stats.common.FlightStatsFlagsContent
import ru.obletro.byair.features.flight_stats.common.FlightStatsRecapStyleManager
import ru.obletro.byair.features.flight_stats.common.FlightStatsRecapStyleManager.StyleState
import ru.obletro.byair.features.flight_stats.common.FlightStatsStyleLocal
import ru.obletro.common_ui.toAnnotatedString
import ru.obletro.uikit.accentFontFamily
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonCustom
import ru.obletro.uikit.components.button.ghostAppButtonTheme
import ru.obletro.uikit.components.button.ghostUiButtonColors
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.DividerSpacer
import unnamed.RecapViewOutEvent
import unnamed.RouteGeometry.GeoSegment
import unnamed.StatsItem
import unnamed.TransparentTokens
import unnamed.buttonRippleColor
import unnamed.closeButtonBackgroundColor
import unnamed.contrastTextColor
import unnamed.drawRouteStats
import unnamed.mapStyleButtonSize
import unnamed.projectToScreen
import unnamed.recapBackgroundColor

/**
 * Builds the recap body for one StatsItem.Summary. Every visual choice reads either the current
 * style from styleManager or the screenshot flag. In interactive mode it fills the screen and
 * reacts to swipes and taps; in screenshot mode it is a plain column sized to its content, with no
 * gestures or buttons.
 */
@Composable
private fun Content(
    state: StatsItem.Summary,
    onViewEvent: (RecapViewOutEvent) -> Unit,
    styleManager: FlightStatsRecapStyleManager,
    screenshotMode: Boolean,
    onScreenshotClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Used both when a vertical drag ends and when the map-style button is tapped.
    val haptic = LocalHapticFeedback.current
    // Every animateColorAsState below keys its target on this value. A style change makes them all
    // animate together to the new palette.
    val currentStyle = styleManager.rememberCurrentStyle()
    val appShareMapStyleManager = localShareMapStyleManager.current
    // This style is passed into drawRouteStats, so switching the share map style changes how the
    // routes on the map are drawn.
    val appShareMapStyle = appShareMapStyleManager.rememberStyle()
    // The map-style click handler runs outside composition, so switchStyle is launched in this
    // scope. The scope is cancelled when Content leaves composition.
    val scope = rememberCoroutineScope()
    // In screenshot mode the Box neither fills the screen nor installs the drag detector, so the
    // capture has only the content's own height and no gesture handling.
    Box(
        modifier = modifier
            .then(if (screenshotMode) Modifier else Modifier.fillMaxSize())
            .then(
                if (!screenshotMode) Modifier.pointerInput(Unit) {
                    // Adds up the signed vertical movement of one gesture and is reset at each
                    // drag start, so onVerticalSwipe gets one total per swipe. For example, upward
                    // deltas of -20, -35 and -10 px reach it as -65.
                    var dragOffset = 0f
                    // Haptic feedback fires at the end of every drag, whatever its length. Whether
                    // the drag is long enough to change the style is decided inside
                    // onVerticalSwipe.
                    detectVerticalDragGestures(
                        onDragStart = { dragOffset = 0f },
                        onDragEnd = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            styleManager.onVerticalSwipe(dragOffset)
                        },
                        onVerticalDrag = { _, dragAmount -> dragOffset += dragAmount }
                    )
                } else Modifier
            )
    ) {

        // Main foreground color: it tints the title, the subtitle, the world map, the logo and
        // every stats line. Initial and Style3 take theme colors; the other two styles use fixed
        // colors.
        val colorTitle by animateColorAsState(
            when (currentStyle) {
                StyleState.Initial -> LocalColors.current.content.quaternary
                StyleState.Style2 -> Color(0xFFECE0EC)
                StyleState.Style3 -> LocalColors.current.content.default
                StyleState.Style4 -> Color(0xFFA3F6A3)
            }
        )
        // Despite its name, this color is not applied to any text here. It only fills the share
        // button and the round map-style button.
        val colorSubTitle by animateColorAsState(
            when (currentStyle) {
                StyleState.Initial -> LocalColors.current.content.quaternary
                StyleState.Style2 -> Color(0xFF970065)
                StyleState.Style3 -> Color(0xFF00734F)
                StyleState.Style4 -> Color(0xFF780046)
            }
        )

        // Route color handed to drawRouteStats. Style2 and Style4 map to the same secondary
        // accent, so swiping between them leaves the routes the same color.
        val accentColor by animateColorAsState(
            when (currentStyle) {
                StyleState.Initial -> TransparentTokens.routeAccentPrimary
                StyleState.Style2 -> TransparentTokens.routeAccentSecondary
                StyleState.Style3 -> TransparentTokens.routeAccentTertiary
                StyleState.Style4 -> TransparentTokens.routeAccentSecondary
            }
        )

        // Animated background, drawn only interactively: a 5 by 5 grid of control points and
        // colors taken from styleManager. The offscreen compositing layer makes the gradient
        // render into its own buffer before it is blended.
        if (!screenshotMode) {
            MeshGradient(
                Modifier.fillMaxSize().graphicsLayer {
                    compositingStrategy = CompositingStrategy.Offscreen
                },
                5,
                5,
                styleManager.meshPoints,
                styleManager.meshColors
            )
            // Noise texture drawn over the gradient and cropped so it covers the whole screen at
            // any aspect ratio.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(R.drawable.img_stats_recap_noise),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
        // Decorative text bands at the top and bottom edges. With softWrap off, one line and
        // Visible overflow, the repeated text runs past the right edge instead of wrapping or
        // being cut with an ellipsis. The negative x offset moves it left by smallSpacing so it
        // also bleeds off the left edge.
        if (!screenshotMode) {
            Box(modifier = Modifier.fillMaxWidth().statusBarsPadding().align(Alignment.TopCenter)) {
                val string =
                    "BYAIR \u2022 BYAIR \u2022 BYAIR \u2022 BYAIR \u2022 BYAIR \u2022 BYAIR \u2022 BYAIR \u2022 BYAIR"
                Text(
                    modifier = Modifier.fillMaxWidth().offset(x = -LocalDimens.current.smallSpacing),
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    text = string,
                    style = LocalTypography.current.label.copy(fontFamily = accentFontFamily),
                    color = contrastTextColor.copy(alpha = 0.6f)
                )
            }
            // Mirror of the top band, placed just above the navigation bar instead of below the
            // status bar.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .navigationBarsPadding()
                    .align(Alignment.BottomCenter)
            ) {
                val string =
                    "BYAIR \u2022 BYAIR \u2022 BYAIR \u2022 BYAIR \u2022 BYAIR \u2022 BYAIR \u2022 BYAIR \u2022 BYAIR"
                Text(
                    modifier = Modifier.fillMaxWidth().offset(x = -LocalDimens.current.smallSpacing),
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    text = string,
                    style = LocalTypography.current.label.copy(fontFamily = accentFontFamily),
                    color = contrastTextColor.copy(alpha = 0.6f)
                )
            }
        }

        // Interactively the column fills the screen inside the system bars, so the weighted spacer
        // further down can push the buttons to the bottom. In screenshot mode it only fills the
        // width, so the column wraps its content.
        val contentModifier = if (!screenshotMode) {
            Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize()
        } else Modifier.fillMaxWidth()
        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The close event goes to the onViewEvent passed into Content. Here that is the
            // caller's callback, not the combined handler that also informs styleManager.
            if (!screenshotMode) {
                Spacer(Modifier.height(LocalDimens.current.screenPadding))
                AppCircleCloseButton(
                    onClick = { onViewEvent(RecapViewOutEvent.Close) },
                    modifier = Modifier.align(Alignment.Start).padding(start = LocalDimens.current.closeButtonPadding),
                    color = closeButtonBackgroundColor
                )
            }
            // Title and subtitle are centred and both use colorTitle; the subtitle is set larger
            // and heavier.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = state.title.stringText(),
                color = colorTitle,
                style = LocalTypography.current.title
            )
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = state.subtitle.stringText(),
                color = colorTitle,
                style = LocalTypography.current.headline.copy(
                    fontSize = 40.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            )
            Spacer(Modifier.height(LocalDimens.current.sectionSpacing))
            // Map area. The routes are projected in pixels of the rendered map image, so nothing
            // is drawn until that image has been measured.
            Box(modifier = Modifier.padding(horizontal = LocalDimens.current.screenPadding).fillMaxWidth()) {
                // Holds the measured pixel size of the map image. It starts at IntSize.Zero, and
                // onSizeChanged fills it in after the first layout, which triggers recomposition.
                var size by remember { mutableStateOf(IntSize.Zero) }
                Image(
                    painter = painterResource(R.drawable.img_world_map),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer {
                            // Renders the tinted map into its own offscreen layer before it is
                            // composited with the background below it.
                            compositingStrategy = CompositingStrategy.Offscreen
                        }
                        .onSizeChanged { size = it },
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(colorTitle)
                )

                // On the first frame the size is still zero, so the Canvas is skipped. The next
                // recomposition draws the routes once the real width and height are known.
                if (size != IntSize.Zero) {
                    // A single Path is remembered and handed to drawRouteStats, so it is reused
                    // across draws rather than created for each frame.
                    val path = remember { Path() }
                    // Keyed only on routes: each route pair becomes a GeoSegment of its from and
                    // to points. This is recomputed only when the route list changes, not when the
                    // size changes.
                    val points = remember(state.routes) {
                        state.routes.map { (from, to) ->
                            GeoSegment(from.point, to.point)
                        }
                    }
                    // routes projected onto the map image in pixels
                    val projectedPoints = remember(size, state.routes) {
                        // Keyed on both size and routes, so a resize projects again to the new
                        // pixel size. Each Triple holds the projected start, the projected end and
                        // a constant 0 as its third element.
                        state.routes.map {
                            Triple(
                                projectToScreen(
                                    it.first.point.latitude,
                                    it.first.point.longitude,
                                    size.width,
                                    size.height
                                ),
                                projectToScreen(
                                    it.second.point.latitude,
                                    it.second.point.longitude,
                                    size.width,
                                    size.height
                                ),
                                0
                            )
                        }
                    }
                    // matchParentSize makes the Canvas cover exactly the Box, whose size comes
                    // from the map image, so the projected pixels line up with the image.
                    Canvas(modifier = Modifier.matchParentSize()) {
                        drawRouteStats(
                            style = appShareMapStyle,
                            path = path,
                            projectedPoints = projectedPoints,
                            sizeState = size,
                            points = points,
                            colorState = accentColor
                        )
                    }
                }

                // Square logo drawn over the lower left corner of the map and tinted with the same
                // color as the map.
                Image(
                    painter = painterResource(R.drawable.ic_svg_app_logo_square),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = LocalDimens.current.screenPadding)
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(colorTitle)
                )
            }
            Spacer(Modifier.height(LocalDimens.current.sectionSpacing))
            // The stats column takes all the width left over through weight(1f). In screenshot
            // mode the dots indicator is not composed, so the column gets the full row width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = LocalDimens.current.contentPadding)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.statsSpacing),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Flight count in a large style, a line break, then the plural label in
                        // capitals. pluralStringResource picks the form from flightsCount under
                        // the locale's plural rules, so 1 and 5 can give different words.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    LocalTypography.current.headline.copy(
                                        fontSize = 60.sp,
                                        fontWeight = FontWeight.ExtraBold
                                    ).toSpanStyle()
                                ) {
                                    append("${state.flightsCount}")
                                }
                                append("\n")
                                append(
                                    pluralStringResource(
                                        R.plurals.flight_stats_plural_flights,
                                        state.flightsCount
                                    ).uppercase()
                                )
                            },
                            color = colorTitle,
                            textAlign = TextAlign.Start,
                            style = LocalTypography.current.body,
                        )

                        // Time in the air built by toAnnotatedString from a primary color, the
                        // same color at 70 percent alpha, a large headline style and a small body
                        // style, followed by the label on a new line.
                        Text(
                            text = buildAnnotatedString {
                                append(
                                    state.timeInAir.toAnnotatedString(
                                        colorTitle,
                                        colorTitle.copy(alpha = 0.7f),
                                        LocalTypography.current.headline.copy(
                                            fontSize = 36.sp,
                                            fontWeight = FontWeight.ExtraBold
                                        ),
                                        LocalTypography.current.bodySmall
                                    )
                                )
                                append("\n")
                                append(stringResource(R.string.flight_stats_in_the_air).uppercase())
                            },
                            color = colorTitle,
                            textAlign = TextAlign.Start,
                            style = LocalTypography.current.body,
                        )
                    }
                    Spacer(Modifier.height(LocalDimens.current.sectionSpacing))
                    // Airports value in a 36 sp heavy style above its capitalised label. It is
                    // converted with stringText(), like the title and subtitle.
                    Text(
                        modifier = Modifier.padding(horizontal = LocalDimens.current.contentPadding),
                        text = buildAnnotatedString {
                            withStyle(
                                LocalTypography.current.headline.copy(
                                    fontSize = 36.sp,
                                    fontWeight = FontWeight.ExtraBold
                                ).toSpanStyle()
                            ) {
                                append(state.airportsText.stringText())
                            }
                            append("\n")
                            append(stringResource(R.string.flight_stats_different_airports).uppercase())
                        },
                        color = colorTitle,
                        textAlign = TextAlign.Start,
                        style = LocalTypography.current.body,
                    )
                    DividerSpacer()
                    // The content padding is turned into whole pixels for FlightStatsFlagsContent.
                    // toInt truncates, so a padding that comes to 42.7 px at the current density
                    // is passed as 42.
                    FlightStatsFlagsContent(
                        state.flags,
                        with(LocalDensity.current) { LocalDimens.current.contentPadding.toPx() }.toInt(),
                        Modifier.padding(start = LocalDimens.current.contentPadding).fillMaxWidth(),
                        30.dp,
                        15.dp,
                        colorTitle
                    )
                    DividerSpacer()
                    // Aircraft count followed on the same line by its plural label, chosen from
                    // airplanesCount.
                    Text(
                        modifier = Modifier.padding(horizontal = LocalDimens.current.contentPadding),
                        text = buildAnnotatedString {
                            withStyle(
                                LocalTypography.current.headline.copy(
                                    fontSize = 30.sp,
                                    fontWeight = FontWeight.ExtraBold
                                ).toSpanStyle()
                            ) {
                                append("${state.airplanesCount}")
                            }
                            append(" ")
                            append(
                                pluralStringResource(
                                    R.plurals.flight_stats_airplanes,
                                    state.airplanesCount
                                ).uppercase()
                            )
                        },
                        color = colorTitle,
                        textAlign = TextAlign.Start,
                        style = LocalTypography.current.body,
                    )
                    DividerSpacer()
                    // Airlines count and plural label, laid out the same way as the aircraft line
                    // above.
                    Text(
                        modifier = Modifier.padding(horizontal = LocalDimens.current.contentPadding),
                        text = buildAnnotatedString {
                            withStyle(
                                LocalTypography.current.headline.copy(
                                    fontSize = 30.sp,
                                    fontWeight = FontWeight.ExtraBold
                                ).toSpanStyle()
                            ) {
                                append("${state.airlinesCount}")
                            }
                            append(" ")
                            append(
                                pluralStringResource(
                                    R.plurals.flight_stats_airlines,
                                    state.airlinesCount
                                ).uppercase()
                            )
                        },
                        color = colorTitle,
                        textAlign = TextAlign.Start,
                        style = LocalTypography.current.body,
                    )
                    DividerSpacer()
                    // classesText is appended directly, without the stringText() conversion used
                    // for the airports value, and is followed by the label on the same line.
                    Text(
                        modifier = Modifier.padding(horizontal = LocalDimens.current.contentPadding),
                        text = buildAnnotatedString {
                            withStyle(
                                LocalTypography.current.headline.copy(
                                    fontSize = 30.sp,
                                    fontWeight = FontWeight.ExtraBold
                                ).toSpanStyle()
                            ) {
                                append(state.classesText)
                            }
                            append(" ")
                            append(stringResource(R.string.flight_stats_more_classes).uppercase())
                        },
                        color = colorTitle,
                        textAlign = TextAlign.Start,
                        style = LocalTypography.current.body,
                    )
                }

                // Indicator color is only animated and composed interactively. Initial and Style3
                // share the primary indicator color; Style2 and Style4 share the secondary one.
                if (!screenshotMode) {
                    val colorSlider by animateColorAsState(
                        when (currentStyle) {
                            StyleState.Initial -> TransparentTokens.indicatorColorPrimary()
                            StyleState.Style2 -> TransparentTokens.indicatorColorSecondary()
                            StyleState.Style3 -> TransparentTokens.indicatorColorPrimary()
                            StyleState.Style4 -> TransparentTokens.indicatorColorSecondary()
                        }
                    )
                    // Four dots, one for each StyleState branch handled above.
                    // styleManager.currentIndex picks the one drawn at full opacity.
                    VerticalDotsIndicator(
                        4,
                        styleManager.currentIndex,
                        colorSlider,
                        modifier = Modifier.padding(end = LocalDimens.current.screenPadding)
                    )
                }
            }
            // Bottom actions appear only interactively. The weighted spacer takes the column's
            // remaining height, which pins the buttons to the bottom of the full-screen column.
            if (!screenshotMode) {
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.contentPadding)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The share button runs onScreenshotClick, the screenshot request callback
                    // that BaseFlightStatsRecapContent passed to Content.
                    AppButtonCustom(
                        text = state.shareButtonText,
                        modifier = Modifier.weight(1f),
                        theme = ghostAppButtonTheme(
                            ghostUiButtonColors().copy(
                                ripple = buttonRippleColor,
                                content = SolidColor(contrastTextColor),
                                background = SolidColor(colorSubTitle)
                            )
                        ),
                        onClick = onScreenshotClick,
                    )
                    Spacer(Modifier.width(LocalDimens.current.smallSpacing))
                    // Round map-style toggle of size mapStyleButtonSize, filled with
                    // colorSubTitle. A tap plays haptic feedback and then switches the share map
                    // style in a coroutine; the route drawing above picks the new style up through
                    // rememberStyle.
                    Box(
                        modifier = Modifier
                            .size(mapStyleButtonSize)
                            .clip(CircleShape)
                            .background(colorSubTitle)
                            .clickableWithRipple {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                scope.launch { appShareMapStyleManager.switchStyle() }
                            },
                        contentAlignment = Alignment.Center

                    ) {
                        // Crossfade keys its transition on this flag, so each switchStyle that
                        // changes the default selection starts a cross-fade.
                        val isDefault = appShareMapStyleManager.rememberIsDefaultSelected()
                        Crossfade(isDefault, label = "map_style_switch_animation") {
                        }
                    }
                }
                // Keeps bottomSpacing between the button row and the bottom of the screen.
                Spacer(Modifier.height(LocalDimens.current.bottomSpacing))
            }
        }


    }
}

/**
 * Public entry point for the summary recap page. It links the style manager, the screenshot
 * support of BaseFlightStatsRecapContent and the caller's event handler.
 */
@Composable
fun FlightStatsRecapSummaryStatsContent(
    state: StatsItem.Summary,
    onViewEvent: (RecapViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same styleManager is used by both the event wrapper and Content, so swipes, indicator
    // state and view events all act on one style state.
    val styleManager = FlightStatsStyleLocal.current.initStyleManager()
    // Every event that reaches the base content's onViewEvent goes first to styleManager and then
    // to the caller. The content lambda receives the screenshot flag and the request callback and
    // passes them to Content.
    BaseFlightStatsRecapContent(
        modifier = modifier.background(recapBackgroundColor),
        onViewEvent = { event ->
            styleManager.onViewEvent(event)
            onViewEvent(event)
        },
        content = { isScreenshot, screenshotRequest ->
            Content(
                state =  state,
                onViewEvent = onViewEvent,
                styleManager = styleManager,
                screenshotMode = isScreenshot,
                onScreenshotClick = screenshotRequest
            )
        },

    )
}

/**
 * Draws count dots in a column. The dot at selectedIndex is fully opaque and the rest sit at 0.3
 * alpha, with a 300 ms tween between them. For example, count 4 and selectedIndex 2 light the
 * third dot and dim dots 0, 1 and 3. An index outside 0 until count leaves every dot dimmed.
 */
@Composable
private fun VerticalDotsIndicator(
    count: Int,
    selectedIndex: Int,
    color: Color,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.smallSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // Each dot has its own animateFloatAsState, matched to it by its position in the repeat.
        // Moving the selection therefore fades the old dot out and the new one in at the same
        // time.
        repeat(count) { index ->
            val alpha by animateFloatAsState(
                targetValue = if (index == selectedIndex) 1f else 0.3f,
                animationSpec = tween(300),
                label = "dot_alpha",
            )

            // An 8 dp circle. color.copy(alpha = alpha) replaces the color's own alpha rather than
            // multiplying it, so the dot's opacity comes only from the animated value.
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(
                        color = color.copy(alpha = alpha),
                        shape = CircleShape
                    )
            )
        }
    }
}
