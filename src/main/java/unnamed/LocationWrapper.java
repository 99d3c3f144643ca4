/*
 * Holds one Android Location fixed at construction; getLocation returns that same reference.
 */
package unnamed;

import android.location.Location;

public final class LocationWrapper implements Marker48 {

    public final Location location;

    public LocationWrapper(Location location) {
        this.location = location;
    }

    public final Location getLocation() {
        return this.location;
    }
}
