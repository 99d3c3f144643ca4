/*
 * Saves a pager's current position and its adapter's parcelable state on top of the base saved
 * state. The Parcel constructor reads in the same order that writeToParcel writes: superclass
 * data, then position, then adapterState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(12);
    public Parcelable adapterState;
    public ClassLoader classLoader;
    public int position;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's own loader, which is then used for adapterState
        // and kept in classLoader.
        classLoader = classLoader == null ? PagerSavedState.class.getClassLoader() : classLoader;
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.classLoader = classLoader;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return Checks.appendIntAndString(this.position, "}", sb);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, i);
    }

    /**
     * Leaves position at 0 and adapterState and classLoader null until they are set.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
