/*
 * Parcelable pairing a string with a Google Play services DataHolder. writeToParcel writes the
 * text as field 1 and the holder as field 2. It places these writes between an opening call and a
 * closing call, and the closing call receives the value the opening call returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderParcelable extends c5 {
    public static final Parcelable.Creator<DataHolderParcelable> CREATOR = new ParcelCreatorFactoryL(28);
    public final DataHolder data;
    public final String text;

    public DataHolderParcelable(String str, DataHolder dataHolder) {
        super(0);
        this.text = str;
        this.data = dataHolder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = l24.W(parcel, 20293);
        l24.Q(parcel, 1, this.text);
        l24.P(parcel, 2, this.data, i);
        l24.X(parcel, start);
    }
}
