/*
 * Recreates SessionRecord objects from a Parcel and supplies typed SessionRecord arrays to the
 * Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads must follow the write order: string, int, string, a MailProvider name, a
        // SessionStatus.Type name, then the parcelable. An unknown enum name makes valueOf throw
        // IllegalArgumentException.
        return new SessionRecord(parcel.readString(), parcel.readInt(), parcel.readString(), MailProvider.valueOf(parcel.readString()), SessionStatus.Type.valueOf(parcel.readString()), (ParcelableItem3) parcel.readParcelable(SessionRecord.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionRecord[size];
    }
}
