/*
 * Carries a key and a bitmap through an Android Parcel as a safe-parcelable object. Equality
 * compares both fields with null-safe checks, and the hash combines the same two fields, so equal
 * objects hash alike. writeToParcel opens an object header, writes the key as field 1 and the
 * image as field 2, then closes the header using the position it returned. Reading back goes
 * through CREATOR.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ImageParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageParcel> CREATOR = new SafeParcelCreator(16);
    public IdTitlePair key;
    public Bitmap image;

    public ImageParcel() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageParcel)) {
            return false;
        }
        ImageParcel imageParcel = (ImageParcel) obj;
        return ArrayUtils.equalsNullSafe(key, imageParcel.key) && ArrayUtils.equalsNullSafe(image, imageParcel.image);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{key, image});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, key, i);
        ParcelWriter.writeParcelable(parcel, 2, image, i);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
