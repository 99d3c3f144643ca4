/*
 * Rebuilds Source objects from a Parcel by reading an int, three strings, a ProviderGroup and
 * another int, in an order that has to match how Source is written to the parcel. newArray returns
 * a Source array of the requested length with null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new Source(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), (ProviderGroup) parcel.readParcelable(Source.class.getClassLoader()), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Source[i];
    }
}
