/*
 * Parcel creator that always yields the basic alert level singleton, after consuming one int from
 * the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingletonParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return AlertSettings.AlertLevel.AlertLevelBasic.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        // The array element type matches the singleton's class.
        return new AlertSettings.AlertLevel.AlertLevelBasic[size];
    }
}
