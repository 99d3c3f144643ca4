/*
 * Parcelable holder for an item list, a count, a shared config and an enabled flag. It is written
 * field by field in writeToParcel and rebuilt through the CREATOR instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ParcelableItems implements Parcelable {

    @NotNull
    public static final Creator<ParcelableItems> CREATOR = new KeyCreator(21);

    public final List items;

    public final int count;

    public final SharedParcelable config;

    public final boolean enabled;

    public ParcelableItems(List items, int count, SharedParcelable config, boolean enabled) {
        this.items = items;
        this.count = count;
        this.config = config;
        this.enabled = enabled;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getItems() {
        return this.items;
    }

    public final SharedParcelable getConfig() {
        return this.config;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Items, count, config and flag are written in this order, and the reading side must
        // consume them in the same order.
        Iterator list = FloatMixer.iterateItems(this.items, dest);
        while (list.hasNext()) {
            dest.writeParcelable((Parcelable) list.next(), flags);
        }
        dest.writeInt(this.count);
        dest.writeParcelable(this.config, flags);
        // Parcel has no boolean slot used here, so the flag travels as 1 or 0.
        dest.writeInt(this.enabled ? 1 : 0);
    }

    // Bit 4 of the mask selects the default config, bit 8 sets the enabled flag.
    public ParcelableItems(List items, int count, CustomSharedParcelable config, int mask) {
        // With mask 12 both tests pass, so the given config is replaced by a new
        // DefaultSharedParcelable and enabled is true. With mask 0 the given config is kept and
        // enabled is false.
        this(items, count, (mask & 4) != 0 ? new DefaultSharedParcelable() : config, (mask & 8) != 0);
    }

}
