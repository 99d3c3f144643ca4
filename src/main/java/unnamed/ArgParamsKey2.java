/*
 * Navigation route that carries an AppImportComponent. The constructor stores it under the
 * "ArgParams" bundle key for the base route with code 1 and keeps it for parcelling. The
 * navigation target is always the static ContentRenderer.g transition.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsKey2 extends BaseRoute {

	public static final @NotNull Parcelable.Creator<ArgParamsKey2> CREATOR = new MultiParcelCreator(13);
	public final AppImportComponent args;
	public final ComposeKey transition;

	@Override
	public final NavigationTarget navigationTarget() {
		return transition;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Only args is written. transition is not parcelled, because every construction sets it
		// again from the static field.
		args.writeToParcel(dest, flags);
	}

	// Builds the argument bundle handed to the base class.
	private static Bundle argsBundle(AppImportComponent args) {
		Bundle result = new Bundle();
		BundleUtil.putParcelable(result, "ArgParams", args);
		return result;
	}

	public ArgParamsKey2(AppImportComponent args) {
		super(1, argsBundle(args));
		this.args = args;
		this.transition = ContentRenderer.g;
	}
}
