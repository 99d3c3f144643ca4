/*
 * Parcelable pair of lists, a string list of keys and a typed list of names, which the Parcel
 * constructor reads back in the same order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentStateParcel implements Parcelable {
    public static final Creator<FragmentStateParcel> CREATOR = new FragmentStateCreator(2);

    public final ArrayList keys;

    public final ArrayList names;

    public FragmentStateParcel(Parcel parcel) {
        // Reading must follow writeToParcel's order, strings first and then the typed list, or the
        // parcel data is misread.
        this.keys = parcel.createStringArrayList();
        this.names = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.keys);
        parcel.writeTypedList(this.names);
    }
}
