/*
 * Parcelable pair of an int code and a String label, compared and hashed by both fields and
 * written to a parcel as two numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IdTitlePair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IdTitlePair> CREATOR = new ParcelCreator(17);
    public int code;
    public String label;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof IdTitlePair) {
            IdTitlePair idTitlePair = (IdTitlePair) object;
            // Equal only when both code and label match as judged by ArrayUtils.equal; any other
            // type, including null, gives false.
            if (ArrayUtils.equal(code, idTitlePair.code) && ArrayUtils.equal(label, idTitlePair.label)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed code together with the label, so pairs that are equal by both fields
        // hash alike, and a null label is accepted.
        return Arrays.hashCode(
                new Object[] {
                    Integer.valueOf(code),
                    label
                });
    }

    @Override
    public final void writeToParcel(
            Parcel parcel,
            int flags) {
        // The returned header start is handed to finishObjectHeader at the end; field 1 gets an
        // explicit header of size 4 for the int, then field 2 holds the label.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int value = code;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(value);
        ParcelWriter.writeString(parcel, 2, label);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public IdTitlePair() {
        super();
    }
}
