/*
 * Parcelable time range with start and end in milliseconds, an inclusive flag, an extras Bundle
 * and a tag. writeToParcel writes an object header, then fields 1 to 3 each behind a field header
 * with its byte size. Fields 7 and 8 go through helpers, and the header is finished last.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRangeParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TimeRangeParcel> CREATOR = new TimeRangeParcelCreator(7);
    public final long endMillis;

    public final Bundle extras;
    public final boolean inclusive;
    public final long startMillis;
    public final String tag;

    public TimeRangeParcel(long j, long j2, boolean z, Bundle bundle, String str) {
        super(0);
        this.startMillis = j;
        this.endMillis = j2;
        this.inclusive = z;
        this.extras = bundle;
        this.tag = str;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
        // The size after the field id is the payload length: 8 for each long, 4 for the boolean
        // written as an int.
        ParcelWriter.writeFieldHeader(dest, 1, 8);
        dest.writeLong(this.startMillis);
        ParcelWriter.writeFieldHeader(dest, 2, 8);
        dest.writeLong(this.endMillis);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.inclusive ? 1 : 0);
        ParcelWriter.writeBundle(dest, 7, this.extras);
        ParcelWriter.writeString(dest, 8, this.tag);
        // Must run after all fields, since it uses the saved header position to close the object.
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
