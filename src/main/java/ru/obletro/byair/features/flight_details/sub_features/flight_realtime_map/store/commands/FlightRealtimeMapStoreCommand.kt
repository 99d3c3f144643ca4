package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.store.commands

internal sealed interface FlightRealtimeMapStoreCommand {
    /**
     * Requests map state for one flight using these drag and zoom settings.
     * The handler forwards these fields unchanged as flightId, deviceAttitudeControlEnabled and
     * mapZoom.
     */
    class SubscribeToMapState(
        val flightId: Long,
        val dragEnabled: Boolean,
        val zoom: Float,
    ) : FlightRealtimeMapStoreCommand
}
