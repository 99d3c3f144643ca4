/*
 * Parcelable creator that reads and discards one int, then returns a fresh
 * ScreenEvent.Action.Dismiss; newArray builds Dismiss arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlankPageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        in.readInt();
        return new ScreenEvent.Action.Dismiss();
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScreenEvent.Action.Dismiss[size];
    }

}
