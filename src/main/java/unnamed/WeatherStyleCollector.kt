/*
 * Dispatches every value emitted into one collector through a branch chosen by the integer kind,
 * with owner and target cast to whatever that branch needs. Several branches forward a transformed
 * or filtered value to a downstream collector: class filtering, skipping the first value, mapping
 * a result, wrapping or parsing preference reads, and recording the first match or a downstream
 * failure in a ValueRef. The weather branches push all completed style properties to a style
 * manager or map in one call, then launch one collecting coroutine per property flow and record
 * its job in the state's jobs list. Other branches derive flight-overview coordinates from loaded
 * trips, or route interactions to a ripple node. The suppression lets the file use members that
 * are not normally visible, such as AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material.ripple.RippleNode
import androidx.compose.ui.node.invalidateDraw
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.TransitionOptions
import java.time.ZonedDateTime
import java.util.HashMap
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow as CurrentSource

/**
 * The meaning of owner and target depends on kind, and their roles can swap: for kind 4 owner is
 * the counter and target the downstream collector, while for kind 3 owner is downstream and target
 * the ref. A kind paired with the wrong objects fails with ClassCastException on the first emit.
 */
class WeatherStyleCollector(val kind: Int, val owner: Any?, val target: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> with(owner as AtmosphereState) {
                // Each emitted pair starts an independent collection, so a property name sent
                // twice gets two collectors writing to the map.
                val (propertyName, propertyFlow) = value as Pair<String, CurrentSource<Value>>
                val map = target as MapboxMap
                // The collection runs in the state's scope rather than in the emitting coroutine,
                // so emit returns at once while the job keeps running.
                val job = scope.launch {
                    propertyFlow.collect { map.setStyleAtmosphereProperty(propertyName, it) }
                }
                // The jobs list is the only place the launched job is kept, so it is the handle
                // for stopping that collection.
                jobs.add(job)
            }

            1 -> {
                // Forward only values of the command class or of one of its sealed subclasses
                val transformer = target as CommandTransformer
                // A null value fails here with NullPointerException before any class check.
                val valueClass = value!!::class
                val subclasses = transformer.commandClass.sealedSubclasses
                // sealedSubclasses lists only direct subclasses, so a value whose class derives
                // from one of them does not match. If the command class is sealed with subclasses
                // A and B, an A passes but a subclass of A is dropped.
                val matches = if (subclasses.isNotEmpty()) {
                    subclasses.any { it == valueClass }
                } else {
                    valueClass == transformer.commandClass
                }
                if (matches) (owner as FlowCollector<Any?>).emit(value)
            }

            2 -> {
                val source = target as Owner2
                // A null lookup result means the stored value is absent, so the default is used
                // and the result is marked as a fallback.
                val stored = (value as Selector2).get3(source.key)
                val defValue = stored ?: source.defaultValue

                // The second field records whether the default was used; a missing key gives
                // PreferencesData(defaultValue, true).
                val result = PreferencesData(defValue, stored == null)
                (owner as FlowCollector<Any?>).emit(result)
            }

            3 -> {
                try {
                    (owner as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (target as ValueRef).element = e
                    // The throwable is stored in the ref before it is rethrown, so code holding
                    // the ref can tell that the failure came from the downstream emit.
                    throw e
                }
            }

            4 -> {
                // The first value is skipped, every later one is forwarded
                val counter = owner as CountRef
                val count = counter.count
                // The count stops at 1. For values a, b and c, a is dropped while count goes from
                // 0 to 1, and b and c are forwarded. A CountRef that is already at 1 drops
                // nothing.
                if (count >= 1) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    counter.count = count + 1
                }
            }

            5 -> {
                // Stores the first matching value and stops the upstream flow
                val predicate = owner as suspend (Any?) -> Boolean
                // Nothing is emitted downstream. The first value that passes the predicate stays
                // in the ref.
                if (predicate(value)) {
                    (target as ValueRef).element = value
                    // The exception carries this collector, so the operator that catches it can
                    // check that the abort is its own. Throwing it ends collection of the upstream
                    // flow.
                    throw AbortFlowException(this)
                }
            }

            6 -> {
                // The mapper is applied through CallResult.map, and whatever map returns is
                // emitted downstream.
                val mapper = target as DataMapper
                (owner as FlowCollector<Any?>).emit(
                    (value as CallResult).map { mapper.map(it) }
                )
            }

            7 -> {
                val state = (owner as AtmosphereStateHolder).state
                val styleManager = (target as Collector).styleManager
                // getCompletedOrders yields pairs of property name and source. It is read here for
                // the one-shot batch and again inside the job for the live collectors.
                val newProps = state.atsDataSource.getCompletedOrders()
                // With no completed properties the batch call is skipped, but the collecting job
                // is still launched.
                if (newProps.isNotEmpty()) {
                    MapboxLogger.logD("AtmosphereStateApplier", "Adding atmosphere: $state")
                    val allProps = HashMap<String, Value>()
                    // Each source's current value is read once. If a key appears twice, associate
                    // keeps the last value.
                    val props = newProps.associate { (key, source) -> key to (source as CurrentValueSource<Value>).value }
                    allProps.putAll(props)
                    MapboxLogger.logD(
                        "AtmosphereStateApplier",
                        "Setting all properties in one go: $allProps"
                    )
                    // A failure is only logged and does not stop the per-property collectors
                    // launched below.
                    styleManager.setStyleAtmosphere(Value(allProps))
                        .onError { err -> MapboxLogger.logE("AtmosphereStateApplier", "Couldn't update atmosphere: $err") }
                        .onValue { MapboxLogger.logD("AtmosphereStateApplier", "Atmosphere updated: $state") }
                }
                // Each property collector is launched as a child of this job, so cancelling the
                // recorded job cancels all of them.
                val job = state.scope.launch {
                    for ((propertyName, propertyFlow) in state.atsDataSource.getCompletedOrders()) {
                        launch { propertyFlow.collect { styleManager.setStyleAtmosphereProperty(propertyName, it) } }
                    }
                }
                state.jobs.add(job)
            }

            8 -> {
                val state = (owner as RainStateHolder).state
                val styleManager = (target as Collector).styleManager
                // When disabled, rain is removed from the style and no collectors are launched or
                // recorded.
                if (!state.isEnabled) {
                    styleManager.removeStyleRain()
                } else {
                    val newProps = state.rainData.getCompletedOrders()
                    if (newProps.isNotEmpty()) {
                        MapboxLogger.logD("RainStateApplier", "Adding rain: $state")
                        val allProps = HashMap<String, Value>()
                        val props = newProps.associate { (key, source) -> key to (source as CurrentValueSource<Value>).value }
                        allProps.putAll(props)
                        MapboxLogger.logD(
                            "RainStateApplier",
                            "Setting all properties in one go: $allProps"
                        )
                        // The batch call and its error handling follow the same pattern as the
                        // atmosphere branch.
                        styleManager.setStyleRain(Value(allProps))
                            .onError { err -> MapboxLogger.logE("RainStateApplier", "Couldn't update rain: $err") }
                            .onValue { MapboxLogger.logD("RainStateApplier", "Rain updated: $state") }
                    }
                    val job = state.scope.launch {
                        for ((propertyName, propertyFlow) in state.rainData.getCompletedOrders()) {
                            launch { propertyFlow.collect { styleManager.setStyleRainProperty(propertyName, it) } }
                        }
                    }
                    state.jobs.add(job)
                }
            }

            9 -> {
                val state = (owner as SnowStateHolder).state
                val styleManager = (target as Collector).styleManager
                if (!state.isEnabled) {
                    // When disabled, snow is removed and nothing is launched, matching the rain
                    // branch.
                    styleManager.removeStyleSnow()
                } else {
                    val newProps = state.snowData.getCompletedOrders()
                    if (newProps.isNotEmpty()) {
                        MapboxLogger.logD("SnowStateApplier", "Adding snow: $state")
                        val allProps = HashMap<String, Value>()
                        val props = newProps.associate { (key, source) -> key to (source as CurrentValueSource<Value>).value }
                        allProps.putAll(props)
                        MapboxLogger.logD(
                            "SnowStateApplier",
                            "Setting all properties in one go: $allProps"
                        )
                        styleManager.setStyleSnow(Value(allProps))
                            .onError { err -> MapboxLogger.logE("SnowStateApplier", "Couldn't update snow: $err") }
                            .onValue { MapboxLogger.logD("SnowStateApplier", "Snow updated: $state") }
                    }
                    val job = state.scope.launch {
                        for ((propertyName, propertyFlow) in state.snowData.getCompletedOrders()) {
                            launch { propertyFlow.collect { styleManager.setStyleSnowProperty(propertyName, it) } }
                        }
                    }
                    state.jobs.add(job)
                }
            }

            // The emitted value is ignored, so each emission applies the same transition options
            // again.
            10 -> (owner as Collector).styleManager.setStyleTransition(target as TransitionOptions)

            11 -> {
                // A failed call or a missing payload gives an empty trip list, so trips can still
                // be dispatched with no coordinates.
                val loaded = (value as CallResult).successOrDefault(null) as LoadedData?
                val trips = (loaded?.orders as List<ActiveTrip>?) ?: emptyList()

                // The flight count is used only for the debug log line.
                var flightCount = 0
                for (trip in trips) {
                    flightCount += trip.itinerary.flights().size
                }
                logDebug("MyFlightsTabMapDataProvider", "active trips=${trips.size}, flights=$flightCount")

                val activeFlights = trips.flatMap { it.itinerary.flights() }
                // One timestamp is shared by every comparison below, so all the filters classify
                // flights against the same instant.
                val nowOffset = ZonedDateTime.now()

                // compute representative coordinates
                val currentOrUpcomingFlight = activeFlights.mapNotNull { flight ->
                    val fromAirport = flight.departureDate.place.airport ?: return@mapNotNull null
                    val toAirport = flight.arrivalDate.place.airport ?: return@mapNotNull null
                    if (!fromAirport.hasCoordinates() || !toAirport.hasCoordinates()) return@mapNotNull null
                    // Timeline events take precedence when any exist; TakeOff and GateArrival both
                    // count as EnRoute.
                    val state = if (flight.timelineEntries.entries.isNotEmpty()) {
                        when (flight.timelineEntries.currentEvent(nowOffset, naturalOrder<ZonedDateTime>())) {
                            FlightEvent.Unknown -> FlightStatus2.Unknown
                            is FlightEvent.Scheduled -> FlightStatus2.Scheduled
                            FlightEvent.Cancelled -> FlightStatus2.Cancelled
                            is FlightEvent.Diverted -> FlightStatus2.Diverted
                            is FlightEvent.Landed -> FlightStatus2.Landed
                            is FlightEvent.Boarding -> FlightStatus2.Boarding
                            is FlightEvent.EnRoute -> FlightStatus2.EnRoute
                            is FlightEvent.TakeOff -> FlightStatus2.EnRoute
                            is FlightEvent.GateArrival -> FlightStatus2.EnRoute
                            is FlightEvent.CheckIn -> FlightStatus2.CheckIn
                            is FlightEvent.Departure -> FlightStatus2.Departure
                        }
                    } else when (flight.status) {
                        // Without timeline entries the flight's own status is used, and InAir maps
                        // to EnRoute.
                        FlightStatus.InAir -> FlightStatus2.EnRoute
                        FlightStatus.Cancelled -> FlightStatus2.Cancelled
                        FlightStatus.Scheduled -> FlightStatus2.Scheduled
                        is FlightStatus.Diverted -> FlightStatus2.Diverted
                        FlightStatus.Unknown -> FlightStatus2.Unknown
                        is FlightStatus.Landed -> FlightStatus2.Landed
                    }
                    // Flights missing either date are dropped after their status has been worked
                    // out.
                    val departureDate = flight.departureDate.dateTime ?: return@mapNotNull null
                    val arrivalDate = flight.arrivalDate.dateTime ?: return@mapNotNull null
                    FlightLeg(fromAirport, toAirport, departureDate, arrivalDate, state)
                }

                val onFlightFlights = currentOrUpcomingFlight.filter { it.status == FlightStatus2.EnRoute }
                val delayedFlights = currentOrUpcomingFlight.filter {
                    // A delayed flight has Unknown status with now in the half-open range from
                    // departure to arrival. With departure 10:00 and arrival 12:00, now 11:00
                    // qualifies but 12:00 does not.
                    it.status == FlightStatus2.Unknown && !nowOffset.isBefore(it.departureDate) && nowOffset.isBefore(it.arrivalDate)
                }
                val upcomingFlights = currentOrUpcomingFlight.filter {
                    when (it.status) {
                        // Pre-flight statuses count as upcoming only if departure is not before
                        // now. An Unknown flight departing exactly now is both delayed and
                        // upcoming, and the delayed case is checked first.
                        FlightStatus2.Unknown,
                        FlightStatus2.Scheduled,
                        FlightStatus2.CheckIn,
                        FlightStatus2.Boarding,
                        FlightStatus2.Departure -> !it.departureDate.isBefore(nowOffset)

                        FlightStatus2.EnRoute,
                        FlightStatus2.Landed,
                        FlightStatus2.Diverted,
                        FlightStatus2.Cancelled -> false
                    }
                }

                // The priority is: flights en route, then the destination of the earliest delayed
                // flight, then the origin of the earliest upcoming flight, and otherwise the
                // flight with the latest departure. Ties on time are broken by flightLegOrder.
                val bestCoordinates: Airport? = when {
                    currentOrUpcomingFlight.isEmpty() -> null
                    onFlightFlights.isNotEmpty() -> {
                        // Among en-route flights, the earliest arrival not yet past is chosen. If
                        // all arrivals are past, the latest arrival is used instead, as with
                        // arrivals at 9:00 and 10:00 when now is 11:00.
                        val futureOnFlightFlights = onFlightFlights
                            .filter { !it.arrivalDate.isBefore(nowOffset) }
                        val nextOnFlightFlight =
                            if (futureOnFlightFlights.isNotEmpty()) {
                                futureOnFlightFlights.minWith(compareBy<FlightLeg> { it.arrivalDate }.then(flightLegOrder))
                            } else {
                                onFlightFlights.maxWith(compareBy { it.arrivalDate })
                            }
                        getBetweenCoordinates(nextOnFlightFlight)
                    }
                    delayedFlights.isNotEmpty() ->
                        delayedFlights.minWith(compareBy<FlightLeg> { it.departureDate }.then(flightLegOrder)).to
                    upcomingFlights.isNotEmpty() ->
                        upcomingFlights.minWith(compareBy<FlightLeg> { it.departureDate }.then(flightLegOrder)).from
                    else -> getBetweenCoordinates(currentOrUpcomingFlight.maxWith(compareBy { it.departureDate }))
                }
                // No chosen airport leaves the coordinate null in the new context.
                val coordinatesContext = bestCoordinates?.let {
                    FlightOverviewCoordinate(it.lat, it.lon)
                }
                val current = target as FlightOverviewContext
                // Only the coordinate changes; the other fields are copied from the context held
                // in target.
                val context = FlightOverviewContext(
                    current.ctxViewport,
                    coordinatesContext,
                    current.ctxPanelsData,
                    current.ctxActiveFlight,
                    current.ctxPersonalOffset
                )
                (owner as FlowCollector<Any?>).emit(trips.dispatchKey(context, 6))
            }

            12 -> {
                val source = target as ParsedDefault
                val result = value as PreferencesData
                // The String cast is inside the try, so a non-string value falls back to the
                // default just as a parse failure does.
                val parsed = try {
                    source.parser.parse(result.value as String)
                } catch (e: Exception) {
                    null
                }
                val defValue = parsed ?: source.defaultValue
                (owner as FlowCollector<Any?>).emit(PreferencesData(defValue, result.isFallback || parsed == null))
            }

            // Same pattern as kind 0, applied to rain properties on the map.
            13 -> with(owner as RainState) {
                val (propertyName, propertyFlow) = value as Pair<String, CurrentSource<Value>>
                val map = target as MapboxMap
                val job = scope.launch {
                    propertyFlow.collect { map.setStyleRainProperty(propertyName, it) }
                }
                jobs.add(job)
            }

            14 -> {
                val interaction = value as BusCompletedPaymentType
                val node = owner as RippleNode
                // TypedMarker interactions go to one of two calls chosen by node.h; every other
                // interaction is handled by the state layer.
                if (interaction is TypedMarker) {
                    if (node.h) {
                        node.H0(interaction)
                    } else {
                        node.i.a(interaction)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var stateLayer = node.e
                    // The state layer is built once from node.b and node.d, stored in node.e and
                    // reused for later interactions. A draw invalidation is requested only when it
                    // is created.
                    if (stateLayer == null) {
                        stateLayer = StateLayer(node.b, node.d)
                        node.invalidateDraw()
                        node.e = stateLayer
                    }
                    stateLayer.handleInteraction(interaction, scope)
                }
            }

            // Same pattern as kind 0, applied to snow properties on the map.
            15 -> with(owner as SnowState) {
                val (propertyName, propertyFlow) = value as Pair<String, CurrentSource<Value>>
                val map = target as MapboxMap
                val job = scope.launch {
                    propertyFlow.collect { map.setStyleSnowProperty(propertyName, it) }
                }
                jobs.add(job)
            }

            else -> (owner as EventHandler).handle(target as EventTarget, value as EventPayload)
        }
    }
}
