/*
 * Parcelable that carries one Bundle of extras. CREATOR handles reading, and writeToParcel writes
 * the bundle as field 1 between an opening call and a closing call given the opening position.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtrasParcelable extends c5 {
    public static final Parcelable.Creator<ExtrasParcelable> CREATOR;
    public final Bundle extras;

    static {
        CREATOR = new ugl(0);
    }
    public ExtrasParcelable(Bundle extras) {
        super(0);
        this.extras = extras;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = l24.W(parcel, 20293);
        l24.K(parcel, 1, this.extras);
        l24.X(parcel, start);
    }
}
