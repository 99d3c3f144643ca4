/*
 * Parcelable record of a code, label, flag and note. Equality and hashing cover all four fields.
 * writeToParcel frames them as numbered fields 1 to 4 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableRecord extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableCreator(13);

    public int code;

    public String label;

    public boolean enabled;

    public String note;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParcelableRecord)) return false;
        ParcelableRecord other = (ParcelableRecord) obj;
        // Intrinsics.areEqual accepts null label and note values and compares the boxed code and
        // flag by value.
        return Intrinsics.areEqual(this.code, other.code)
                && Intrinsics.areEqual(this.label, other.label)
                && Intrinsics.areEqual(this.enabled, other.enabled)
                && Intrinsics.areEqual(this.note, other.note);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal records hash equally.
        return Arrays.hashCode(new Object[]{this.code, this.label, this.enabled, this.note});
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // The returned position must reach finishObjectHeader so the header can be completed after
        // all fields are written.
        int pos = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.code);
        ParcelWriter.writeString(out, 2, this.label);
        // The boolean has no dedicated writer here, so it gets an int header and is written as 1
        // or 0.
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(out, 4, this.note);
        ParcelWriter.finishObjectHeader(out, pos);
    }

    public ParcelableRecord() {
        super();
    }
}
