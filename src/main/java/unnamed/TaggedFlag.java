/*
 * Holds an int value and a boolean flag as a Parcelable. writeToParcel writes the int as field 2
 * and the flag as field 3, between a start call and an end call from l24.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedFlag extends c5 {

    public static final Parcelable.Creator<TaggedFlag> CREATOR = new ParcelCreatorFactoryL(3);
    public final boolean enabled;
    public final int value;

    public TaggedFlag(int value, boolean enabled) {
        super (0);
        this.value = value;
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = l24.W(parcel, 20293);
        int currentValue = this.value;
        l24.V(parcel, 2, 4);
        parcel.writeInt(currentValue);
        boolean currentEnabled = this.enabled;
        l24.V(parcel, 3, 4);
        // The boolean is written as the int 1 or 0.
        parcel.writeInt(currentEnabled ? 1 : 0);
        // The start position returned by W is handed back here to close the written block.
        l24.X(parcel, start);
    }
}
