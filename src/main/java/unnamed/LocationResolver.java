/*
 * Combines a user's flight-map statistics, the chosen location filter, the device location and one
 * extra coordinate into a single map view state. MapStateMapper builds the map part, and the
 * ScreenState4 held in lazyState is attached to it.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.location.Location;

/**
 * Builds the flight stats map view state; the screen state part is created lazily once, not
 * thread-safely (LazyThreadSafetyMode.NONE).
 */
public final class LocationResolver {
    public final ResourceProvider source;
    public final Object lazyState;

    public LocationResolver(ResourceProvider locationPermissionFlow) {
        this.source = locationPermissionFlow;
        this.lazyState = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelayedInit(this, 25));
    }

    public final UserFlightStatsMapViewState buildViewState(UserMapStatsInfo userMapStatsInfo, LocationFilter locationFilter, Location location, LatLng3 latLng) {
        // The device location is reduced to a LatLng3 of its latitude and longitude, or null when
        // no location is known.
        UserFlightsMapState userFlightsMapStateU = MapStateMapper.map(userMapStatsInfo, true, location != null ? new LatLng3(location.getLatitude(), location.getLongitude()) : null, latLng, locationFilter);
        // lazyState is declared as Object and is cast back to LazyHolder on each call.
        ScreenState4 value = (ScreenState4) ((LazyHolder) lazyState).getValue();
        return new UserFlightStatsMapViewState(userFlightsMapStateU, value);
    }
}
