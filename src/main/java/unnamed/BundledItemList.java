/*
 * Parcelable holder of a Bundle and a list of TokenBundle items. It indexes the items by key at
 * construction and writes the bundle and the list as fields 1 and 2 inside a parcel header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BundledItemList extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<BundledItemList> CREATOR = new ParcelableCreator(16);
    public final Bundle extras;
    public final List items;
    public final HashMap itemsById;

    public BundledItemList(Bundle bundle, ArrayList arrayList) {
        super();
        this.extras = bundle;
        this.items = arrayList;
        // Items keeps every entry in order, while a later item with a repeated key replaces the
        // earlier one in itemsById. An element that is not a TokenBundle throws ClassCastException
        // here.
        HashMap map = new HashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TokenBundle product = (TokenBundle) it.next();
            map.put(product.key, product);
        }
        this.itemsById = map;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to endHeader after the field writes, so both
        // fields have to be written between these two calls.
        int iBeginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedList(parcel, 2, this.items);
        ParcelWriter.endHeader(parcel, iBeginHeader);
    }
}
