/*
 * Renders a summary-statistics recap page: a title and headline, a route map drawn over a tinted
 * image, and counts of airports, countries and cities, plus duration, distance, flags and a
 * formatted value. The public entry point takes a style manager from a composition local and
 * passes a Content lambda to BaseFlightStatsRecapContent; that lambda receives a share-mode flag
 * and a share callback. Content reads the current recap style and map style, animates its colours
 * by the style's ordinal, and changes style on vertical swipes. In share mode it drops the
 * backdrop, banners, close button, dots and bottom buttons, and sizes itself to width only.
 */
package ru.obletro.byair.features.f_flight_stats_recap.content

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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import ru.obletro.byair.R
import ru.obletro.common_map.flight_stats.rememberMapPrecomputedData
import ru.obletro.common_map.map.LocalAppShareMapStyleManager
import ru.obletro.common_ui.flight_stats.FlightStatsFlagsContent
import ru.obletro.common_ui.stats_recap.AnimatedMeshGradient
import ru.obletro.common_ui.stats_recap.BaseFlightStatsRecapContent
import ru.obletro.common_ui.stats_recap.FlightStatsRecapStyleManager
import ru.obletro.common_ui.stats_recap.LocalFlightStatsRecapStyleManagerProvider
import ru.obletro.common_ui.toAnnotatedString
import ru.obletro.uikit.accentFontFamily
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonCustom
import ru.obletro.uikit.components.button.ghostAppButtonTheme
import ru.obletro.uikit.components.button.ghostUiButtonColors
import ru.obletro.uikit.components.other.AppCircleCloseButton
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AppButtonDefaults
import unnamed.BaseColors
import unnamed.FlightStatsRecapAction
import unnamed.FlightStatsRecapState

/**
 * Entry point for the SummaryStats state. Every user intent leaves through onAction, and the
 * caller owns all state changes.
 */
@Composable
fun FlightStatsRecapSummaryStatsContent(
    state: FlightStatsRecapState.SummaryStats,
    onAction: (FlightStatsRecapAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same manager instance goes both into the close callback and into Content, so the index
    // reported on close is the style the user last picked by swiping.
    val styleManager = LocalFlightStatsRecapStyleManagerProvider.current.initStyleManager()
    // Closing through the base container sends Close with the current style index. The close
    // button inside Content sends Back instead, so the two exits are different actions.
    BaseFlightStatsRecapContent(
        onClose = { onAction(FlightStatsRecapAction.Close(styleManager.currentStyleIndex)) },
        content = { shareMode, onStartShare ->
            Content(
                state = state,
                onAction = onAction,
                styleManager = styleManager,
                shareMode = shareMode,
                onStartShare = onStartShare
            )
        },
        modifier = modifier.background(localColors.base.background),
    )
}

/**
 * Lays out the recap. When shareMode is true, only the stats column is kept, at its natural height
 * and the full width. When it is false, the page fills the screen and adds the animated backdrop
 * and the controls.
 */
@Composable
private fun Content(
    state: FlightStatsRecapState.SummaryStats,
    onAction: (FlightStatsRecapAction) -> Unit,
    styleManager: FlightStatsRecapStyleManager,
    shareMode: Boolean,
    onStartShare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val haptic = LocalHapticFeedback.current
    // The ordinal of this style picks every themed colour below. Only ordinals 0 to 3 are mapped.
    val currentStyle = styleManager.rememberCurrentStyle()
    val mapStyleManager = LocalAppShareMapStyleManager.current
    // The map style feeds rememberMapPrecomputedData, so toggling 2D and 3D recomputes the route
    // data.
    val mapStyle = mapStyleManager.rememberStyle()
    // This scope belongs to this composition, so a style toggle launched from it is cancelled when
    // Content leaves the screen.
    val scope = rememberCoroutineScope()

    // The full-size layout and the swipe handler are attached only outside share mode. The shared
    // layout therefore wraps its content and ignores gestures.
    val modifierWrapper = modifier
        .then(if (!shareMode) Modifier.fillMaxSize() else Modifier)
        .then(
            if (!shareMode) Modifier.pointerInput(Unit) {
                // Вертикальный свайп переключает стиль
                var dragDistance = 0f
                // The drag distance is reset on start and summed over each move. It is handed over
                // once, on drag end, so a single swipe changes style at most once through
                // onVerticalSwipe. The pointerInput key is Unit, so the gesture coroutine is not
                // restarted on recomposition.
                detectVerticalDragGestures(
                    onDragStart = { dragDistance = 0f },
                    onDragEnd = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        styleManager.onVerticalSwipe(dragDistance)
                    },
                    onVerticalDrag = { _, dragAmount -> dragDistance += dragAmount }
                )
            } else Modifier
        )

    Box(
        modifier = modifierWrapper
    ) {
        // Each themed colour is animated, so a style change fades the text instead of snapping it.
        // An ordinal outside 0 to 3 throws NoWhenBranchMatchedException during composition.
        val textColorPrimary by animateColorAsState(
            targetValue = when (currentStyle.ordinal) {
                0 -> localColors.base.primary
                1 -> Color(0xFFECE0EC)
                2 -> localColors.base.accent
                3 -> Color(0xFFA3F6A3)
                else -> throw NoWhenBranchMatchedException()
            },
        )
        // The secondary colour is only used as the background of the share button and the
        // map-style button.
        val textColorSecondary by animateColorAsState(
            targetValue = when (currentStyle.ordinal) {
                0 -> localColors.base.primary
                1 -> Color(0xFF970065)
                2 -> Color(0xFF00734F)
                3 -> Color(0xFF780046)
                else -> throw NoWhenBranchMatchedException()
            },
        )
        // Styles 1 and 3 share the same route colour, so moving between those two styles leaves
        // the route line unchanged.
        val routeColor by animateColorAsState(
            targetValue = when (currentStyle.ordinal) {
                0 -> BaseColors.routePrimary
                1 -> BaseColors.G0
                2 -> BaseColors.routeSecondary
                3 -> BaseColors.G0
                else -> throw NoWhenBranchMatchedException()
            },
        )

        // Decoration only for the on-screen page. The shared output carries none of these layers.
        if (!shareMode) {
            // The offscreen layer makes the gradient draw into its own buffer before it is
            // composited. The image above it then blends over finished pixels.
            AnimatedMeshGradient(
                styleManager,
                Modifier
                    .fillMaxSize()
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            )
            // A full-bleed image cropped over the gradient. It is cropped so any aspect ratio
            // fills the screen without letterboxing.
            Image(
                painter = painterResource(2131232092),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Pinned under the status bar. The bottom banner mirrors it above the navigation bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .align(Alignment.TopCenter)
            ) {
                // The repeated banner line is longer than the screen. With no wrapping, visible
                // overflow and a small negative offset, it runs off both edges as one line instead
                // of being cut or broken.
                Text(
                    text = "BYAIR • BYAIR • BYAIR • BYAIR • BYAIR • BYAIR • BYAIR • BYAIR",
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = -localDimens.tinySpacing),
                    color = localColors.base.content.copy(alpha = 0.6f),
                    overflow = TextOverflow.Visible, // Важно, чтобы текст не обрезался
                    softWrap = false,
                    maxLines = 1,
                    style = localTypography.caption.copy(
                        fontFamily = accentFontFamily
                    )
                )
            }

            // Same banner as the top one, aligned to the bottom and kept above the navigation bar
            // inset.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .align(Alignment.BottomCenter)
            ) {
                Text(
                    text = "BYAIR • BYAIR • BYAIR • BYAIR • BYAIR • BYAIR • BYAIR • BYAIR",
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = -localDimens.tinySpacing),
                    color = localColors.base.content.copy(alpha = 0.6f),
                    overflow = TextOverflow.Visible, // Важно, чтобы текст не обрезался
                    softWrap = false,
                    maxLines = 1,
                    style = localTypography.caption.copy(
                        fontFamily = accentFontFamily
                    )
                )
            }
        }

        // Outside share mode the column takes the full height and sits inside the system-bar
        // insets. That lets the weighted spacer push the buttons to the bottom. In share mode it
        // only spans the width.
        val modifierContent = Modifier
            .then(
                if (!shareMode) Modifier
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .fillMaxSize()
                else Modifier
                    .fillMaxWidth()
            )

        Column(
            modifier = modifierContent,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!shareMode) {
                // Space above the close button appears only on screen. In share mode the column
                // starts directly with the title.
                Spacer(Modifier.height(localDimens.largeSpacing))

                // Sends Back rather than Close. The style index is not passed along with it.
                AppCircleCloseButton(
                    onClick = {
                        onAction(FlightStatsRecapAction.Back)
                    },
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = localDimens.mediumSpacing),
                    color = localColors.base.surface,
                )
            }
            Text(
                text = state.title.stringText(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = textColorPrimary,
                style = localTypography.title
            )

            // The headline overrides the theme size with 40 sp extra-bold. The title uses the
            // plain title style.
            Text(
                text = state.headline.stringText(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = textColorPrimary,
                style = localTypography.headline.copy(
                    fontSize = 40.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            )

            Spacer(Modifier.height(localDimens.sectionSpacing))
            // The map block. The tinted image sets its height, and the route canvas and the corner
            // icon are laid over it at the same size.
            Box(
                Modifier
                    .padding(horizontal = localDimens.largeSpacing)
                    .fillMaxWidth()
            ) {
                // Holds the measured pixel size of the map image. It stays IntSize.Zero until the
                // first layout pass reports a size.
                val boxSizePx = remember { mutableStateOf(IntSize.Zero) }

                // Filling the width sets the height from the image's aspect ratio. onSizeChanged
                // then writes that final pixel size into boxSizePx, which recomposes this block.
                Image(
                    painter = painterResource(2131232100),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                        .onSizeChanged { boxSizePx.value = it },
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(textColorPrimary)
                )

                // The route is not computed until a real size is known. Projecting onto a
                // zero-by-zero area would be pointless. For example, a 1000×600 px image yields
                // map data for exactly 1000 by 600.
                if (boxSizePx.value != IntSize.Zero) {
                    // One Path object is remembered and handed to every draw call, so redraws
                    // reuse it instead of allocating a new one each frame.
                    val path = remember { Path() }

                    // The precomputed data depends on the mapped data, the measured width and
                    // height, and the map style. A new size or a style toggle gives new data for
                    // the canvas.
                    val mapData by rememberMapPrecomputedData(
                        data = state.mapData,
                        width = boxSizePx.value.width,
                        height = boxSizePx.value.height,
                        style = mapStyle
                    )

                    // matchParentSize makes the canvas cover the image's area without taking part
                    // in measuring the box, so the image alone decides the height.
                    Canvas(modifier = Modifier.matchParentSize()) {
                        // The route colour is animated, so changing style recolours the line
                        // smoothly while the path data stays the same.
                        drawRouteLine(path, routeColor, mapData)
                    }
                }

                // Sits at the bottom-left of the map and takes the same tint as the map image.
                Image(
                    painter = painterResource(2131231524),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = localDimens.largeSpacing)
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(textColorPrimary)
                )

            }

            Spacer(Modifier.height(localDimens.sectionSpacing))

            // The left column holds all the stats. The dot indicator, when present, sits to its
            // right.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight gives this column all the width the indicator leaves free.
                Column(Modifier.weight(1f)) {
                    // Airports and duration sit side by side with their bottoms aligned, so their
                    // label lines match even though their number sizes differ (60 sp and 36 sp).
                    Row(
                        modifier = Modifier
                            .padding(horizontal = localDimens.contentPadding)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(
                            localDimens.smallSpacing
                        ),
                        verticalAlignment = Alignment.Bottom
                    ) {

                        // Each stat is built the same way: the value in a large extra-bold span,
                        // then a line break, then an uppercase label in the body style.
                        Text(
                            text = AnnotatedString.Builder().also {
                                it.withStyle(
                                    localTypography.headline.copy(
                                        fontSize = 60.sp,
                                        fontWeight = FontWeight.ExtraBold
                                    ).toSpanStyle()
                                ) {
                                    // The count is appended as its own span. It is also passed
                                    // separately to pluralStringResource, which uses it only to
                                    // choose the plural form, because no format arguments are
                                    // given.
                                    append(state.airportsCount.toString())
                                }
                                it.append("\n")
                                // With 1 airport the resource's singular form is chosen, with 5
                                // the form for that quantity. The label is uppercased after it is
                                // resolved, so the resource text itself can stay in normal case.
                                it.append(
                                    pluralStringResource(
                                        R.plurals.stats_recap_airports_visited,
                                        state.airportsCount).uppercase()
                                )
                            }.toAnnotatedString(),
                            color = textColorPrimary,
                            textAlign = TextAlign.Start,
                            style = localTypography.body,
                        )

                        Text(
                            text = AnnotatedString.Builder().also {
                                // The duration is given two colours (full and 70 % alpha) and two
                                // styles (a 36 sp headline and the label style). It comes back
                                // already styled, so this builder adds no span of its own.
                                it.append(
                                    state.duration.toAnnotatedString(
                                        textColorPrimary,
                                        textColorPrimary.copy(alpha = 0.7f),
                                        localTypography.headline.copy(
                                            fontSize = 36.sp,
                                            fontWeight = FontWeight.ExtraBold
                                        ),
                                        localTypography.label
                                    )
                                )
                                it.append("\n")
                                it.append(stringResource(2131953242).uppercase())
                            }.toAnnotatedString(),
                            color = textColorPrimary,
                            textAlign = TextAlign.Start,
                            style = localTypography.body,
                        )
                    }

                    // Distance sits on its own row under the airport and duration pair, and uses
                    // the same 36 sp size as the duration value.
                    Spacer(Modifier.height(localDimens.sectionSpacing))

                    Text(
                        text = AnnotatedString.Builder().also {
                            it.withStyle(
                                localTypography.headline.copy(
                                    fontSize = 36.sp,
                                    fontWeight = FontWeight.ExtraBold
                                ).toSpanStyle()
                            ) {
                                append(state.distance.stringText())
                            }
                            it.append("\n")
                            it.append(stringResource(2131952757).uppercase())
                        }.toAnnotatedString(),
                        modifier = Modifier.padding(horizontal = localDimens.contentPadding),
                        color = textColorPrimary,
                        textAlign = TextAlign.Start,
                        style = localTypography.body,
                    )

                    // The flag row follows the distance, separated by the larger spacing.
                    Spacer(Modifier.height(localDimens.largeSpacing))

                    // Отступ флагов в пикселях
                    val flagsPaddingPx = with(LocalDensity.current) {
                        // The padding is turned from dp to whole pixels with the current density,
                        // because FlightStatsFlagsContent takes an Int. For example, 16 dp at
                        // density 2.5 gives 40 px; any fraction is dropped by toInt.
                        localDimens.contentPadding.toPx().toInt()
                    }
                    // Receives the flags, the padding in pixels, two dp sizes (30 dp and 15 dp)
                    // and the primary text colour. Its start padding is the same contentPadding
                    // that was converted to pixels, so both describe the same inset.
                    FlightStatsFlagsContent(
                        state.flags,
                        flagsPaddingPx,
                        Modifier
                            .padding(start = localDimens.contentPadding)
                            .fillMaxWidth(),
                        30.dp,
                        15.dp,
                        textColorPrimary
                    )

                    Spacer(Modifier.height(localDimens.mediumSpacing))

                    // For countries, cities and the last value, a space replaces the line break,
                    // so the 30 sp number and its label sit on one line.
                    Text(
                        text = AnnotatedString.Builder().also {
                            it.withStyle(
                                localTypography.headline.copy(
                                    fontSize = 30.sp,
                                    fontWeight = FontWeight.ExtraBold
                                ).toSpanStyle()
                            ) {
                                append(state.countriesCount.toString())
                            }
                            it.append(" ")
                            // As with airports, the count only picks the plural form of the label
                            // and is not formatted into it.
                            it.append(
                                pluralStringResource(2131820558, state.countriesCount).uppercase()
                            )
                        }.toAnnotatedString(),
                        modifier = Modifier.padding(horizontal = localDimens.contentPadding),
                        color = textColorPrimary,
                        textAlign = TextAlign.Start,
                        style = localTypography.body,
                    )

                    Spacer(Modifier.height(localDimens.smallSpacing))

                    Text(
                        text = AnnotatedString.Builder().also {
                            it.withStyle(
                                localTypography.headline.copy(
                                    fontSize = 30.sp,
                                    fontWeight = FontWeight.ExtraBold
                                ).toSpanStyle()
                            ) {
                                append(state.citiesCount.toString())
                            }
                            it.append(" ")
                            it.append(
                                pluralStringResource(2131820560, state.citiesCount).uppercase()
                            )
                        }.toAnnotatedString(),
                        modifier = Modifier.padding(horizontal = localDimens.contentPadding),
                        color = textColorPrimary,
                        textAlign = TextAlign.Start,
                        style = localTypography.body,
                    )

                    Spacer(Modifier.height(localDimens.smallSpacing))

                    Text(
                        text = AnnotatedString.Builder().also {
                            it.withStyle(
                                localTypography.headline.copy(
                                    fontSize = 30.sp,
                                    fontWeight = FontWeight.ExtraBold
                                ).toSpanStyle()
                            ) {
                                // A preformatted string from the state, shown as given and not
                                // counted.
                                append(state.formattedValue)
                            }
                            it.append(" ")
                            it.append(stringResource(2131953233).uppercase())
                        }.toAnnotatedString(),
                        modifier = Modifier.padding(horizontal = localDimens.contentPadding),
                        color = textColorPrimary,
                        textAlign = TextAlign.Start,
                        style = localTypography.body,
                    )
                }

                // The dots only appear on screen, since style switching needs the swipe gesture
                // that share mode removes.
                if (!shareMode) {
                    // Styles 0 and 2 share one indicator colour and styles 1 and 3 the other.
                    val indicatorColor by animateColorAsState(
                        targetValue = when (currentStyle.ordinal) {
                            0 -> BaseColors.indicatorPrimary
                            1 -> BaseColors.indicatorSecondary
                            2 -> BaseColors.indicatorPrimary
                            3 -> BaseColors.indicatorSecondary
                            else -> throw NoWhenBranchMatchedException()
                        },
                    )
                    // The count is fixed at 4 to match the four mapped style ordinals. The
                    // selected dot is the manager's current index, the same value sent on Close.
                    VerticalDotsIndicator(
                        count = 4,
                        selected = styleManager.currentStyleIndex,
                        color = indicatorColor,
                        modifier = Modifier
                            .padding(end = localDimens.largeSpacing)
                    )
                }
            }

            // Bottom Buttons
            if (!shareMode) {
                // Takes up the leftover height of the full-size column, so the button row ends up
                // pinned to the bottom above the bottom spacing.
                Spacer(Modifier.weight(1f))

                Row(
                    modifier = Modifier
                        .padding(horizontal = localDimens.contentPadding)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The share button only calls onStartShare from the base container. It is
                    // given the animated secondary colour as its background and the theme content
                    // colour.
                    AppButtonCustom(
                        state.buttonText,
                        onStartShare,
                        Modifier.weight(1f),
                        ghostAppButtonTheme(
                            ghostUiButtonColors().copy(
                                background = SolidColor(textColorSecondary),
                                content = SolidColor(localColors.base.content),
                                ripple = localColors.base.pressed,
                            )
                        ),
                    )
                    Spacer(Modifier.width(localDimens.tinySpacing))
                    // A round button as tall as the app button height, so it lines up with the
                    // share button. Tapping it triggers haptics and toggles the map style.
                    Box(
                        modifier = Modifier
                            .size(AppButtonDefaults.height)
                            .clip(CircleShape)
                            .background(textColorSecondary)
                            .clickableWithRipple {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                // The toggle runs in the composition-scoped coroutine. Its result
                                // reaches the UI through the map style and the default-selected
                                // flag that are read above.
                                scope.launch { mapStyleManager.toggleStyle() }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The label fades between "2D" and "3D" as the manager's default-selected
                        // flag changes. It reads "2D" while the default style is selected.
                        Crossfade(
                            targetState = mapStyleManager.rememberIsDefaultSelected(),
                            label = "map_style_switch_animation"
                        ) { isDefaultSelected ->
                            Text(text = if (isDefaultSelected) "2D" else "3D")
                        }
                    }
                }

                // Bottom spacing exists only in the on-screen layout, together with the buttons it
                // follows.
                Spacer(Modifier.height(localDimens.bottomSpacing))
            }
        }
    }
}


/**
 * Draws count round dots in a column. Only the dot whose index equals selected is fully opaque. If
 * selected is outside 0 to count−1, every dot stays at 0.3 alpha.
 */
@Composable
private fun VerticalDotsIndicator(
    count: Int,
    selected: Int,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(localDimens.tinySpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each dot has its own alpha animation, placed by its position in the loop. When the
        // selection moves from dot 1 to dot 2, dot 1 fades to 0.3 while dot 2 rises to 1 over 300
        // ms.
        repeat(count) { index ->
            val alpha = animateFloatAsState(
                targetValue = if (index == selected) 1f else 0.3f,
                animationSpec = tween(300),
                label = "dot_alpha"
            ).value

            // Each dot is 8 dp and takes the given colour with its own animated alpha, so only the
            // transparency differs between dots.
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
