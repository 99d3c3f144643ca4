/*
 * Parcelable value that pairs an int code with a boolean flag and writes them to a parcel field by
 * field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlaggedParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlaggedParcelable> CREATOR = new ParcelCreatorFactoryL(22);
    public final int code;
    public final boolean enabled;

    public FlaggedParcelable(int code, boolean isEnabled) {
        super(0);
        this.code = code;
        this.enabled = isEnabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.W(parcel, 20293);
        ParcelWriter.V(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.V(parcel, 2, 4);
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        // Given the start value returned by the opening call, so the block opened before field 1
        // is closed after both fields.
        ParcelWriter.X(parcel, start);
    }
}
