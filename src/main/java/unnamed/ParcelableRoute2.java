/*
 * Holds a record of two ids, a contact, creation and update times, an enabled flag, a name, three
 * EventWindow points and a duration. writeToParcel opens one outer header, writes each field under
 * its own numeric id from 2 to 12, and then closes the header. CREATOR is the ParcelCodec used to
 * rebuild instances from a Parcel. The copy constructor copies every field from another instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRoute2 extends SafeParcelableBase {

    public static final Parcelable.Creator<ParcelableRoute2> CREATOR = new ParcelCodec(25);
    public String flightId;
    public String recipient;
    public StreamInfo contact;
    public long createdAt;
    public boolean enabled;
    public String name;
    public final EventWindow startPoint;
    public long updatedAt;
    public final long durationMillis;
    public final EventWindow waypoint;
    public EventWindow endPoint;

    public ParcelableRoute2(String flightId, String recipient, StreamInfo contact,
            long createdAt, boolean enabled,
            String name, EventWindow startPoint, long updatedAt,
            EventWindow endPoint, long durationMillis, EventWindow waypoint) {
        super(0);
        this.flightId = flightId;
        this.recipient = recipient;
        this.contact = contact;
        this.createdAt = createdAt;
        this.enabled = enabled;
        this.name = name;
        this.startPoint = startPoint;
        this.updatedAt = updatedAt;
        this.endPoint = endPoint;
        this.durationMillis = durationMillis;
        this.waypoint = waypoint;
    }

    public ParcelableRoute2(ParcelableRoute2 other) {
        super(0);
        // The null check runs first, so a null argument fails before any field is assigned.
        FlowOperators.checkNotNull(other);

        // Fields are copied as references, so contact and the EventWindow objects are shared with
        // other.
        this.flightId = other.flightId;
        this.recipient = other.recipient;
        this.contact = other.contact;
        this.createdAt = other.createdAt;
        this.enabled = other.enabled;
        this.name = other.name;
        this.startPoint = other.startPoint;
        this.updatedAt = other.updatedAt;
        this.endPoint = other.endPoint;
        this.durationMillis = other.durationMillis;
        this.waypoint = other.waypoint;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position, which finishHeader needs at the end to close the
        // outer header.
        int mParcelWrite = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.flightId);
        ParcelWriter.writeString(parcel, 3, this.recipient);
        ParcelWriter.writeParcelable(parcel, 4, this.contact, flags);
        long mLong = this.createdAt;
        // Primitive fields write their own header, giving the number of bytes that follow: 8 for a
        // long.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(mLong);
        // The boolean is stored as an int, 1 or 0, under a 4-byte header.
        int enabled = this.enabled ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(enabled);
        ParcelWriter.writeString(parcel, 7, this.name);
        ParcelWriter.writeParcelable(parcel, 8, this.startPoint, flags);
        long mLong2 = this.updatedAt;
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(mLong2);
        ParcelWriter.writeParcelable(parcel, 10, this.endPoint, flags);
        long j = this.durationMillis;
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(j);
        ParcelWriter.writeParcelable(parcel, 12, this.waypoint, flags);
        ParcelWriter.finishHeader(parcel, mParcelWrite);
    }
}
