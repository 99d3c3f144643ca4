/*
 * Parcelable pair of strings whose equality and hash cover both fields; it is written to a Parcel
 * as two numbered string fields inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import kotlin.jvm.internal.Intrinsics;

public final class StringPair extends AbstractSafeParcelable {
    /**
     * ParcelCreators(4) supplies the CREATOR that the Parcelable contract needs to build instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreators(4);
    public String key;
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        // Intrinsics.areEqual is null-safe, so two pairs with null keys and equal values compare
        // equal.
        return Intrinsics.areEqual(this.key, stringPair.key) && Intrinsics.areEqual(this.value, stringPair.value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key, this.value});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position must be passed to finishObjectHeader after all fields are
        // written; field ids 1 and 2 identify key and value.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public StringPair() {
        super();
    }
}
