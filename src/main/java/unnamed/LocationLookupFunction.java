/*
 * Function1 that asks the owner's LocationResolver to resolve the stored UserMapStatsInfo. It
 * passes along the owner's filter, location and current map center. The argument is only cast to
 * UserFlightStatsMapViewState, and its contents never affect the result.
 */
package unnamed;

import android.location.Location;

import kotlin.jvm.functions.Function1;

public final class LocationLookupFunction implements Function1 {
    public final int mode;
    public final LocationOwner owner;
    public final UserMapStatsInfo request;

    public LocationLookupFunction(LocationOwner locationOwner, UserMapStatsInfo userMapStatsInfo, int i) {
        this.mode = i;
        this.owner = locationOwner;
        this.request = userMapStatsInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run identical steps, so every mode value gives the same lookup.
        switch (this.mode) {
            case 0: {
                // A non-null argument of any other type fails here with ClassCastException before
                // the lookup runs.
                UserFlightStatsMapViewState state = (UserFlightStatsMapViewState) obj;
                LocationResolver locationResolver = this.owner.locationResolver;
                LocationFilter filter = this.owner.filter;
                Location location = this.owner.location;
                // Owner fields and the map center are read on every invoke, so each call sees
                // their current values rather than those present at construction.
                LatLng2 center = this.owner.mapCenter.current();
                return locationResolver.resolve(this.request, filter, location, center);
            }
            default: {
                UserFlightStatsMapViewState state = (UserFlightStatsMapViewState) obj;
                LocationResolver locationResolver = this.owner.locationResolver;
                LocationFilter filter = this.owner.filter;
                Location location = this.owner.location;
                LatLng2 center = this.owner.mapCenter.current();
                return locationResolver.resolve(this.request, filter, location, center);
            }
        }
    }
}
