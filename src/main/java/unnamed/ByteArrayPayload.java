/*
 * Carries one byte array across a Parcel as a safe-parcelable object, and compares and hashes
 * instances by the array contents instead of the array reference.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ByteArrayPayload
extends AbstractSafeParcelable {
    /**
     * Android uses this creator to rebuild instances read from a Parcel.
     */
    public static final Parcelable.Creator<ByteArrayPayload> CREATOR = new CreatorFactory(8);
    /**
     * May be null; Arrays.equals and Arrays.hashCode both accept null, so equals and hashCode
     * still work.
     */
    public byte[] data;

    public ByteArrayPayload() {
        super();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ByteArrayPayload) {
            object = (ByteArrayPayload)object;
            return Arrays.equals(this.data, ((ByteArrayPayload)object).data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        byte[] arrby = this.data;
        // The content hash is wrapped in a one-element array and hashed again, so equal contents
        // always give equal hash codes, as equals requires.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(arrby))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The incoming flags are not used, so n is reused to hold the header position that
        // finishHeader needs after field 1 is written.
        n = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 1, this.data);
        ParcelWriter.finishHeader(parcel, n);
    }
}
