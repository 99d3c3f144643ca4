/*
 * A Parcelable journey record made of an id, an optional parent id, a title, a subtitle, a type, a
 * date, and origin and destination places. writeToParcel writes these fields in a fixed order. The
 * creator has to read them back in that same order, because a parcel carries no field names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

public final class JourneyRecord implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<JourneyRecord> CREATOR = new JourneyRecordCreator();

    public final long id;

    /**
     * Null when there is no parent; the parcel marks this with a flag instead of a value.
     */
    public final Long parentId;

    public final String title;

    public final String subtitle;

    public final Airline.ConfigSource type;

    public final LocalDate date;

    public final Place origin;

    public final Place destination;

    public JourneyRecord(long id, Long parentId, String title, String subtitle, Airline.ConfigSource type, LocalDate date, Place origin, Place destination) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.date = date;
        this.origin = origin;
        this.destination = destination;
    }

    public final long getId() {
        return this.id;
    }

    public final Long getParentId() {
        return this.parentId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final Airline.ConfigSource getType() {
        return this.type;
    }

    public final Place getOrigin() {
        return this.origin;
    }

    public final Place getDestination() {
        return this.destination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        // A leading int records whether a value is present. 0 means null and nothing follows, and
        // 1 means a long follows.
        if (this.parentId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.parentId.longValue());
        }

        out.writeString(this.title);
        out.writeString(this.subtitle);
        // The type goes through writeParcelable, which also records its class, while the date is
        // written as a Serializable.
        out.writeParcelable(this.type, flags);
        out.writeSerializable(this.date);
        // The places write themselves inline, without a class marker, so the reader must know
        // their type and read origin before destination.
        this.origin.writeToParcel(out, flags);
        this.destination.writeToParcel(out, flags);
    }
}
