/*
 * Wraps an ArgParams value as navigation arguments. The constructor stores it in a Bundle under
 * the key "ArgParams" for the base class and fixes the screen content to
 * ScreenContents.defaultContent. When parcelled, only the ArgParams is written; the bundle and
 * content are not.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsNavArgs extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<ArgParamsNavArgs> CREATOR = new ParcelableCreator(20);
    public final ArgParams argParams;
    public final ComposeKey content;

    public ArgParamsNavArgs(ArgParams argParams) {
        // The bundle is built in a static helper because a constructor cannot run statements
        // before calling super.
        super(1, createBundle(argParams));
        this.argParams = argParams;
        this.content = ScreenContents.defaultContent;
    }

    // Builds the arguments bundle handed to the base class
    private static Bundle createBundle(ArgParams argParams) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putParcelable(bundle, "ArgParams", argParams);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    @Override
    public final NavigationTarget getContent() {
        return this.content;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only argParams goes into the parcel, so whatever CREATOR reads back must rebuild the
        // bundle and content from it.
        this.argParams.writeToParcel(parcel, i);
    }
}
