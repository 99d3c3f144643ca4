/*
 * Adapts a flow collector: the integer mode chosen at construction picks one branch of emit. That
 * branch casts each incoming value to the type it expects, reshapes it into a map state, call
 * result, size, point, flag or list, and passes it to destination. A few branches drop values
 * instead of forwarding them, for example null results, a missing bearing, or an unspecified size.
 * Mode 25 hands a whole inner flow to forwardAll rather than mapping a single value.
 */
package unnamed

import com.mapbox.common.location.Location
import com.mapbox.geojson.Point
import java.time.LocalDate
import java.util.concurrent.CancellationException
import ru.obletro.database.tables.cache.storage.ApiCacheStorage

/**
 * mode is fixed for the collector's lifetime, and every value is cast with as for that mode. A
 * value of another type makes emit throw ClassCastException before anything reaches destination;
 * any mode not listed falls into the StateKey branch.
 */
class MappingCollector2(
    val destination: FlowCollector8<Any?>,
    val mode: Int
) : FlowCollector8<Any?> {

    /**
     * Always uses mode 8, the calendar-event branch, and does not keep owner.
     */
    constructor(destination: FlowCollector8<Any?>, owner: EventMappingOwner) : this(destination, 8)

    /**
     * Reached only from mode 25; the inner flow's values go straight to destination through
     * forwardAll, bypassing this collector's mapping.
     */
    suspend fun emitFrom(flow: Flow2) {
        forwardAll(destination, flow)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            9 -> if (value is ConstraintsNotMet) {
                destination.emit(value)
            }

            8 -> {
                // A null title or description becomes an empty string in the notice; location and
                // dates pass through unchanged.
                val event = value as UserCalendarEventInfo
                destination.emit(
                    AirportNotice.NoticeWindow(
                        event.title.orEmpty(),
                        event.description.orEmpty(),
                        event.location,
                        event.dateStart,
                        event.dateEnd
                    )
                )
            }

            24 -> {
                val date = value as LocalDate
                // The try block only wraps construction of the success value.
                // CancellationException is rethrown so coroutine cancellation is not turned into a
                // ResultFailure; any other Throwable becomes a failure result.
                val result: CallResult = try {
                    ResultSuccess(date)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                destination.emit(result)
            }

            25 -> emitFrom(value as Flow2)

            0 -> {
                val payload = value as AirportFullInfo
                // A favorite gets a red pin and any other airport a blue one. The camera is built
                // from the same location, so the map opens on this single pin.
                val pinColor = if (payload.isFavorite) ChipColor.Red else ChipColor.Blue
                val pins = listOf(PinAnnotation(payload.airportLocation, payload.iataCode, pinColor))

                destination.emit(
                    buildMapStateDefaults(
                        emptyList<Any?>(),
                        pins,
                        PointConverter(payload.airportLocation),
                        DetailsMode.Detail,
                        16
                    )
                )
            }

            1 -> {
                // A failed or null result emits nothing here, unlike modes 6, 3 and 21, which
                // substitute a default.
                successOrDefault(value as CallResult, null)?.let { homeData ->
                    destination.emit(homeData)
                }
            }

            2 -> {
                destination.emit((value as ItemList).items)
            }

            6 -> destination.emit(successOrDefault(value as CallResult, StateKey.DEFAULT))

            3 -> destination.emit(successOrDefault(value as CallResult, emptyList<Any?>()))

            21 -> destination.emit(successOrDefault(value as CallResult, FallbackState.DEFAULT))

            4 -> {
                val airports = value as List<AirportInfo>
                // Airports without a location are dropped first, so checkNotNull below cannot
                // fail. The log compares the full count with the count kept, e.g. favorites=5,
                // tagsWithLocation=3.
                val taggedLocations = airports.filter { it.location != null }

                ViewAnnotationUtils.log(
                    "AirportsTabMapDataProvider",
                    "favorites=${airports.size}, tagsWithLocation=${taggedLocations.size}"
                )

                destination.emit(
                    buildMapStateDefaults(
                        emptyList<Any?>(),
                        taggedLocations.map { airport ->
                            PinAnnotation(
                                checkNotNull(airport.location),
                                airport.name,
                                ChipColor.Red
                            )
                        },
                        DefaultCamera,
                        DetailsMode.Airports,
                        16
                    )
                )
            }

            5 -> {
                // Elements that are not GroupElement are silently discarded; an empty list is
                // still emitted.
                destination.emit((value as ElementGroup).elements.filterIsInstance<GroupElement>())
            }

            7 -> {
                val packed = (value as AirportFormInput).packedValue
                var size: TargetSize? = null
                // Width and height both packed as NaN: the size is not specified
                if (packed == 9205357640488583168L) {
                    size = TargetSize.DEFAULT
                } else if (AirportFormInput.width(packed) >= 0.5 && AirportFormInput.height(packed) >= 0.5) {
                    val width = AirportFormInput.width(packed)
                    val widthDimension: SizeDimension =
                        if (!width.isInfinite() && !width.isNaN()) {
                            PixelDimension(roundToPixels(AirportFormInput.width(packed)))
                        } else {
                            UndefinedDimension
                        }
                    val height = AirportFormInput.height(packed)
                    val heightDimension: SizeDimension =
                        if (!height.isInfinite() && !height.isNaN()) {
                            PixelDimension(roundToPixels(AirportFormInput.height(packed)))
                        } else {
                            UndefinedDimension
                        }
                    size = TargetSize(widthDimension, heightDimension)
                }
                if (size != null) {
                    destination.emit(size)
                }
            }

            19 -> {
                val change = successOrDefault(value as CallResult, null) as JourneyChange?
                val updated = if (change != null) JourneyChange.copyOf(change, false, 1023) else null
                if (updated != null) {
                    destination.emit(updated)
                }
            }

            20 -> {
                val journey = value as JourneyResult?
                val result: CallResult = if (journey == null) {
                    ResultFailure(ApiCacheStorage.Error.NotFoundError)
                } else {
                    ResultSuccess(journey)
                }
                destination.emit(result)
            }

            23 -> {
                val trip = value as FeedOrigin
                val tripId = trip.id
                val flightCount = trip.flights().size
                ViewAnnotationUtils.log("FlightTripDetailsMapDataProvider", "tripId=$tripId, flights=$flightCount")
                // The trip is wrapped in a one-element list, so the map shows only this trip.
                destination.emit(buildTripMapState(listOf(trip), null, 10))
            }

            18 -> {
                destination.emit(FlightHeader(value as JourneyChange))
            }

            22, 17 -> {
                // Emits true when the first number is nonzero or the second exceeds 50. For
                // example, (0, 50) gives false, (0, 51) gives true and (2, 0) gives true.
                destination.emit(
                    (value as Pair<Int, Int>).first != 0 || value.second > 50
                )
            }

            16 -> {
                destination.emit((value as EntryList).entries)
            }

            // The incoming value is ignored; only the fact that an emission happened is forwarded.
            14, 15 -> destination.emit(Unit)

            // A location without a bearing produces no emission, so downstream keeps its last
            // bearing.
            12 -> (value as Location).bearing?.let { destination.emit(it) }

            11 -> {
                val coordinate = value as Location
                // The altitude becomes the point's third coordinate when present; otherwise the
                // point is two-dimensional.
                destination.emit(
                    coordinate.altitude?.let {
                        Point.fromLngLat(coordinate.longitude, coordinate.latitude, it)
                    } ?: Point.fromLngLat(coordinate.longitude, coordinate.latitude)
                )
            }

            13 -> destination.emit((value as NamedValue).name())

            10 -> {
                val packed = (value as OnItemWindowInsetsChangedEvent).packedValue
                var size: TargetSize? = null
                // A zero packed value emits nothing. Otherwise each axis is checked on its own, so
                // a value with only a width becomes a pixel width and an undefined height.
                if (!OnItemWindowInsetsChangedEvent.isZero(packed)) {
                    val widthDimension: SizeDimension =
                        if (OnItemWindowInsetsChangedEvent.hasWidth(packed)) {
                            PixelDimension(OnItemWindowInsetsChangedEvent.width(packed))
                        } else {
                            UndefinedDimension
                        }
                    val heightDimension: SizeDimension =
                        if (OnItemWindowInsetsChangedEvent.hasHeight(packed)) {
                            PixelDimension(OnItemWindowInsetsChangedEvent.height(packed))
                        } else {
                            UndefinedDimension
                        }
                    size = TargetSize(widthDimension, heightDimension)
                }
                if (size != null) {
                    destination.emit(size)
                }
            }

            28 -> {
                // Both a null holder and a null inner value become a successful empty list, so
                // this branch never emits a failure.
                destination.emit(ResultSuccess((value as OptionalHolder2?)?.value ?: emptyList<Any?>()))
            }

            27 -> {
                destination.emit(ResultSuccess((value as OptionalHolder?)?.value ?: emptyList<Any?>()))
            }

            26 -> {
                // A failed result, a null holder or null items all end as an empty list.
                val holder = successOrDefault(value as CallResult, null) as ItemHolder3?
                val items = holder?.items as List<Any?>?
                destination.emit(items ?: emptyList<Any?>())
            }

            else -> {
                val state = value as StateKey
                // Same cancellation handling as mode 24: cancellation propagates and other
                // throwables are wrapped as a failure.
                val result: CallResult = try {
                    ResultSuccess(state)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                destination.emit(result)
            }
        }
    }
}
