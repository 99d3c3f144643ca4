/*
 * Parcelable record of an id, code, name and AirlineImage kind, with a getter for each. The
 * constructor takes kind second, but writeToParcel writes id, code, name and kind in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableEntry implements ParcelableContract {
    @NotNull
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ParcelCreatorWithId();
    public final long id;
    public final String code;
    public final String name;
    public final AirlineImage kind;

    public ParcelableEntry(long id, AirlineImage airlineImage, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.kind = airlineImage;
    }

    public final String getCode() {
        return this.code;
    }

    public final AirlineImage getKind() {
        return this.kind;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.code);
        parcel.writeString(this.name);
        // kind goes in last as a nested Parcelable, receiving the same flags this method was
        // given.
        parcel.writeParcelable(this.kind, i);
    }
}
