/*
 * Rebuilds a Payload from a Parcel by reading a PendingItem, then an enum stored by name, then an
 * optional RangeInfo preceded by a presence flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object o;
        PendingItem item = PendingItem.CREATOR.createFromParcel(parcel);
        // valueOf throws if the string does not name a SourceConfig constant.
        PayloadSource.SourceConfig config = PayloadSource.SourceConfig.valueOf(parcel.readString());
        // A zero int means no RangeInfo was written; any other value means one follows.
        if (parcel.readInt() == 0) {
            o = null;
        } else {
            o = RangeInfo.CREATOR.createFromParcel(parcel);
        }
        return new Payload(item, config, (RangeInfo) o);
    }

    @Override
    public final Object[] newArray(int newSize) {
        return new Payload[newSize];
    }
}
