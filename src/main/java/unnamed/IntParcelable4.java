/*
 * Parcelable holding one int, written inside a header block so that TypedParcelCreator(4) can read
 * it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable4 extends c5 {

    public static final Parcelable.Creator<IntParcelable4> CREATOR = new TypedParcelCreator(4);
    public final int value;

    public IntParcelable4(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that endHeader needs to close the block, so the
        // two calls must pair around writing the value.
        int headerStart = BaseViewModel.beginHeader(parcel, 20293);
        BaseViewModel.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        BaseViewModel.endHeader(parcel, headerStart);
    }
}
