/*
 * Parcelable pairing a MainTab with a label; writeToParcel writes the tab's enum name and then the
 * label.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableTag implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ParcelableTag> CREATOR = new ParcelCreator3(17);

    public final MainTab type;
    public final String label;

    public ParcelableTag(MainTab type, String label) {
        this.type = type;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The tab is written by name, so CREATOR must read the two strings in this order, and
        // renaming a MainTab constant breaks reading older parcels.
        out.writeString(this.type.name());
        out.writeString(this.label);
    }
}
