/*
 * Carries an integer code and a message string that can be written to an Android Parcel and
 * recreated through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMessage extends c5 {
    public static final Parcelable.Creator<ParcelableMessage> CREATOR = new TypedParcelCreator(1);
    public final String message;
    public final int code;

    public ParcelableMessage(int code, String message) {
        super(0);
        this.code = code;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The code is written before the message, and the value returned here is passed back only
        // after both are written.
        int offset = l24.W(parcel, 20293);
        l24.V(parcel, 2, 4);
        parcel.writeInt(this.code);
        l24.Q(parcel, 3, this.message);
        l24.X(parcel, offset);
    }
}
