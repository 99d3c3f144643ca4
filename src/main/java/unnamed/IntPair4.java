/*
 * Parcelable pair of ints. writeToParcel writes first and then second, so CREATOR, a
 * ParcelCreator7 built with 8, has to read them back in that same order. describeContents returns
 * 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class IntPair4 implements Describable
{
    @NotNull
    public static final Parcelable.Creator<IntPair4> CREATOR;
    public final int first;
    public final int second;

    static {
        CREATOR = (Parcelable.Creator)new ParcelCreator7(8);
    }

    public IntPair4(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.first);
        parcel.writeInt(this.second);
    }
}
