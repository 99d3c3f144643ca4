/*
 * Saves a search view's iconified flag in a parcel, on top of the state the base class writes. The
 * reading constructor must take values in the same order writeToParcel writes them: the base state
 * first, then the boxed flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends SavedStateBase {
	public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator(8);
	public boolean isIconified;

	public SearchViewSavedState(Parcel parcel, ClassLoader loader) {
		super(parcel, loader);
		this.isIconified = ((Boolean) parcel.readValue(null)).booleanValue();
	}

	public SearchViewSavedState(Parcelable parcel) {
		super(parcel);
	}

	@Override
	public final String toString() {
		// The identity hash is printed in hex, so two instances with the same flag still print
		// differently.
		return StringConcat.appendAndBuild(new StringBuilder("SearchView.SavedState{")
				.append(Integer.toHexString(System.identityHashCode(this))).append(" isIconified="), this.isIconified, "}");
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
		parcel.writeValue(Boolean.valueOf(this.isIconified));
	}
}
