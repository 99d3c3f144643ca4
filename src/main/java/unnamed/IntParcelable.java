/*
 * Parcelable wrapper around one int, written in a header-framed layout with the value as field 2;
 * CREATOR comes from a shared creator switch.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new CreatorSwitch(29);
    public final int value;

    public IntParcelable(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Declares field 2 with a 4-byte payload, matching the single int written next.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
