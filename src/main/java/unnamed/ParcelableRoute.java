/*
 * Carries a route name and its route data across Android parcels, writing the name first and then
 * the data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableRoute implements Parcelable {

    /**
     * The creator rebuilds instances and must read the string before the parcelable, mirroring
     * writeToParcel.
     */
    @NotNull
    public static final Parcelable.Creator<ParcelableRoute> CREATOR = new ParcelCreator7(12);
    public final String routeName;
    public final RouteData routeData;

    public ParcelableRoute(String routeName, RouteData routeData) {
        this.routeName = routeName;
        this.routeData = routeData;
    }

    public final RouteData getRouteData() {
        return this.routeData;
    }

    @Override
    public final int describeContents() {
        // Returns 0, which flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.routeName);
        out.writeParcelable(this.routeData, flags);
    }
}
