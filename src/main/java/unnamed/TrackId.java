/*
 * Parcelable holder for one long id; writeToParcel writes just that long, and CREATOR is a
 * ParcelableCreator2 built with 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class TrackId implements ParcelableItem4 {
    public final long id;
    @NotNull
    public static final Parcelable.Creator<TrackId> CREATOR = new ParcelableCreator2(0);

    public TrackId(long id) {
        this.id = id;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
    }
}
