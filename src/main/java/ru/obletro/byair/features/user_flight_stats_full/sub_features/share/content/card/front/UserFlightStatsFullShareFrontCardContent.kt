/*
 * Draws the front face of a share card for one flight-statistics period in Jetpack Compose. A
 * clipped, shadowed Box stacks a decorative background, a vertical id text, and a column holding a
 * map section above a stats block. The map section reports its map area size through onSizeChanged
 * into the shared mapSize state. Once that size is non-zero, a routes overlay of exactly that size
 * is composed; it renders a bitmap in a coroutine and fades it in. isDarkTheme picks colours and
 * drawables throughout, and lightOffset is passed down to every glare and glow effect so they
 * shift together.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.front

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.obletro.byair.R
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.CardBackgroundPatternLayer
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.CardVerticalIdText
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.activeBackgroundColor
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.cardGlare
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.cardShape
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.CardVerticalIdTextStyle
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.baseColor
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.accentColor
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.cornerRadius
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.iconSize
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.inactiveBackgroundColor
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.innerPadding
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.rememberCardChrome
import ru.obletro.common_map.flight_stats.FlightStatsMap.FlightStatsMapData
import ru.obletro.common_map.flight_stats.createMapRoutesBitmap
import ru.obletro.common_map.flight_stats.rememberMapPrecomputedData
import ru.obletro.common_map.map.LocalAppMapStyleManager
import ru.obletro.common_ui.country_flag.CountryFlagListContent
import ru.obletro.domain.location.LocationInfo
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.FlightDurationParts.FlightDuration
import unnamed.FlightStatsPeriodModel.FlightStatsPeriodContent.FlightStatsPeriodItem
import unnamed.SheetColors

/**
 * Takes the parent BoxScope as a parameter so its children can use Box-only modifiers such as
 * align. It emits the pattern layer first and then the arc image, so the arc is drawn over the
 * pattern.
 */
@Composable
private fun CardBackgroundLayers(
    scope: BoxScope,
    isDarkTheme: Boolean,
    lightOffset: Offset,
) {
    with(scope) { CardBackgroundPatternLayer(isDarkTheme, lightOffset) }

    with(scope) {
        // The arc is aligned bottom-end and pushed right by spaceL, so part of it lies past the
        // card edge and is cut off by the caller's clip to cardShape.
        Image(
            painter = painterResource(
                if (isDarkTheme) {
                    R.drawable.bg_share_card_arc_right_dark
                } else {
                    R.drawable.bg_share_card_arc_right_light
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = localDimens.spaceL)
                .graphicsLayer {
                    // cardGlare comes after this layer in the chain, so it draws inside the
                    // offscreen buffer, and any blend mode it uses combines with this image's
                    // pixels rather than with the card drawn beneath.
                    compositingStrategy = CompositingStrategy.Offscreen
                }
                .cardGlare(isDarkTheme, lightOffset),
        )
    }
}

/**
 * Splits the row into two columns of weight 1f each, so the airports column always starts at the
 * horizontal midpoint whatever the text lengths. The left column shows the distance number, its
 * unit and a label; the right column shows the airport count and its plural label.
 */
@Composable
private fun CardDistanceAirportsRow(
    distance: String,
    distanceUnit: String,
    airportsVisited: Int,
    baseColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(localDimens.spaceXxs),
                verticalAlignment = Alignment.Top,
            ) {
                // Both texts align by baseline, so the large number and the smaller unit sit on
                // one text line even though their heights differ. The unit is drawn at 70% alpha
                // of baseColor.
                Text(
                    text = distance,
                    modifier = Modifier.alignByBaseline(),
                    style = cardMediumNumberTextStyle,
                    color = baseColor,
                )
                Text(
                    text = distanceUnit,
                    modifier = Modifier.alignByBaseline(),
                    style = cardUnitTextStyle,
                    color = baseColor.copy(alpha = .7f),
                )
            }
            Text(
                text = stringResource(R.string.app_distance_flown).uppercase(),
                style = cardLabelTextStyle,
                color = baseColor,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = airportsVisited.toString(),
                style = cardMediumNumberTextStyle,
                color = baseColor,
            )
            // The quantity passed to pluralStringResource selects the grammatical form, so a count
            // of 1 and a count of 5 can get different words in languages that have several plural
            // forms.
            Text(
                text = pluralStringResource(R.plurals.airports, airportsVisited).uppercase(),
                style = cardLabelTextStyle,
                color = baseColor,
            )
        }
    }
}

/**
 * height(IntrinsicSize.Max) makes the row as tall as its tallest child's intrinsic height. Both
 * children then use fillMaxHeight, so the flights count column and the issued banner stretch to
 * the same height.
 */
@Composable
private fun CardFlightsRow(
    flightsCount: Int,
    issuedDateTime: String,
    fareBasis: String?,
    classOfService: String,
    checkIn: String?,
    baseColor: Color,
    isOrganic: Boolean,
    lightOffset: Offset,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = flightsCount.toString(),
                style = cardBigNumberTextStyle,
                color = baseColor,
            )
            Text(
                text = pluralStringResource(R.plurals.flights, flightsCount).uppercase(),
                style = cardLabelTextStyle,
                color = baseColor,
            )
        }
        // Takes the right half of the row. Its fillMaxHeight lets the banner image fill the height
        // that the intrinsic measurement settled on.
        CardIssuedBlock(
            issuedDateTime = issuedDateTime,
            fareBasis = fareBasis,
            classOfService = classOfService,
            checkIn = checkIn,
            baseColor = baseColor,
            isOrganic = isOrganic,
            lightOffset = lightOffset,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
        )
    }
}

/**
 * Layers a banner image behind a column of two or three small text lines drawn at 60% alpha of
 * baseColor. The lines are the issue date-time, the fare basis when present, and the class of
 * service with an optional check-in suffix.
 */
@Composable
private fun CardIssuedBlock(
    issuedDateTime: String,
    fareBasis: String?,
    classOfService: String,
    checkIn: String?,
    baseColor: Color,
    isOrganic: Boolean,
    lightOffset: Offset,
    modifier: Modifier = Modifier,
) {
    val dimColor = baseColor.copy(alpha = 0.6f)
    Box(modifier = modifier) {
        // The drawable is chosen by isOrganic, which the caller sets from isDarkTheme. The image
        // alone has start padding of spaceS, so the text column begins further left than the
        // banner.
        Image(
            painter = painterResource(
                if (isOrganic) {
                    R.drawable.ic_issued_banner_organic
                } else {
                    R.drawable.ic_issued_banner_ink
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterStart)
                .padding(start = localDimens.spaceS)
                .cardGlare(isOrganic, lightOffset),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
            Text(
                text = issuedDateTime,
                style = CardVerticalIdTextStyle,
                color = dimColor,
            )
            // A null fareBasis drops this line, leaving the block with two lines instead of three.
            fareBasis?.let { fareBasisValue ->
                Text(
                    text = fareBasisValue,
                    style = CardVerticalIdTextStyle,
                    color = dimColor,
                )
            }
            // With classOfService "Economy" and checkIn "Online" this shows "Economy • Online".
            // With a null checkIn it shows just "Economy".
            Text(
                text = checkIn?.let { "$classOfService • $it" } ?: classOfService,
                style = CardVerticalIdTextStyle,
                color = dimColor,
            )
        }
    }
}

/**
 * A fixed strip of MapHeight holds the plane icon, and below it sits a map box whose height
 * follows its width. The map box's pixel size is reported through onSizeChanged so the caller can
 * size the routes overlay to match. The whole column renders into an offscreen layer, so the
 * light-theme glow drawn with SrcAtop tints only pixels the column has already drawn.
 */
@Composable
private fun CardMapAndChip(
    isDarkTheme: Boolean,
    lightOffset: Offset,
    modifier: Modifier = Modifier,
    onSizeChanged: (IntSize) -> Unit = {},
) {
    Column(
        modifier = modifier
            .graphicsLayer {
                compositingStrategy = CompositingStrategy.Offscreen
            }
            .drawWithCache {
                // The gradient starts at lightOffset.y and runs to the bottom of the column. Its
                // stops fade to zero alpha at 52% of that span, so the glow follows the vertical
                // light position.
                val glowBrush = Brush.verticalGradient(
                    *mapGradientStops,
                    startY = lightOffset.y,
                )
                onDrawWithContent {
                    drawContent()
                    // SrcAtop keeps the destination alpha, so the glow appears only over the map
                    // and icon pixels and never over empty space. The glow is skipped entirely in
                    // dark theme.
                    if (!isDarkTheme) {
                        drawRect(brush = glowBrush, blendMode = BlendMode.SrcAtop)
                    }
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(MapHeight),
        ) {
            // size(iconSize, innerPadding) uses iconSize as the width and innerPadding as the
            // height.
            Image(
                painter = painterResource(R.drawable.ic_plane_head),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = localDimens.spaceL,
                        end = localDimens.spaceL,
                    )
                    .size(iconSize, innerPadding),
            )
        }
        // The height is the width divided by 2.0939598; for example, a width of 300 px gives a
        // height of about 143 px. onSizeChanged comes after aspectRatio, so it reports this box's
        // size and not the size of the whole column.
        Box(
            modifier = Modifier
                .aspectRatio(2.0939598f)
                .onSizeChanged(onSizeChanged),
        ) {
            // In light theme, a half-transparent copy of the map is drawn first, shifted right and
            // down by HairlineWidth. It sits under the full map image and shows as a 1 dp offset
            // edge.
            if (!isDarkTheme) {
                Image(
                    painter = painterResource(R.drawable.bg_map),
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                        .offset(HairlineWidth, HairlineWidth)
                        .alpha(0.5f),
                    contentScale = ContentScale.FillBounds,
                )
            }
            Image(
                painter = painterResource(R.drawable.bg_map),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}

/**
 * Turns pairs of locations into a routes bitmap matched to mapSize and draws it on a Canvas of the
 * same size. The overlay stays invisible while the bitmap is still being produced, then fades in
 * over 500 ms, or at once when isPreview is true.
 */
@Composable
private fun CardMapRoutesOverlay(
    places: List<Pair<LocationInfo, LocationInfo>>,
    mapSize: IntSize,
    routeColor: Color,
    dotColor: Color,
    modifier: Modifier = Modifier,
    isPreview: Boolean = false,
) {
    val mapStyle = LocalAppMapStyleManager.current.rememberStyle()
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // Reading .value here makes the composable recompose when the precomputed data changes. The
    // new value then restarts the bitmap effect, because precomputed is one of that effect's keys.
    val precomputed = rememberMapPrecomputedData(
        places = places,
        width = mapSize.width,
        height = mapSize.height,
        mapStyle = mapStyle,
    ).value
    val routesBitmap = rememberMapRoutesBitmap(
        precomputed = precomputed,
        mapSize = mapSize,
        routeColor = routeColor,
        dotColor = dotColor,
        density = density,
        layoutDirection = layoutDirection,
    )
    // The target alpha is 0 while the bitmap is null and 1 once it arrives, so the fade runs when
    // the first bitmap appears.
    val routesAlpha by animateFloatAsState(
        targetValue = if (routesBitmap.value != null) 1f else 0f,
        animationSpec = if (isPreview) snap() else tween(500),
        label = "CardMapRoutesAlpha",
    )

    // Converting mapSize from pixels to dp and back through the same density keeps the Canvas the
    // same size as the bitmap. For example, 900 px at density 3 becomes 300 dp and then 900 px
    // again, so a draw at Offset.Zero covers the Canvas exactly.
    Canvas(
        modifier = modifier
            .size(with(density) { DpSize(mapSize.width.toDp(), mapSize.height.toDp()) })
            .graphicsLayer { this.alpha = routesAlpha },
    ) {
        routesBitmap.value?.let { bitmap ->
            drawImage(image = bitmap, topLeft = Offset.Zero)
        }
    }
}

/**
 * Keeps the bitmap in remembered state and fills it from a LaunchedEffect. The effect restarts,
 * cancelling the previous run, whenever precomputed, mapSize, routeColor or dotColor changes. The
 * old bitmap is not cleared when the effect restarts, so it stays on screen until
 * createMapRoutesBitmap returns the new one.
 */
@Composable
private fun rememberMapRoutesBitmap(
    precomputed: FlightStatsMapData,
    mapSize: IntSize,
    routeColor: Color,
    dotColor: Color,
    density: Density,
    layoutDirection: LayoutDirection,
): State<ImageBitmap?> {
    val routesBitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(precomputed, mapSize, routeColor, dotColor) {
        routesBitmap.value = createMapRoutesBitmap(
            precomputed,
            mapSize,
            routeColor,
            dotColor,
            density,
            layoutDirection,
        )
    }
    return routesBitmap
}

/**
 * A custom vertical layout that indexes its children by position: world percent, countries,
 * flights, distance and airports, then time and airlines. It needs at least five children; any
 * beyond the fifth are measured but never placed. It uses regular gaps when they fit in maxHeight
 * and compact gaps otherwise, and it gives all remaining height to the gap above the flights row.
 */
@Composable
private fun CardStatsLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val space1 = localDimens.spaceXxl
    val space2 = localDimens.spaceS
    val space3 = localDimens.spaceL
    val compactSpace1 = localDimens.spaceXl
    val compactSpace2 = localDimens.spaceXs
    val compactSpace3 = localDimens.spaceM
    // The policy is rebuilt only when one of the six theme spacings changes, not on every
    // recomposition.
    val measurePolicy = remember(
        space1,
        space2,
        space3,
        compactSpace1,
        compactSpace2,
        compactSpace3,
    ) {
        MeasurePolicy { measurables, constraints ->
            val looseConstraints = constraints.copy(
                minWidth = 0,
                minHeight = 0,
                maxHeight = Constraints.Infinity,
            )
            val placeables = measurables.map { it.measure(looseConstraints) }
            val worldPercent = placeables[0]
            val countries = placeables[1]
            val flights = placeables[2]
            val distanceAirports = placeables[3]
            val timeAirlines = placeables[4]

            // Most gaps use space1. The gap between world percent and countries uses space2, and
            // the base gap above the flights row uses space3.
            var topSpacer = space1.roundToPx()
            var countriesSpacer = space2.roundToPx()
            var flightsSpacer = space3.roundToPx()
            var distanceSpacer = space1.roundToPx()
            var timeSpacer = space1.roundToPx()
            var bottomSpacer = space1.roundToPx()

            val placeablesHeight = worldPercent.height + countries.height + flights.height +
                distanceAirports.height + timeAirlines.height

            // Not enough room for the regular spacings: switch to the compact ones
            if (placeablesHeight + topSpacer + countriesSpacer + flightsSpacer +
                distanceSpacer + timeSpacer + bottomSpacer > constraints.maxHeight
            ) {
                // The compact set keeps the same pattern as the regular set, with each gap one
                // step smaller.
                topSpacer = compactSpace1.roundToPx()
                countriesSpacer = compactSpace2.roundToPx()
                flightsSpacer = compactSpace3.roundToPx()
                distanceSpacer = compactSpace1.roundToPx()
                timeSpacer = compactSpace1.roundToPx()
                bottomSpacer = compactSpace1.roundToPx()
            }

            val contentHeight = placeablesHeight + topSpacer + countriesSpacer + flightsSpacer +
                distanceSpacer + timeSpacer + bottomSpacer
            // The space left over goes above the flights row
            val flexibleSpacer = (constraints.maxHeight - contentHeight).coerceAtLeast(0) + flightsSpacer
            // Adding the slack to flexibleSpacer makes height equal to the larger of maxHeight and
            // contentHeight. For example, with maxHeight 560, contentHeight 550 and flightsSpacer
            // 36, flexibleSpacer is 10 + 36 = 46 and height is 550 - 36 + 46 = 560. If even the
            // compact gaps don't fit, the slack is 0 and height stays at contentHeight, which is
            // above maxHeight.
            val height = contentHeight - flightsSpacer + flexibleSpacer

            val width = constraints.maxWidth
            // The first two rows are centred horizontally. The last three are placed at x = 0 and
            // span the width because they use fillMaxWidth.
            val worldPercentX = (width - worldPercent.width) / 2
            val countriesX = (width - countries.width) / 2

            // Children are stacked top to bottom with a running y. bottomSpacer is never added to
            // y; it is counted only in the layout height, so it leaves empty space below the last
            // row.
            layout(width, height) {
                var y = topSpacer
                worldPercent.place(worldPercentX, y)
                y += worldPercent.height + countriesSpacer
                countries.place(countriesX, y)
                y += countries.height + flexibleSpacer
                flights.place(0, y)
                y += flights.height + distanceSpacer
                distanceAirports.place(0, y)
                y += distanceAirports.height + timeSpacer
                timeAirlines.place(0, y)
            }
        }
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * Chooses one content colour by theme and emits the five children in the exact order
 * CardStatsLayout reads them. Reordering, adding or removing a child here changes which slot each
 * child lands in.
 */
@Composable
private fun CardStatsContent(
    item: FlightStatsPeriodItem,
    isDarkTheme: Boolean,
    lightOffset: Offset,
    modifier: Modifier = Modifier,
) {
    val contentColor = if (isDarkTheme) {
        baseColor
    } else {
        accentColor
    }
    CardStatsLayout(
        modifier = modifier,
    ) {
        CardWorldPercentRow(
            worldPercent = item.worldPercent,
            worldPercentCountries = item.worldPercentCountries,
            baseColor = contentColor,
        )
        CountryFlagListContent(
            list = item.countries,
            borderColor = if (isDarkTheme) {
                activeBackgroundColor
            } else {
                inactiveBackgroundColor
            },
            textColor = contentColor,
        )
        // isOrganic receives isDarkTheme, so dark theme gets the organic banner and light theme
        // gets the ink banner.
        CardFlightsRow(
            flightsCount = item.flightsCount,
            issuedDateTime = item.issuedDateTime,
            fareBasis = item.fareBasis,
            classOfService = item.classOfService,
            checkIn = item.checkIn,
            baseColor = contentColor,
            isOrganic = isDarkTheme,
            lightOffset = lightOffset,
        )
        CardDistanceAirportsRow(
            distance = item.distance,
            distanceUnit = item.distanceUnit,
            airportsVisited = item.airportsVisited,
            baseColor = contentColor,
        )
        CardTimeAirlinesRow(
            timesVisited = item.timesVisited,
            airlinesCount = item.airlinesVisited,
            baseColor = contentColor,
        )
    }
}

/**
 * The left column renders each FlightDuration part as a value with an optional unit, with parts
 * spaced spaceXs apart. An empty list renders no number row, so only the label appears. The right
 * column shows the airline count with its plural label.
 */
@Composable
private fun CardTimeAirlinesRow(
    timesVisited: List<FlightDuration>,
    airlinesCount: Int,
    baseColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(localDimens.spaceXs),
                verticalAlignment = Alignment.Top,
            ) {
                timesVisited.forEach {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(
                            localDimens.spaceXxs
                        ),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = it.value,
                            modifier = Modifier.alignByBaseline(),
                            style = cardMediumNumberTextStyle,
                            color = baseColor,
                        )
                        // A part with a null unit shows only its value.
                        it.unit?.let { unit ->
                            Text(
                                text = unit,
                                modifier = Modifier.alignByBaseline(),
                                style = cardUnitTextStyle,
                                color = baseColor.copy(alpha = .7f),
                            )
                        }
                    }
                }
            }
            Text(
                text = stringResource(R.string.app_time_fly).uppercase(),
                style = cardLabelTextStyle,
                color = baseColor,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = airlinesCount.toString(),
                style = cardMediumNumberTextStyle,
                color = baseColor,
            )
            Text(
                text = pluralStringResource(R.plurals.airlines, airlinesCount).uppercase(),
                style = cardLabelTextStyle,
                color = baseColor,
            )
        }
    }
}

/**
 * The whole row is drawn at 60% alpha. It shows the world percentage and its label, a chevron
 * tinted with baseColor, then the country count and its plural label. Each label is shifted down
 * by LabelOffset, which is 0.5 dp.
 */
@Composable
private fun CardWorldPercentRow(
    worldPercent: String,
    worldPercentCountries: Int,
    baseColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .alpha(.6f),
        horizontalArrangement = Arrangement.spacedBy(localDimens.spaceXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(localDimens.spaceXxs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = worldPercent,
                style = cardSmallNumberTextStyle,
                color = baseColor,
            )
            Text(
                text = stringResource(R.string.app_from_the_world).uppercase(),
                modifier = Modifier.offset(y = LabelOffset),
                style = cardLabelTextStyle,
                color = baseColor,
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(IconSize),
            colorFilter = ColorFilter.tint(baseColor),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(localDimens.spaceXxs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = worldPercentCountries.toString(),
                style = cardSmallNumberTextStyle,
                color = baseColor,
            )
            Text(
                text = pluralStringResource(R.plurals.countries, worldPercentCountries).uppercase(),
                modifier = Modifier.offset(y = LabelOffset),
                style = cardLabelTextStyle,
                color = baseColor,
            )
        }
    }
}

/**
 * Assembles the full card in this draw order: background, vertical id, then the map section and
 * stats column on top. Its size comes from the caller's modifier.
 */
@Composable
internal fun UserFlightStatsFullShareFrontCardContent(
    item: FlightStatsPeriodItem,
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier,
    lightOffset: Offset = Offset.Zero,
    isPreview: Boolean = false,
) {
    // Supplies the card's background and border colours for the current theme.
    val cardChrome = rememberCardChrome(isDarkTheme)

    // Starts at zero and is set by CardMapAndChip after its first measurement. The routes overlay
    // waits on it.
    var mapSize by remember { mutableStateOf(IntSize.Zero) }

    // The shadow goes ahead of clip and background in the chain, so it is drawn around the card
    // shape rather than being cut off by the clip.
    fun getCardHeightModifier(): Modifier = if (isPreview) {
        Modifier
    } else {
        Modifier.shadow(CardShadowElevation, cardShape)
    }

    Box(
        modifier = modifier.then(getCardHeightModifier())
            .clip(cardShape)
            .background(cardChrome.backgroundColor)
            .border(
                width = 1.dp,
                color = cardChrome.overlayColor,
                shape = cardShape,
            ),
    ) {
        CardBackgroundLayers(
            scope = this,
            isDarkTheme = isDarkTheme,
            lightOffset = lightOffset,
        )

        CardVerticalIdText(
            text = item.verticalId,
            color = if (isDarkTheme) {
                baseColor
            } else {
                accentColor
            },
            modifier = Modifier.align(Alignment.CenterStart),
        )

        // matchParentSize fills the Box without adding to its size, so the card size is decided by
        // the caller's modifier alone.
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val chipStartPadding = localDimens.spaceL
            val chipTopPadding = localDimens.spaceS

            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Each size report writes mapSize and triggers a recomposition. The first
                // composition therefore has no overlay, and it appears once a real size is known.
                CardMapAndChip(
                    isDarkTheme = isDarkTheme,
                    lightOffset = lightOffset,
                    modifier = Modifier.fillMaxWidth(),
                    onSizeChanged = {
                        mapSize = it
                    },
                )
                if (mapSize != IntSize.Zero) {
                    // The top padding of MapHeight moves the overlay down past the icon strip, so
                    // it lines up with the map box inside CardMapAndChip.
                    CardMapRoutesOverlay(
                        places = item.places,
                        mapSize = mapSize,
                        routeColor = if (isDarkTheme) {
                            routeAccentColor
                        } else {
                            routeColor
                        },
                        dotColor = SheetColors.highlight,
                        modifier = Modifier.padding(top = MapHeight),
                        isPreview = isPreview,
                    )
                }
                // The app name sits at the top-left of the map section. Its text gradient stays
                // solid in the top colour until 0.6, blends into the bottom colour by 0.92, and
                // stays solid to the end.
                Text(
                    text = stringResource(R.string.app_name),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(
                            start = chipStartPadding,
                            top = chipTopPadding,
                        ),
                    style = localTypography.titleLarge.copy(
                        brush = Brush.verticalGradient(
                            0f to if (isDarkTheme) {
                                darkGradientTop
                            } else {
                                lightGradientTop
                            },
                            0.6f to if (isDarkTheme) {
                                darkGradientTop
                            } else {
                                lightGradientTop
                            },
                            0.92f to if (isDarkTheme) {
                                darkGradientBottom
                            } else {
                                lightGradientBottom
                            },
                            1f to if (isDarkTheme) {
                                darkGradientBottom
                            } else {
                                lightGradientBottom
                            },
                        ),
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }

            // This child has no weight, so Column gives it the height left after the map section
            // as its maxHeight. That remaining height is what CardStatsLayout compares its gaps
            // against.
            CardStatsContent(
                item = item,
                isDarkTheme = isDarkTheme,
                lightOffset = lightOffset,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = localDimens.spaceL),
            )
        }
    }
}

/**
 * Renders the card at three widths with a height of 700 dp each. The width is capped at
 * CardMaxWidth and the height is 1.5 times the width; for example, a 300 dp wide card is 450 dp
 * tall.
 */
@Preview(name = "Width 320", widthDp = 320, heightDp = 700)
@Preview(name = "Width 360", widthDp = 360, heightDp = 700)
@Preview(name = "Width 400", widthDp = 400, heightDp = 700)
@Composable
private fun UserFlightStatsFullShareFrontCardContentPreview(
    @PreviewParameter(PeriodCardPreviewProvider::class)
    params: PeriodCardPreviewProvider.UserFlightStatsFullShareFrontCardPreviewParams,
) {
    Box(
        modifier = Modifier
            .padding(localDimens.spaceL),
    ) {
        UserFlightStatsFullShareFrontCardContent(
            item = params.item,
            isDarkTheme = params.isDarkTheme,
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(max = CardMaxWidth)
                .aspectRatio(1f / 1.5f),
            isPreview = false,
        )
    }
}

private val HairlineWidth = 1.dp

private val CardShadowElevation = 8.dp

/**
 * Sets both the icon strip height in CardMapAndChip and the overlay's top padding, so the routes
 * stay aligned with the map only while both places use this value.
 */
private val MapHeight = 66.dp

private val darkGradientBottom = Color(0xFF8C94E3)

/**
 * Uses the same colour as the route dots, so in dark theme the title gradient starts in the dot
 * colour.
 */
private val darkGradientTop = SheetColors.highlight

private val lightGradientBottom = Color(0xFF26286F)

private val lightGradientTop = Color(0xFF35378E)

private val IconSize = 14.dp

private val LabelOffset = 0.5.dp

private val ThinGap = 1.2.dp

private val TinyGap = 2.dp

private val SmallGap = 3.dp

private val routeAccentColor = Color(0xFFFF5263)

private val routeColor = SheetColors.primary

/**
 * These spread as vararg stops into the glow brush. Alpha falls to zero by the 0.52 stop, so the
 * lower part of the gradient span gets no glow.
 */
private val mapGradientStops = arrayOf(
    0.0f to Color(0xFFE9EBFF).copy(alpha = 0.414f),
    0.20f to Color(0xFFCFD8FF).copy(alpha = 0.306f),
    0.52f to Color(0xFFA7AFFF).copy(alpha = 0.0f),
)

private val CardMaxWidth = 396.dp

/**
 * These styles are composable getters because they read the current theme typography on each
 * access, so a theme change is picked up on recomposition.
 */
private val cardLabelTextStyle
    @Composable get() = localTypography.labelSmall

private val cardMediumNumberTextStyle
    /**
     * This copy keeps the titleLarge size but makes it bold and sets a 24 sp line height for the
     * distance, airport, time and airline numbers.
     */
    @Composable get() = localTypography.titleLarge.copy(
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
    )

private val cardSmallNumberTextStyle
    @Composable get() = localTypography.titleMedium.copy(
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp,
    )

private val cardUnitTextStyle
    @Composable get() = localTypography.bodySmall

private val cardBigNumberTextStyle
    /**
     * This style applies only to the flight count, the largest number on the card, with a 44 sp
     * line height.
     */
    @Composable get() = localTypography.headlineLarge.copy(
        fontWeight = FontWeight.Bold,
        lineHeight = 44.sp,
    )
