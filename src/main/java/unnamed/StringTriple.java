/*
 * Parcelable holder of three strings with value equality. writeToParcel writes them as fields 1-3
 * inside an object header, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StringTriple extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringTriple> CREATOR = new TripleCreator(6);
    public String first;
    public String second;
    public String third;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringTriple)) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) obj;
        // The fields compare pairwise through equalsNullSafe. hashCode hashes the same three
        // fields, so equal triples share a hash.
        if (!ArrayUtils.equalsNullSafe(this.first, stringTriple.first) || !ArrayUtils.equalsNullSafe(this.second, stringTriple.second) || !ArrayUtils.equalsNullSafe(this.third, stringTriple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.first, this.second, this.third});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset returned here must be passed to endObjectHeader once all three fields are
        // written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.endObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * All three strings start null.
     */
    public StringTriple() {
        super(0);
    }
}
