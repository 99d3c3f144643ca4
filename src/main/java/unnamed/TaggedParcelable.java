/*
 * Parcelable pairing a BaseParcelable payload with a string tag; it writes the payload then the
 * tag, and its CREATOR is a ParcelCreator3 made with 26.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class TaggedParcelable implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<TaggedParcelable> CREATOR = new ParcelCreator3(26);
    public final BaseParcelable payload;
    public final String tag;

    public TaggedParcelable(BaseParcelable baseParcelable, String str) {
        this.payload = baseParcelable;
        this.tag = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The creator must read in this same order, payload before tag, or the fields shift.
        dest.writeParcelable(this.payload, flags);
        dest.writeString(this.tag);
    }
}
