package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

/**
 * Parcelable set of {@link SchemeData} entries, kept sorted by {@link UUID}.
 */
public final class DrmInitData implements Comparator<SchemeData>, Parcelable {

    /**
     * Parcels are turned back into instances through this creator, which uses the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<DrmInitData> CREATOR =
            new ParcelCreator8(4);

    public final String name;
    /**
     * Number of elements in {@link #schemeData}.
     */
    public final int schemeDataCount;
    public final SchemeData[] schemeData;
    // Lazily initialized hashcode.
    public int hashCache;

    /**
     * @param name       See {@link #name}.
     * @param isCloneRequired Whether {@code schemeData} needs to be copied.
     * @param schemeData The entries, sorted in place by this instance.
     */
    public DrmInitData(String name, boolean isCloneRequired, SchemeData... schemeData) {
        this.name = name;
        if (isCloneRequired) {
            schemeData = schemeData.clone();
        }
        this.schemeData = schemeData;
        this.schemeDataCount = schemeData.length;
        // Sorting by this comparator makes equality independent of input order. When
        // isCloneRequired is false, the caller's array is reordered in place.
        Arrays.sort(this.schemeData, this);
    }

    /**
     * Returns this instance if {@code name} is unchanged, otherwise a copy carrying the given name.
     */
    public final DrmInitData copyWithName(String name) {
        if (Objects.equals(this.name, name)) {
            return this;
        }
        // The already sorted array is shared without cloning. Sorting it again in the constructor
        // leaves its order unchanged.
        return new DrmInitData(name, false, schemeData);
    }

    /**
     * Sorts entries with {@link DrmUuids#FALLBACK} last, the others in ascending order of
     * {@link SchemeData#uuid}.
     */
    @Override
    public int compare(SchemeData lhs, SchemeData rhs) {
        // FALLBACK entries sort after every other entry, and two FALLBACK entries compare equal.
        if (DrmUuids.FALLBACK.equals(lhs.uuid)) {
            return DrmUuids.FALLBACK.equals(rhs.uuid) ? 0 : 1;
        }
        return lhs.uuid.compareTo(rhs.uuid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmInitData)) {
            return false;
        }

        DrmInitData other = (DrmInitData) obj;
        return Objects.equals(name, other.name) && Arrays.equals(schemeData, other.schemeData);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a real hash of 0 is recomputed on every call.
        if (hashCache == 0) {
            int result = (name == null) ? 0 : name.hashCode();
            result = 31 * result + Arrays.hashCode(schemeData);
            hashCache = result;
        }
        return hashCache;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedArray(schemeData, 0);
    }

    public DrmInitData(Parcel in) {
        name = in.readString();
        // This array is not re-sorted. It is read back in the order writeToParcel wrote it, which
        // was already sorted.
        SchemeData[] entries = in.createTypedArray(SchemeData.CREATOR);
        String unusedValue = SharedStrings.VALUE;
        schemeData = entries;
        schemeDataCount = schemeData.length;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
