/*
 * Extends the v0 saved state with one nested Parcelable: writeToParcel writes it after super's
 * data, and the parcel constructor reads it back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends v0 {
    public static final Parcelable.Creator<SavedState> CREATOR = new u0(7);
    public Parcelable parcelable;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader is replaced by the loader of androidx.recyclerview.widget.f.
        classLoader = classLoader == null ? androidx.recyclerview.widget.f.class.getClassLoader() : classLoader;
        Parcelable parcelable = parcel.readParcelable(classLoader);
        this.parcelable = parcelable;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.parcelable, 0);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
