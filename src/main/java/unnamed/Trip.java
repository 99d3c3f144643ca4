/*
 * Immutable trip record with an id, title, date, location and subtitle. It is written to a Parcel
 * field by field and rebuilt through the static CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

public final class Trip implements TripRecord {

    public final long id;

    public final String title;

    public final LocalDate date;

    public final String location;

    public final String subtitle;

    public final long getId() {
        return this.id;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final String getLocation() {
        return this.location;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The write order here must match the order in which CREATOR reads the fields back. The date
     * is written as a Serializable, which LocalDate implements, and the string fields may be null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeSerializable(date);
        parcel.writeString(location);
        parcel.writeString(subtitle);
    }

    public Trip(long id, String title, LocalDate date, String location, String subtitle) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.location = location;
        this.subtitle = subtitle;
    }

    /**
     * Android locates this creator through the static field named CREATOR when unparceling a Trip.
     */
    @NotNull
    public static final Parcelable.Creator<Trip> CREATOR = new ParcelableCreator2(1);
}
