/*
 * Builds a shareable flight page: a map of the route fills the frame, and the app logo and a
 * ticket card float over it at the top and bottom. FlightTicketMap draws the route and passes its
 * MapView back up through a remembered holder. The logo and the ticket sit in capturable boxes,
 * each with its own controller. Scroll events from the incoming flow go to
 * ShareFlightMapSnapshotLoader, which is given that holder, both controllers and onViewEvent.
 * Inside the map, the airport badges are captured into bitmaps before the route layers that use
 * them are set up.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.norraren.android.R
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation

import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController

import kotlinx.coroutines.flow.Flow

import ru.obletro.byair.core.ui.map.AirportTagBadge
import ru.obletro.byair.core.ui.map.AppMap
import ru.obletro.byair.core.ui.share.AppLogoSmallContent
import ru.obletro.byair.core.ui.share.ShareFlightFooterDate
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer
import ru.obletro.byair.features.my_flights_tab.subscribeToEventsFixed
import ru.obletro.common_ui.AirlineSquareImageCustom
import ru.obletro.uikit.bodyFont
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AppSpacer
import unnamed.HorizontalSpacer
import unnamed.ShareFlightEvent
import unnamed.ShareFlightScrollEvent
import unnamed.accentColor
import unnamed.cardClip
import unnamed.cardStyle
import unnamed.cellClip
import unnamed.generateRouteCoordinatesWithSampling
import unnamed.iconTintColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor
import unnamed.ticketBackgroundColor

/**
 * Takes the loaded live-tracking state, but reads only its route section, for both the map points
 * and the ticket card. The caller's modifier is applied to the outer Box before the screen padding
 * is added.
 */
@Composable
fun ShareFlightFlightMapPageContent(
    state: ShareFlightContainer.LiveTrackingContent.Loaded,
    eventsFlow: Flow<ShareFlightScrollEvent>,
    onViewEvent: (ShareFlightEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Stays null until the route layer setup inside FlightTicketMap calls onMapReady, so anything
    // that reads it earlier sees no map.
    val mapViewState = remember { mutableStateOf<MapView?>(null) }
    // Each overlay has its own controller, so the logo and the ticket can be captured apart from
    // each other and from the map.
    val logoCaptureController = rememberCaptureController()
    val ticketCaptureController = rememberCaptureController()
    // A Box draws its children in order, so the map comes first and the logo and ticket render on
    // top of it.
    Box(modifier = modifier.padding(horizontal = localDimens.screenPadding)) {
        FlightTicketMap(
            routePoints = state.section.mapRoute,
            onMapReady = { mapViewState.value = it },
            modifier = Modifier
                .padding(horizontal = localDimens.mapPadding)
                .cardClip()
                .fillMaxSize()
        )
        // Only this box is wrapped by capturable, so a logo capture covers the logo area alone and
        // not the map beneath it.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .capturable(logoCaptureController)
        ) {
            AppLogoSmallContent(Modifier.padding(top = localDimens.spacingMedium))
        }
        // fillMaxWidth keeps the captured ticket as wide as the padded page rather than the width
        // of its content.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .capturable(ticketCaptureController)
        ) {
            FlightTicket(state.section, Modifier.fillMaxWidth())
        }
    }
    // Called after the layout, so the handler gets the controllers and map holder created above.
    // Because it is not remembered, a new ShareFlightMapSnapshotLoader is built on every
    // recomposition.
    subscribeToEventsFixed(
        eventsFlow,
        onEvent = ShareFlightMapSnapshotLoader(mapViewState, onViewEvent, logoCaptureController, ticketCaptureController)
    )
}

/**
 * Lays out the ticket card: an airline row, then the airport codes with a plane icon between them,
 * then two equal cells for departure and arrival. The footer date overlaps the card's top edge.
 */
@Composable
private fun FlightTicket(
    section: ShareFlightContainer.RouteSection,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // Top padding leaves room for the footer date drawn over the ticket's upper edge
        Column(
            modifier = Modifier
                .padding(top = localDimens.cardPadding)
                .cardClip()
                .fillMaxWidth()
                .background(ticketBackgroundColor())
                .cardStyle()
        ) {
            val departure = section.departure
            val arrival = section.arrival
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AirlineSquareImageCustom(section.airlineCode, 16.dp)
                AppSpacer(Modifier)
                // weight(1f) gives the airline name whatever width the logo and flight number
                // leave. The ellipsis cuts a long name to one line instead of pushing the flight
                // number out of the row.
                Text(
                    text = section.airlineName,
                    modifier = Modifier.weight(1f),
                    color = secondaryTextColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = localTypography.caption
                )
                AppSpacer(Modifier)
                // uppercase shows the flight number in capitals whatever case the data uses.
                Text(
                    text = section.flightNumber.uppercase(),
                    color = localColors.content.primary,
                    style = localTypography.caption
                )
            }
            Spacer(Modifier.height(localDimens.spacingMedium))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Airport codes stay on one line and are cut with an ellipsis when they don't fit.
                Text(
                    text = departure.code,
                    color = primaryTextColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = localTypography.body.copy(fontFamily = bodyFont)
                )
                HorizontalSpacer(Modifier)
                Image(
                    painter = painterResource(2131231793),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(iconTintColor())
                )
                HorizontalSpacer(Modifier)
                Text(
                    text = arrival.code,
                    color = primaryTextColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = localTypography.body.copy(fontFamily = bodyFont)
                )
            }
            Spacer(Modifier.height(localDimens.spacingSmall))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both cells take weight 1f, so they split what is left after the cellSpacing gap
                // equally. For example, a 300 dp row with 8 dp spacing gives 146 dp to each cell.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .cellClip()
                        .background(localColors.surface.elevated)
                        .padding(localDimens.cardPadding)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Plane icon tilted upwards for takeoff
                        Image(
                            painter = painterResource(2131231793),
                            contentDescription = null,
                            modifier = Modifier
                                .size(12.dp)
                                .rotate(-45f),
                            colorFilter = ColorFilter.tint(localColors.content.muted)
                        )
                        HorizontalSpacer(Modifier)
                        Text(
                            text = departure.label,
                            color = localColors.content.muted,
                            style = localTypography.label.copy(fontSize = 10.sp, fontFamily = bodyFont)
                        )
                    }
                    Spacer(Modifier.height(localDimens.spacingTiny))
                    Text(
                        text = departure.time,
                        color = primaryTextColor(),
                        style = localTypography.label.copy(fontSize = 14.sp, fontFamily = bodyFont)
                    )
                }
                Spacer(Modifier.width(localDimens.cellSpacing))
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .cellClip()
                        .background(localColors.surface.elevated)
                        .padding(localDimens.cardPadding)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Plane icon tilted downwards for landing
                        Image(
                            painter = painterResource(2131231793),
                            contentDescription = null,
                            modifier = Modifier
                                .size(12.dp)
                                .rotate(45f),
                            colorFilter = ColorFilter.tint(localColors.content.muted)
                        )
                        HorizontalSpacer(Modifier)
                        Text(
                            text = arrival.label,
                            color = localColors.content.muted,
                            style = localTypography.label.copy(fontSize = 10.sp, fontFamily = bodyFont)
                        )
                    }
                    Spacer(Modifier.height(localDimens.spacingTiny))
                    Text(
                        text = arrival.time,
                        color = primaryTextColor(),
                        style = localTypography.label.copy(fontSize = 14.sp, fontFamily = bodyFont)
                    )
                }
            }
        }
        // Drawn after the Column in the same Box, so it sits on top, aligned to the upper edge
        // inside the padding reserved above the card.
        ShareFlightFooterDate(section.footerDate, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Shows the route on a map, using a marker image and two airport badges that are first rendered as
 * composables and then turned into bitmaps. The bitmaps and the map view callback are passed to
 * the route layer setup effect.
 */
@Composable
private fun FlightTicketMap(
    routePoints: ShareFlightContainer.RouteSection.RoutePoints,
    onMapReady: (MapView) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Converts 12 dp to whole pixels by truncation. At density 2.625 that gives 31.5, which is
    // stored as 31.
    val markerSizePx = remember(density) { with(density) { 12.dp.toPx() }.toInt() }
    val routeColor = accentColor()
    // Rasterises the marker drawable into a markerSizePx square once per context. The !! makes a
    // missing drawable throw here.
    val markerBitmap = remember(context) {
        ContextCompat.getDrawable(context, R.drawable.ic_svg_map_marker_low)!!
            .toBitmap(markerSizePx, markerSizePx)
    }
    val departureCaptureController = rememberCaptureController()
    val destinationCaptureController = rememberCaptureController()
    // Keyed on the tag, so a new departure tag resets the bitmap to null until the badge is
    // captured again.
    val departureBitmap = remember(routePoints.departureTag) { mutableStateOf<Bitmap?>(null) }
    val destinationBitmap = remember(routePoints.destinationTag) { mutableStateOf<Bitmap?>(null) }
    // Starts at IntSize.Zero and is filled by onSizeChanged once the badge has been measured.
    val departureBadgeSize = remember(routePoints.departureTag) { mutableStateOf(IntSize.Zero) }
    val destinationBadgeSize = remember(routePoints.destinationTag) { mutableStateOf(IntSize.Zero) }
    // Kept across recompositions and handed to the route layer setup, which is the only code here
    // that touches it.
    val routeLayerState = remember { mutableStateOf<Any?>(null) }
    // Keyed on the measured size, so the loader runs again each time the badge is laid out at a
    // new size. It is given the size state, the bitmap state and the controller it works on.
    LaunchedEffect(
        departureBadgeSize.value,
        FlightMapIconBitmapLoader(departureBadgeSize, departureBitmap, departureCaptureController)
    )
    // Same scheme for the destination badge, using its own loader type and its own size, bitmap
    // and controller.
    LaunchedEffect(
        destinationBadgeSize.value,
        FlightMapIconBitmapLoaderAlt(destinationBadgeSize, destinationBitmap, destinationCaptureController)
    )
    Box(modifier = modifier) {
        // Airport tag badges are drawn beneath the map and captured into bitmaps for the map layers
        Box(modifier = Modifier.align(Alignment.Center)) {
            Box(
                modifier = Modifier
                    .capturable(departureCaptureController)
                    .onSizeChanged { departureBadgeSize.value = it }
            ) {
                AirportTagBadge(routePoints.departureTag)
            }
            Box(
                modifier = Modifier
                    .capturable(destinationCaptureController)
                    .onSizeChanged { destinationBadgeSize.value = it }
            ) {
                AirportTagBadge(routePoints.destinationTag)
            }
        }
        // The camera starts on the departure point, built longitude first as Point.fromLngLat
        // expects.
        AppMap(
            Point.fromLngLat(routePoints.departure.longitude, routePoints.departure.latitude),
            3.0,
            true,
            Modifier.fillMaxSize(),
            false,
            { _, _, _ -> }
        ) {
            // Runs the camera fitting again only when the departure or destination point changes.
            MapEffect(routePoints.departure, routePoints.destination, FlightMapCameraFitter(routePoints))
            // Keyed on both badge bitmaps, so the route layers are set up again each time a
            // capture replaces null with a bitmap. This setup is also what receives onMapReady.
            MapEffect(
                departureBitmap.value,
                destinationBitmap.value,
                FlightMapRouteLayerSetup(
                    routePoints,
                    markerBitmap,
                    departureBitmap,
                    destinationBitmap,
                    routeLayerState,
                    onMapReady
                )
            )
            // Recomputed only when the route list changes, not on every recomposition of the map
            // content.
            val routeLines = remember(routePoints.route) {
                val route = routePoints.route
                // A route of exactly two points is expanded by the sampling generator into the
                // lines it returns. Any other count becomes one polyline through the given points
                // in order: [A, B, C] gives the single line A-B-C, and an empty route gives one
                // line with no points.
                if (route.size == 2) {
                    generateRouteCoordinatesWithSampling(route[0], route[1])
                } else {
                    listOf(route.map { Point.fromLngLat(it.longitude, it.latitude) })
                }
            }
            // Each line becomes its own PolylineAnnotation with the same 2.5 width and the accent
            // color read before the map content.
            for (line in routeLines) {
                PolylineAnnotation(line) {
                    lineWidth = 2.5
                    lineColor = routeColor
                }
            }
        }
    }
}
