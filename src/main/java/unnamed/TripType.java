/*
 * A stateless parcelable type tag named "trip". It writes only a constant int to the parcel and is
 * recreated through a shared TypedParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class TripType implements TypedParcelable {
    @NotNull
    public static final Parcelable.Creator<TripType> CREATOR = new TypedParcelCreator(6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getType() {
        return "trip";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The constant 1 is all that gets written, as the class has no fields to save.
        parcel.writeInt(1);
    }
}
