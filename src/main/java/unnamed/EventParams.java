/*
 * Parcelable wrapper around a Bundle of event parameters. It has typed getters for the "value" and
 * "currency" keys and iterates through BundleKeyIterator. When parcelled, it writes a copy of the
 * bundle as field 2 inside an object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class EventParams extends SafeParcelableBase implements Iterable {
    public static final Parcelable.Creator<EventParams> CREATOR = new SwitchingCreator(10);

    public final Bundle extras;

    public EventParams(Bundle extras) {
        super(0);
        this.extras = extras;
    }

    public final Object getExtra(String name) {
        return this.extras.get(name);
    }

    public final Double getValue() {
        // Bundle.getDouble returns 0.0 when the key is absent or holds another type, so this never
        // yields null even though the return type is boxed.
        return this.extras.getDouble("value");
    }

    public final String getCurrency() {
        return this.extras.getString("currency");
    }

    public final Bundle getBundleCopy() {
        // A shallow copy: callers can add or remove keys without changing this instance's bundle.
        return new Bundle(this.extras);
    }

    @Override
    public final Iterator iterator() {
        return new BundleKeyIterator(this);
    }

    @Override
    public final String toString() {
        return this.extras.toString();
    }


    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // beginObjectHeader returns the start position, and finishObjectHeader needs that position
        // to close the object after field 2 is written.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 2, getBundleCopy());
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
