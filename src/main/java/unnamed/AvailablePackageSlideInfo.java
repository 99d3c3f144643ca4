/*
 * Parcelable value carrying one FeatureKind, written to a parcel as the constant's name and
 * compared and hashed by that kind alone; reading back is left to the CREATOR instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class AvailablePackageSlideInfo
    implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<AvailablePackageSlideInfo> CREATOR =
        new ParcelCreator3(1);

    public final FeatureKind type;

    public AvailablePackageSlideInfo(@NotNull FeatureKind type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Only the enum name is written, so the reading side must map that same name back to its
        // constant.
        out.writeString(type.name());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvailablePackageSlideInfo)) return false;
        AvailablePackageSlideInfo that = (AvailablePackageSlideInfo) other;
        // Enum constants are singletons, so reference comparison is enough.
        return type == that.type;
    }

    @Override
    public int hashCode() { return type.hashCode(); }

    @NotNull
    @Override
    public String toString() {
        return "AvailablePackageSlideInfo(type=" + type + ')';
    }
}
