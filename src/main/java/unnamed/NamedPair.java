/*
 * Parcelable holding two strings, which writeToParcel writes first then second, with a CREATOR
 * built as ParcelCreator(19); any reader must take them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class NamedPair implements NamedParcelable {
    @NotNull
    public static final Parcelable.Creator<NamedPair> CREATOR = new ParcelCreator(19);

    public final String first;
    public final String second;

    public NamedPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getSecond() {
        return second;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
