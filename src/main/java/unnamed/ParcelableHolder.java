/*
 * CardSource that wraps one CardPayload, returning it from both getCard and getPayload, and
 * parcels it as a single nested Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableHolder implements CardSource {
    @NotNull
    public static final Parcelable.Creator<ParcelableHolder> CREATOR = new ParcelableCreator2(13);
    public final CardPayload payload;

    public ParcelableHolder(CardPayload payload) {
        this.payload = payload;
    }

    @Override
    public final EditHistory getCard() {
        return this.payload;
    }

    public final CardPayload getPayload() {
        return this.payload;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the payload is written; the flags are passed on to its own parceling.
        parcel.writeParcelable(this.payload, i);
    }
}
