/*
 * Rebuilds a FlightEndpoint from a Parcel by reading code, name, the scheduled and estimated times
 * as serialized values, and then optional details; the writer must use this same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

public final class FlightEndpointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String code = in.readString();
        String name = in.readString();
        ZonedDateTime scheduled = (ZonedDateTime) in.readSerializable();
        ZonedDateTime estimated = (ZonedDateTime) in.readSerializable();
        FlightDetailsPreview.FlightEndpoint.EndpointDetails details;
        // An int marker comes before the details: 0 means none, and any other value means a
        // details record follows inline.
        if (in.readInt() == 0) {
            details = null;
        } else {
            details = (FlightDetailsPreview.FlightEndpoint.EndpointDetails) FlightDetailsPreview.FlightEndpoint.EndpointDetails.CREATOR.createFromParcel(in);
        }
        return new FlightDetailsPreview.FlightEndpoint(code, name, scheduled, estimated, details);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlightDetailsPreview.FlightEndpoint[size];
    }
}
