/*
 * Parcelable value pairing a watch-face flag with a category list, with value equality and a
 * readable text form. writeToParcel writes both inside an object header as fields 1 and 2, and
 * equals, hashCode and toString use the same two fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AppWearDetailsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppWearDetailsParcelable> CREATOR = new CreatorFactory(15);
    public final boolean isWatchface;
    public final List watchfaceCategories;

    /**
     * Stores the given list as is, without copying it.
     */
    public AppWearDetailsParcelable(ArrayList watchfaceCategories, boolean isWatchface) {
        super(0);
        this.isWatchface = isWatchface;
        this.watchfaceCategories = watchfaceCategories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || AppWearDetailsParcelable.class != obj.getClass()) return false;
        AppWearDetailsParcelable appWearDetailsParcelable = (AppWearDetailsParcelable) obj;
        return isWatchface == appWearDetailsParcelable.isWatchface && Objects.equals(watchfaceCategories, appWearDetailsParcelable.watchfaceCategories);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        return Objects.hash(Boolean.valueOf(isWatchface), watchfaceCategories);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(watchfaceCategories);
        boolean z = isWatchface;
        StringBuilder sb = new StringBuilder(52 + valueOf.length());
        sb.append("AppWearDetailsParcelable{isWatchface=");
        sb.append(z);
        sb.append(", watchfaceCategories=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader to close the header.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is a 4-byte int holding 1 for true and 0 for false.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(isWatchface ? 1 : 0);
        // Field 2 carries the categories as a typed list.
        ParcelWriter.writeTypedList(parcel, 2, watchfaceCategories);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
