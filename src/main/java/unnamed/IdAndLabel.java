/*
 * A parcelable pair of an int code and a label. It is written as a block opened with 20293; the
 * code is field 2 with a size of 4, matching the four bytes writeInt emits, and the label is field
 * 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdAndLabel extends AbstractSafeParcelable {
    public final static Parcelable.Creator<IdAndLabel> CREATOR;
    public final int code;
    public final String label;

    static {
        CREATOR = (Parcelable.Creator)new ParcelCreatorFactoryL(9);
    }

    public IdAndLabel(final int n, final String label) {
        super(0);
        this.code = n;
        this.label = label;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeSizeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 3, this.label);
        // finishHeader needs the start position returned by beginHeader to close the block.
        ParcelWriter.finishHeader(parcel, start);
    }
}
