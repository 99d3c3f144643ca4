/*
 * Receives binder transactions for the Google Play services location callback interface and hands
 * each one to a ResultDispatcher's holder. Code 1 unparcels a LocationResult and code 2 unparcels
 * a LocationAvailability, and each is posted wrapped together with this stub. Code 3 posts a
 * ReconnectTask through notifyEmpty. Any other code is reported as unhandled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BinderStub implements RemoteServiceInterface2 {
    public static final int DEFAULT_CODE;
    public final ResultDispatcher dispatcher;

    static {
        DEFAULT_CODE = 0;
    }

    public LocationCallbackStub(ResultDispatcher resultDispatcher) {
        super("com.google.android.gms.location.ILocationCallback", 3);
        this.dispatcher = resultDispatcher;
    }

    public final void clearDispatcher() {
        // Sets the listener field on the dispatcher's holder to null.
        this.dispatcher.holder().listener = null;
    }

    public final void notifyEmpty() {
        this.dispatcher.holder().post(new ReconnectTask(this, 26));
    }

    public final void notifyLocation(LocationEvent event) {
        // Passes the event straight to the dispatcher, without going through the holder's post.
        this.dispatcher.deliver(event);
    }

    @Override
    public final boolean handleTransaction(Parcel parcel, int i) {
        // Each handled code finishes reading the parcel before it posts, then returns true.
        // Returning false for any other code tells BinderStub the transaction was not recognised.
        if (i == 1) {
            LocationResult locationResult = (LocationResult) ParcelHelper.read(parcel, LocationResult.CREATOR);
            ParcelHelper.finishRead(parcel);
            ResultDispatcher resultDispatcher = this.dispatcher;
            resultDispatcher.holder().post(new ClientHolder(this, locationResult));
            return true;
        } else if (i == 2) {
            LocationAvailability locationAvailability = (LocationAvailability) ParcelHelper.read(parcel, LocationAvailability.CREATOR);
            ParcelHelper.finishRead(parcel);
            ResultDispatcher resultDispatcher2 = this.dispatcher;
            resultDispatcher2.holder().post(new ResourceHolder2(this, locationAvailability));
            return true;
        } else if (i != 3) {
            return false;
        } else {
            notifyEmpty();
            return true;
        }
    }
}
