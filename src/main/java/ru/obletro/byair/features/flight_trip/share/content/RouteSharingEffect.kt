/*
 * Turns each trip segment into a route point that carries the origin and destination names and
 * coordinates. It then passes the points to the shared RouteSharer instance as a trip-share
 * request and returns whatever that call returns.
 */
package ru.obletro.byair.features.flight_trip.share.content

import kotlinx.coroutines.CoroutineScope
import unnamed.RoutePoint
import unnamed.RouteSharer
import unnamed.ShareKind
import unnamed.ShareOptions
import unnamed.ShareRequest
import unnamed.TripRoute

/**
 * Null options are replaced by a default ShareOptions before sharing.
 */
internal suspend fun CoroutineScope.RouteSharingEffect(data: TripRoute.Data, options: ShareOptions?) = RouteSharer
    .Instance
    .share(
        entries = data.segments
            .map {
                // Segments map one-to-one and in order to route points, and each gets the same
                // trailing argument 1.
                RoutePoint(
                    origin = it.from.name,
                    originLat = it.from.location.latitude,
                    originLon = it.from.location.longitude,
                    destination = it.to.name,
                    destinationLat = it.to.location.latitude,
                    destinationLon = it.to.location.longitude,
                    1
                )
            },
        shareOptions = options ?: ShareOptions(),
        spec = ShareRequest(
            kind = ShareKind.ShareTrip
        )
    )
