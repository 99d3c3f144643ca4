/*
 * Receives location results over Binder and hands them to an HttpReq2 callback. The kind given to
 * the constructor fixes both the interface descriptor passed to the superclass and the way
 * onTransact decodes an incoming parcel, so the two always agree. Kind 1 decodes a Status and a
 * Location, kind 0 a ResultStatus and an extra, and any other kind a Status, a
 * LocationAvailability and an extra. Each decoded result goes through
 * ComposeHelpers.dispatchResult with the same callback.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public final class LocationCallbackStub2 extends BinderStub {
    public final HttpReq2 callback;
    public final int kind;

    public LocationCallbackStub2(int kind, HttpReq2 callback) {
        super(LocationCallbackStub2.getDescriptor(kind), 3);
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Kind 1 maps to the status callback and 2 to the availability status callback; every other
     * value, 0 included, maps to the settings callbacks.
     */
    private static String getDescriptor(int kind) {
        switch (kind) {
            case 1:
                return "com.google.android.gms.location.internal.ILocationStatusCallback";
            case 2:
                return "com.google.android.gms.location.internal.ILocationAvailabilityStatusCallback";
            default:
                return "com.google.android.gms.location.internal.ISettingsCallbacks";
        }
    }

    @Override
    public final boolean onTransact(Parcel parcel, int i) {
        switch (this.kind) {
            case 0:
                if (i != 1) {
                    return false;
                }
                // Parcelables are read in the order the sender wrote them; for this kind the
                // callback receives the status together with a new LocationResultListener rather
                // than any parcel payload.
                ResultStatus resultStatus = (ResultStatus) ParcelHelper.readParcelable(parcel, ResultStatus.CREATOR);
                ParcelableExtra parcelableExtra = (ParcelableExtra) ParcelHelper.readParcelable(parcel, ParcelableExtra.CREATOR);
                ParcelHelper.finishRead(parcel);
                Status status = resultStatus.status;
                LocationResultListener locationResultListener = new LocationResultListener();
                HttpReq2 httpReq2 = this.callback;
                ComposeHelpers.dispatchResult(status, locationResultListener, httpReq2);
                return true;
            case 1:
                if (i != 1) {
                    return false;
                }
                // The Status is read first and then the Location, and both go straight to the
                // callback.
                Status status2 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                Location location = (Location) ParcelHelper.readParcelable(parcel, Location.CREATOR);
                ParcelHelper.finishRead(parcel);
                ComposeHelpers.dispatchResult(status2, location, this.callback);
                return true;
            default:
                if (i != 1) {
                    return false;
                }
                // Every kind other than 0 and 1 takes this branch: the extra is read after the
                // availability, and only the status and the availability are dispatched.
                Status status3 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                LocationAvailability locationAvailability = (LocationAvailability) ParcelHelper.readParcelable(parcel, LocationAvailability.CREATOR);
                ParcelableExtra parcelableExtra2 = (ParcelableExtra) ParcelHelper.readParcelable(parcel, ParcelableExtra.CREATOR);
                ParcelHelper.finishRead(parcel);
                ComposeHelpers.dispatchResult(status3, locationAvailability, this.callback);
                return true;
        }
    }
}
