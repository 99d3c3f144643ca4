package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

public final class ZonedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // An int of zero marks a missing reason. Otherwise the reason's data follows, and the date
        // comes after it, so the read order is fixed.
        boolean reasonAbsent = parcel.readInt() == 0;
        return new DelayPredict.DelayState.WarningConfirmed(
                (DelayPredict.Reason) (reasonAbsent ? null : ((DelayPredict.Reason) null).CREATOR.createFromParcel(parcel)),
                (ZonedDateTime) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates a typed array that Parcelable needs for unparceling arrays.
        return new DelayPredict.DelayState.WarningConfirmed[size];
    }
}
