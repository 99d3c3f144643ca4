/*
 * Parcelable value that pairs an int count with a boolean flag. Two instances are equal when both
 * fields match. It is written in the safe-parcelable layout as two int fields with ids 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class FlaggedIntParcelable extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<FlaggedIntParcelable> CREATOR = new CreatorFactory(18);
    public final int count;
    public final boolean enabled;

    public FlaggedIntParcelable(int count, boolean enabled)
    {
        super(0);
        this.count = count;
        this.enabled = enabled;
    }

    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof FlaggedIntParcelable))
            return false;
        FlaggedIntParcelable other = (FlaggedIntParcelable) o;
        return count == other.count && enabled == other.enabled;
    }

    public final int hashCode()
    {
        return Objects.hash(count, enabled);
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        // beginObject writes the object header and returns a start position. finishObject needs
        // that position to close the object, so every field write must come between the two calls.
        // Each field header gives its id and a size of 4 bytes.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(count);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        // The boolean is written as an int: 1 for true and 0 for false.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
