/*
 * Parcel creator that always yields the single SingletonTypeB instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingletonParcelCreator5 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads and discards one int so the parcel position moves past what was written.
        parcel.readInt();
        return ParcelableObjectType.SingletonTypeB.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableObjectType.SingletonTypeB[size];
    }
}
