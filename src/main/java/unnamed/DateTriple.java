/*
 * Parcelable date selection holding three LocalDate values with plain getters; instances are
 * recreated through the CREATOR that ParcelCreator7 builds with kind 10.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

public final class DateTriple implements DateSelection {
    @NotNull
    public static final Parcelable.Creator<DateTriple> CREATOR = new ParcelCreator7(10);
    public final LocalDate first;
    public final LocalDate second;
    public final LocalDate third;

    public DateTriple(LocalDate first, LocalDate second, LocalDate third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final LocalDate getFirst() {
        return this.first;
    }

    public final LocalDate getThird() {
        return this.third;
    }

    public final LocalDate getSecond() {
        return this.second;
    }

    @Override
    public int describeContents() {
        // Returns 0, so the parcel is reported to hold no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is first, second, third; whatever reads this parcel must read the values
        // back in that same order.
        parcel.writeSerializable(this.first);
        parcel.writeSerializable(this.second);
        parcel.writeSerializable(this.third);
    }
}
