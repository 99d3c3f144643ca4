/*
 * A parcelable message carrying an int type, a path, an optional byte payload and a source string.
 * toString reports the payload size instead of its contents, and writeToParcel writes each field
 * under its own numeric id inside a header that is opened first and closed last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestPayload extends ParcelableBase {
    public static final Parcelable.Creator<RequestPayload> CREATOR = new ParcelCreatorFactory(26);

    public final int type;

    public final String path;

    public final byte[] data;

    public final String source;

    /**
     * The constructor takes source before data, which is the reverse of their order in the parcel.
     */
    public RequestPayload(int type, String path, String source, byte[] data) {
        super(0);
        this.type = type;
        this.path = path;
        this.data = data;
        this.source = source;
    }

    @Override
    public final String toString() {
        byte[] data = this.data;
        // A null payload prints as "null"; a three-byte array prints as "size=3".
        Object length = data == null ? "null" : data.length;
        String path = this.path;
        StringBuilder sb = new StringBuilder();
        int type = this.type;
        sb.append("MessageEventParcelable[");
        sb.append(type);
        sb.append(",");
        sb.append(path);
        sb.append(", size=");
        sb.append(length.toString());
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is needed by finishObjectHeader to close the object, so the
        // two calls must bracket all field writes.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The int field gets its header written separately before the raw writeInt, while the
        // helpers below write their own headers.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeString(parcel, 3, this.path);
        ParcelWriter.writeByteArray(parcel, 4, this.data);
        ParcelWriter.writeString(parcel, 5, this.source);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
