/*
 * Parcelable holder of a trip key, an id and a name, written in the safe-parcel format with
 * numbered fields and compared by value. equals and hashCode use the same three fields, so equal
 * instances also hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FlightReference extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FlightReference> CREATOR = new ParcelableCreator(2);

    public TripKey key;
    public String id;
    public String name;

    public FlightReference() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FlightReference) {
            FlightReference flightReference = (FlightReference) other;
            return ArrayUtils.equalsSafe(this.key, flightReference.key)
                    && ArrayUtils.equalsSafe(this.id, flightReference.id)
                    && ArrayUtils.equalsSafe(this.name, flightReference.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, in a fixed order.
        return Arrays.hashCode(new Object[]{this.key, this.id, this.name});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header's start position, which finishObjectHeader takes to
        // close the header after all fields are written.
        int objectHeaderStart = ParcelWriter.beginObjectHeader(
                dest,
                20293
        );

        // Field numbers 1 to 3 identify the values in the parcel and must stay unchanged for
        // existing readers.
        ParcelWriter.writeParcelable(
                dest,
                1,
                this.key,
                flags
        );

        ParcelWriter.writeString(
                dest,
                2,
                this.id
        );

        ParcelWriter.writeString(
                dest,
                3,
                this.name
        );

        ParcelWriter.finishObjectHeader(
                dest,
                objectHeaderStart
        );
    }
}
