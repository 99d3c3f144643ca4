/*
 * Wraps a LocalDate as a Parcelable, writing it as a single Serializable; the shared CREATOR, a
 * ParcelCreator7 built with 7, supplies instances when reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

public final class LocalDateParcel implements DateValue {

    @NotNull
    public static final Parcelable.Creator<LocalDateParcel> CREATOR = new ParcelCreator7(7);
    public final LocalDate date;

    public LocalDateParcel(LocalDate localDate) {
        this.date = localDate;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero reports that the parcel content has no special objects such as file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.date);
    }
}
