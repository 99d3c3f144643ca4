/*
 * Parcelable holder for two booleans and three ints, written in a header-framed layout through
 * ParcelWriter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelFlags extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ParcelFlags> CREATOR = new ParcelFlagsCreator(3);
    public final int version;
    public final boolean enabled;
    public final boolean active;
    public final int period;
    public final int limit;

    /**
     * The parameter order differs from the field ids: writeToParcel emits version as 1, enabled as
     * 2, active as 3, period as 4 and limit as 5.
     */
    public ParcelFlags(boolean enabled, int version, int period, boolean active, int limit) {
        super();
        this.version = version;
        this.enabled = enabled;
        this.active = active;
        this.period = period;
        this.limit = limit;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field is written as a header with its id and a size of 4 bytes, followed by one
        // int, with booleans as 1 or 0. The start position returned here is handed to
        // finishObjectHeader to close the object.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.period);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.limit);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
