/*
 * Builds the view model's initial map state from the trip carried in the route params. It creates
 * one marker per distinct airport, plus one item per flight from MapMarkerFactory.create over that
 * flight's departure and arrival locations.
 */
package ru.obletro.byair.features.flight_trip.map

import com.mapbox.geojson.Point
import ru.obletro.byair.core.ui.flight_map.FlightMapState
import ru.obletro.byair.core.ui.flight_map.FlightMapState.MapMarker
import ru.obletro.byair.core.ui.flight_map.FlightMapState.MapMarkerFactory
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightDetailsTheme
import ru.obletro.domain.flights.UserFlightInfo
import ru.obletro.domain.flights.UserFlightPartInfo
import ru.obletro.domain.flights.UserFlightTripInfo
import unnamed.AppDeps
import unnamed.ViewModelEvent
import unnamed.FlightTripMapViewState
import unnamed.MapScreenArgs

/**
 * The state is computed once, at construction, from stateBuilder.params.tripInfo.
 */
internal class FlightTripMapVm(deps: AppDeps, stateBuilder: MapScreenArgs) : BaseAppVm<FlightTripMapViewState, ViewModelEvent>(FlightTripMapViewState(createMapState(stateBuilder.params.tripInfo)), deps)

internal fun createMapState(tripInfo: UserFlightTripInfo): FlightMapState {
    /**
     * Takes each flight's departure and then its arrival, keeping the first occurrence of each
     * airport id. For example, flights A→B and B→C give A, B, C.
     */
    val airports = tripInfo.flights.flatMap { it: UserFlightInfo -> listOf(it.departureInfo, it.arrivalInfo) }.distinctBy { it: UserFlightPartInfo -> it.airport.id }
    val markers = airports.map { MapMarker(Point.fromLngLat(it.locationInfo.longitude, it.locationInfo.latitude), 0.0, it.airport.iataCode, true) }
    /**
     * Requires at least one flight, because markers.first() throws on an empty list. When flights
     * exist, the first flight's departure marker is passed as the third argument.
     */
    return FlightMapState(AirportFlightStatus.Scheduled, markers, markers.first(), null, tripInfo.flights.map { it: UserFlightInfo -> MapMarkerFactory.create(it.departureInfo.locationInfo, it.arrivalInfo.locationInfo) }, true, 4.0f, false, FlightDetailsTheme.None, false)
}
