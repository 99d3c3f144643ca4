/*
 * Parcelable value holding a source, scope, label, optional timestamp and note, with an accessor
 * for each. writeToParcel writes the fields in a fixed order. CREATOR, built from
 * CreatorFactory(12), is the entry point for reading a record back, so that reading must follow
 * the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class TransferRecord implements Parcelable {
    public final SourceInfo source;
    public final FlightScope scope;
    public final String label;
    public final Long timestamp;
    public final String note;

    public TransferRecord(SourceInfo source, FlightScope scope, String label, Long timestamp, String note) {
        this.source = source;
        this.scope = scope;
        this.label = label;
        this.timestamp = timestamp;
        this.note = note;
    }

    public final SourceInfo source() {
        return this.source;
    }

    public final FlightScope scope() {
        return this.scope;
    }

    public final String label() {
        return this.label;
    }

    public final Long timestamp() {
        return this.timestamp;
    }

    public final String note() {
        return this.note;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(source, i);
        // The enum is stored by name, so scope must be non-null, and renaming a constant breaks
        // reading parcels written before the rename.
        parcel.writeString(scope.name());
        parcel.writeString(label);
        Long l = timestamp;
        // A 0/1 flag comes before the value so that a null timestamp survives the round trip; 1 is
        // followed by the long and 0 by nothing.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        parcel.writeString(note);
    }

    @NotNull
    public static final Parcelable.Creator<TransferRecord> CREATOR = new CreatorFactory(12);

}
