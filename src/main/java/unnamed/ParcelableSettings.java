/*
 * Parcelable value with five fields. equals and hashCode use the same fields. writeToParcel writes
 * a header, then the fields with ids 1 to 5 in order, and closes the header using the position
 * that beginObjectHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableSettings extends c5
{
    public static final Parcelable.Creator<ParcelableSettings> CREATOR;
    public String title;
    public String subtitle;
    public byte[] payload;
    public boolean enabled;
    public int count;

    public ParcelableSettings() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ParcelableSettings)) {
            final ParcelableSettings parcelableSettings = (ParcelableSettings)obj;
            // payload is compared with Arrays.equals, which checks contents; plain array equals
            // would only match the same instance.
            if (ArrayUtils.equal(this.title, parcelableSettings.title) && ArrayUtils.equal(this.subtitle, parcelableSettings.subtitle) && ArrayUtils.equal(this.enabled, parcelableSettings.enabled) && Arrays.equals(this.payload, parcelableSettings.payload) && ArrayUtils.equal(this.count, parcelableSettings.count)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // payload is hashed by content so that objects equal under equals get the same hash.
        return Arrays.hashCode(new Object[] { this.title, this.subtitle, this.enabled, (int)Arrays.hashCode(this.payload), this.count });
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int w = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, this.title);
        ParcelWriter.writeString(out, 2, this.subtitle);
        final boolean enabled = this.enabled;
        // The boolean has no write helper here, so a header with id 3 and size 4 is written,
        // followed by a raw int: 1 for true, 0 for false.
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt((int)(enabled ? 1 : 0));
        ParcelWriter.writeByteArray(out, 4, this.payload);
        final int count = this.count;
        // count uses the same pattern: a header with id 5 and size 4, then the int.
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(count);
        // w comes from beginObjectHeader, so it must be passed back here after every field has
        // been written.
        ParcelWriter.finishObjectHeader(out, w);
    }

    static {
        CREATOR = new ugl(15);
    }
}
