/*
 * Parcelable pairing an int id with a StatsShare.Format; writeToParcel writes the id first and the
 * format's enum name second, and ModeParcelCreator, the CREATOR, must read them in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableOption implements ParcelableEntry2 {
    @NotNull
    public static final Parcelable.Creator<ParcelableOption> CREATOR = new ModeParcelCreator();
    public final StatsShare.Format format;
    public final int id;

    public final StatsShare.Format getFormat() {
        return this.format;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        out.writeInt(this.id);
        // name() gives the enum constant's declared name; a null format fails here with
        // NullPointerException.
        out.writeString(this.format.name());
    }

    public ParcelableOption(int id, StatsShare.Format format) {
        this.id = id;
        this.format = format;
    }

}
