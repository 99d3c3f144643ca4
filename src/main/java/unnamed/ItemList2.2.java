/*
 * A Parcelable holding a titled list with an index. Items are written first, then index, then
 * title, and reading the parcel back must follow that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemList2 implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ItemList2> CREATOR = new ParcelCreators(6);
    public final List items;
    public final int index;
    public final String title;

    /**
     * The argument order (title, index, items) differs from the order in which writeToParcel
     * writes the fields.
     */
    public ItemList2(String title, int index, List items) {
        this.items = items;
        this.index = index;
        this.title = title;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List getItems() {
        return this.items;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each list element is cast to Parcelable, so a non-Parcelable item throws
        // ClassCastException partway through the write.
        Iterator iterator = FloatMixer.writeSizeAndIterate(this.items, parcel);
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), i);
        }
        // Index and title come after the items, so a reader must consume the whole list before
        // reaching them.
        parcel.writeInt(this.index);
        parcel.writeString(this.title);
    }
}
