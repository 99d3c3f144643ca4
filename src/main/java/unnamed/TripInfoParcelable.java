/*
 * Parcelable record of paging counts, a time range, two strings, flags and a version. It is
 * written in a header-tagged field format and read back through the static creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class TripInfoParcelable extends SafeParcelableBase {

    @NonNull
    public static final Parcelable.Creator<TripInfoParcelable> CREATOR =
            new IndexedParcelCreator(1);
    public final int pageIndex;
    public final int pageSize;
    public final int totalCount;
    public final long startTime;
    public final long endTime;
    public final String code;
    public final String label;
    public final int flags;
    public final int version;

    public TripInfoParcelable(int pageIndex, int pageSize, int totalCount, long startTime,
                               long endTime, String code, String label, int flags, int version) {
        super(0);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.startTime = startTime;
        this.endTime = endTime;
        this.code = code;
        this.label = label;
        this.flags = flags;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each field is preceded by a header with its id (1 to 9) and byte size (4 for ints, 8 for
        // longs); strings write their own header. finishObjectHeader uses the returned start
        // position to close the object. The ids and sizes here must match what the creator reads.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.pageIndex);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.pageSize);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.totalCount);
        ParcelWriter.writeHeader(dest, 4, 8);
        dest.writeLong(this.startTime);
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(this.endTime);
        ParcelWriter.writeString(dest, 6, this.code);
        ParcelWriter.writeString(dest, 7, this.label);
        ParcelWriter.writeHeader(dest, 8, 4);
        dest.writeInt(this.flags);
        ParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(this.version);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
