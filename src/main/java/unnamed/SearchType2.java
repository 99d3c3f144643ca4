/*
 * A Parcelable page type whose getType returns "search". It carries no state: writeToParcel writes
 * only the int 1, and CREATOR (id 28 of ParcelCreator5) reads that int and returns a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class SearchType2 implements PageTyped {

    @NotNull
    public static final Parcelable.Creator<SearchType2> CREATOR = new ParcelCreator5(28);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.PageTyped
    public final String getType() {
        return "search";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
