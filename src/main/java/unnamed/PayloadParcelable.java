/*
 * Parcelable value holding a name, a timestamp and a count. They are written as numbered fields
 * inside an object header whose start position is saved, so the header can be finished after the
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelable extends AbstractSafeParcelable {

    public final String name;
    public final long timestamp;
    public final int count;
    public static final Parcelable.Creator<PayloadParcelable> CREATOR = new SafeParcelableCreator(4);

    public PayloadParcelable(String name, long timestamp, int count) {
        super(0);
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = BaseViewModel.beginObjectHeader(dest, 20293);
        BaseViewModel.writeString(dest, 1, this.name);
        // Field 2 gets an explicit header of size 8 for the long, and field 3 one of size 4 for
        // the int, each before its raw value.
        BaseViewModel.writeHeader(dest, 2, 8);
        dest.writeLong(this.timestamp);
        BaseViewModel.writeHeader(dest, 3, 4);
        dest.writeInt(this.count);
        BaseViewModel.finishObjectHeader(dest, headerPosition);
    }
}
