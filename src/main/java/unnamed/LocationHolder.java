/*
 * Wraps an Android Location as a LocationResult, exposed through a public final field.
 */
package unnamed;

import android.location.Location;

public final class LocationHolder implements LocationResult {
    
    public final Location location;
    
    public LocationHolder(Location location) {
        this.location = location;
    }
}
