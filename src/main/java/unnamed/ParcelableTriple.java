/*
 * Parcelable holder for three nullable parcelable fields, compared and hashed by value and written
 * as one headered block through ParcelWriter. CREATOR is a TypedParcelCreator built with 12.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableTriple extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new TypedParcelCreator(12);
    public FirstParcelable first;
    public StringArrayParcel second;
    public ThirdParcelable third;

    public ParcelableTriple() {
        super(0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableTriple)) {
            return false;
        }
        ParcelableTriple parcelableTriple = (ParcelableTriple) obj;
        // equalsNullSafe treats two null fields as equal, so two empty instances compare equal.
        return ArrayUtils.equalsNullSafe(this.first, parcelableTriple.first) && ArrayUtils.equalsNullSafe(this.second, parcelableTriple.second) && ArrayUtils.equalsNullSafe(this.third, parcelableTriple.third);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same three fields in the same order as equals, keeping equal objects' hashes
        // equal.
        return Arrays.hashCode(new Object[]{this.first, this.second, this.third});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go under ids 1, 2 and 3 between beginHeader and endHeader. The value beginHeader
        // returns must be given back to endHeader to close the block.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.first, i);
        ParcelWriter.writeParcelable(parcel, 2, this.second, i);
        ParcelWriter.writeParcelable(parcel, 3, this.third, i);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
