/*
 * Layout params for flex items in a RecyclerView-based layout. They hold grow, shrink,
 * self-alignment, basis percent, size limits and a wrap-before flag. Instances travel as
 * Parcelables: writeToParcel writes every field, and CREATOR rebuilds them.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

public final class FlexboxLayoutParams extends RecyclerViewLayoutParams implements FlexItem {
    public float flexGrow;
    public float flexShrink;
    public int alignSelf;
    public float flexBasisPercent;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public boolean wrapBefore;
    public static final Parcelable.Creator<FlexboxLayoutParams> CREATOR;

    static {
        // ParcelCreator8 with kind 17 rebuilds these params from a parcel.
        CREATOR = new ParcelCreator8(17);
    }

    /**
     * New params keep the Java defaults for the flex fields: 0 for numbers and false for
     * wrapBefore.
     */
    public FlexboxLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexboxLayoutParams(Context ctx, AttributeSet attr) {
        super(ctx, attr);
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The reader must consume values in this same order and type. First the flex fields, then
        // wrapBefore as one byte (1 or 0), then the margins bottom, left, right and top, then
        // height and width.
        parcel.writeFloat(this.flexGrow);
        parcel.writeFloat(this.flexShrink);
        parcel.writeInt(this.alignSelf);
        parcel.writeFloat(this.flexBasisPercent);
        parcel.writeInt(this.minWidth);
        parcel.writeInt(this.minHeight);
        parcel.writeInt(this.maxWidth);
        parcel.writeInt(this.maxHeight);
        parcel.writeByte((this.wrapBefore ? ((byte)1) : ((byte)0)));
        parcel.writeInt(this.bottomMargin);
        parcel.writeInt(this.leftMargin);
        parcel.writeInt(this.rightMargin);
        parcel.writeInt(this.topMargin);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
    }
}
