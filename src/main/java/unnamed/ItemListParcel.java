/*
 * Parcelable that pairs an int version with a list of items. writeToParcel writes them as field 1
 * and field 2 inside one object header, and CREATOR rebuilds instances when reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ItemListParcel extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ItemListParcelCreator(0);
    public final int version;
    public List items;

    public ItemListParcel(List list, int i) {
        super();
        this.version = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position is kept so finishObject can close the object after both
        // fields are written.
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 is written as a header declaring 4 bytes, followed by the int value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeList(parcel, 2, this.items);
        ParcelWriter.finishObject(parcel, header);
    }
}
