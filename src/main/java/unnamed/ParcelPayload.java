/*
 * Carries an id, a byte payload, a name, a Bundle of extras, an int code, a second long and a tag
 * across a Parcel as a safe-parcelable object. writeToParcel writes these as fields 1 to 7 inside
 * one object header, and CREATOR, built by CreatorFactory with 5, supplies the reading side.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelPayload extends AbstractSafeParcelable {
    public String tag;

    public final long id;
    public byte[] payload;
    public final String name;
    public final Bundle extras;
    public final int code;
    public final long longValue;
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new CreatorFactory(5);

    public ParcelPayload(long id, byte[] payload, String name, Bundle extras, int code, long longValue, String tag) {
        super();
        this.id = id;
        this.payload = payload;
        this.name = name;
        this.extras = extras;
        this.code = code;
        this.longValue = longValue;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is what finishObjectHeader needs to complete the header, so
        // these two calls must bracket every field write.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        long idValue = this.id;
        // Primitive fields get an explicit header carrying their byte size before the raw value: 8
        // for a long and 4 for an int.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(idValue);
        ParcelWriter.writeByteArray(parcel, 2, this.payload);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.writeBundle(parcel, 4, this.extras);
        int codeValue = this.code;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(codeValue);
        long secondLong = this.longValue;
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(secondLong);
        ParcelWriter.writeString(parcel, 7, this.tag);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
