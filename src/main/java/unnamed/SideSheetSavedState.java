/*
 * Extends the base saved view state with one int, the side sheet behavior's state. It is written
 * after the base fields and read back in that same order. CREATOR comes from a shared creator
 * selected by the argument 9.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase
{
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR;
    public final int state;
    
    static {
        CREATOR = new SavedStateCreator(9);
    }
    
    public SideSheetSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must be read after the superclass fields, in the same order writeToParcel writes them.
        this.state = parcel.readInt();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.state);
    }
    
    public SideSheetSavedState(final SideSheetBehavior behavior) {
        // Starts from the empty superstate, so the only data saved is the behavior's state.
        super(AbsSavedState.EMPTY_STATE);
        this.state = behavior.i;
    }
}
