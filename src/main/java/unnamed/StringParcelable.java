/*
 * Parcelable wrapper for one string. writeToParcel writes it in the safe-parcel format as field 1
 * inside a header, and CREATOR reads it back through TypedParcelCreator(5).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringParcelable extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<StringParcelable> CREATOR;
    public final String value;
    
    static {
        CREATOR = new TypedParcelCreator(5);
    }
    
    public StringParcelable(final String value) {
        super();
        this.value = value;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // finishHeader takes the position that beginHeader returned, so every field write must sit
        // between these two calls.
        final int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value);
        ParcelWriter.finishHeader(parcel, header);
    }
}
