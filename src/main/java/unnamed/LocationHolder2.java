/*
 * Wraps a single Android Location fixed at construction and returns it unchanged from getLocation.
 */
package unnamed;

import android.location.Location;

public final class LocationHolder2 implements LocationSupplier {
    public final Location location;

    public LocationHolder2(Location location) {
        this.location = location;
    }

    public final Location getLocation() {
        return this.location;
    }
}
