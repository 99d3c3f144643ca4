/*
 * A Parcelable pair of nullable Integers. Each value is written as a 0 when null, or through
 * FloatMixer.writeIntPair with a 1 when present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class IntPairParcelable implements ParcelableMarker {
    /**
     * Readers are built by ParcelCreator7 with selector 11.
     */
    @NotNull
    public static final Parcelable.Creator<IntPairParcelable> CREATOR = new ParcelCreator7(11);
    public final Integer first;
    public final Integer second;

    public IntPairParcelable(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    public final Integer getFirst() {
        return this.first;
    }

    public final Integer getSecond() {
        return this.second;
    }

    /**
     * 0 means the pair holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Integer first = this.first;
        // The first value is always written before the second; a reader must consume them in that
        // order.
        if (first == null) {
            parcel.writeInt(0);
        } else {
            FloatMixer.writeIntPair(parcel, 1, first);
        }
        Integer second = this.second;
        if (second == null) {
            parcel.writeInt(0);
        } else {
            FloatMixer.writeIntPair(parcel, 1, second);
        }
    }
}
