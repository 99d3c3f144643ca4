/*
 * Parcelable pair of strings written as first, then second; CREATOR does the reading and must take
 * them in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class StringPair10 implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<StringPair10> CREATOR = new ParcelCreator10(27);
    public final String first;
    public final String second;

    public StringPair10(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }
}
