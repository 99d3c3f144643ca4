/*
 * Saved view state for a text input that stores an error text and a checked flag. Both are written
 * to and read from a Parcel after the base state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends SavedStateBase {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new SavedStateCreator(10);

    public CharSequence error;

    public boolean checked;

    public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must follow writeToParcel's order exactly: the base state first, then the error
        // text, then the flag as an int.
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Only the int 1 restores true, and any other value gives false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextInputLayout.SavedState{");
        // The identity hash in hex tells instances apart in the string form.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" error=");
        sb.append(this.error);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.error, parcel, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Wraps the superstate only, so error and checked keep their defaults of null and false.
     */
    public TextInputSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
