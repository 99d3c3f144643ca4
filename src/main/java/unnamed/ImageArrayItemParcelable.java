/*
 * Holds a mutable list item made of an index, a flag, a title, a subtitle, a nested action and a
 * named record, and writes it in a tagged parcel layout. equals and hashCode use the same six
 * fields, so two items with equal contents are equal and hash alike. writeToParcel places numbered
 * fields 1 to 6 between a header opened by beginHeader and closed by endHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ImageArrayItemParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<ImageArrayItemParcelable> CREATOR = new ParcelableCreator(19);
    public int index;
    public boolean flagged;
    public String title;
    public String subtitle;
    public ParcelableAction action;
    public NamedRecordParcelable record;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageArrayItemParcelable)) {
            return false;
        }
        ImageArrayItemParcelable p1 = (ImageArrayItemParcelable) other;
        // Fields are compared through InsetsControllerBase.valuesEqual, in the same order in which
        // they are hashed and written.
        return InsetsControllerBase.valuesEqual(index, p1.index) && InsetsControllerBase.valuesEqual(flagged, p1.flagged) && InsetsControllerBase.valuesEqual(title, p1.title) && InsetsControllerBase.valuesEqual(subtitle, p1.subtitle) && InsetsControllerBase.valuesEqual(action, p1.action) && InsetsControllerBase.valuesEqual(record, p1.record);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the equals and hashCode
        // contract; index and flagged are boxed into the array.
        return Arrays.hashCode(new Object[]{index, flagged, title, subtitle, action, record});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // endHeader needs the offset returned here, so every field write must stay between the two
        // calls.
        int offset = ParcelWriter.beginHeader(dest, 20293);
        int generationId = index;
        // Fields 1 and 2 are written by hand as a tag and then a single int; the boolean is stored
        // as 1 or 0.
        ParcelWriter.writeHeaderTag(dest, 1, 4);
        dest.writeInt(generationId);
        ParcelWriter.writeHeaderTag(dest, 2, 4);
        dest.writeInt(flagged ? 1 : 0);
        ParcelWriter.writeStringField(dest, 3, title);
        ParcelWriter.writeStringField(dest, 4, subtitle);
        ParcelWriter.writeParcelableField(dest, 5, action, flags);
        ParcelWriter.writeParcelableField(dest, 6, record, flags);
        ParcelWriter.endHeader(dest, offset);
    }


    /**
     * Passes 0 to the base constructor. The fields start at Java defaults (0, false, null) and are
     * set afterwards.
     */
    public ImageArrayItemParcelable() {
        super(0);
    }
}
