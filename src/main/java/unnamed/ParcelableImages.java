/*
 * Parcelable holder for two arrays of image parcelables and two bitmaps, written in the
 * safe-parcel layout under field ids 1 to 4. Equality compares the arrays element by element and
 * the bitmaps through ArrayUtils.safeEquals. Instances are read back through the ImagesCreator
 * held in CREATOR.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableImages extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableImages> CREATOR;
    public ImageItemParcelable[] layers;
    public Bitmap previewBitmap;
    public Bitmap thumbnailBitmap;
    public ParcelableState3[] overlays;

    public ParcelableImages() {
        super(0);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParcelableImages)) {
            return false;
        }
        final ParcelableImages parcelableImages = (ParcelableImages)o;
        return Arrays.equals(this.layers, parcelableImages.layers) && ArrayUtils.safeEquals(this.previewBitmap, parcelableImages.previewBitmap) && ArrayUtils.safeEquals(this.thumbnailBitmap, parcelableImages.thumbnailBitmap) && Arrays.equals(this.overlays, parcelableImages.overlays);
    }

    @Override
    public final int hashCode() {
        // The array fields contribute content hashes, which matches the element-wise Arrays.equals
        // used in equals.
        return Arrays.hashCode(new Object[] { Arrays.hashCode(this.layers), this.previewBitmap, this.thumbnailBitmap, Arrays.hashCode(this.overlays) });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The position returned here must be handed to finishObjectHeader once all fields are
        // written, so the header can be closed around them.
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The n flags are passed on unchanged to every nested write.
        ParcelWriter.writeTypedArray(parcel, 1, this.layers, n);
        ParcelWriter.writeParcelable(parcel, 2, this.previewBitmap, n);
        ParcelWriter.writeParcelable(parcel, 3, this.thumbnailBitmap, n);
        ParcelWriter.writeTypedArray(parcel, 4, this.overlays, n);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    static {
        CREATOR = new ImagesCreator(1);
    }
}
