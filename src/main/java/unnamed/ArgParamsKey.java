/*
 * Wraps an ArgParams as a parcelable navigation key. The constructor stores the params in a Bundle
 * under "ArgParams" and passes it, with the tag 1, to the superclass. getTarget always returns the
 * fixed ComposeKeys.ARG_PARAMS.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsKey extends BaseParcelable
{
    @NotNull
    public static final Parcelable.Creator<ArgParamsKey> CREATOR;
    public final ArgParams argParams;
    public final ComposeKey target;

    public ArgParamsKey(ArgParams argParams) {
        super(1, argsBundle(argParams));
        this.argParams = argParams;
        this.target = ComposeKeys.ARG_PARAMS;
    }

    private static Bundle argsBundle(ArgParams argParams) {
        final Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, "ArgParams", argParams);
        return bundle;
    }

    @Override
    public final NavigationTarget getTarget() {
        return this.target;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only argParams is written, so neither the target nor the superclass bundle reaches the
        // parcel.
        this.argParams.writeToParcel(dest, flags);
    }

    static {
        CREATOR = new ParcelCreator(8);
    }
}
