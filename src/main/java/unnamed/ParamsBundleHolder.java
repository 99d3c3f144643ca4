/*
 * Parcelable wrapper for screen arguments: it keeps the given ParcelableTag, puts it into a Bundle
 * under "ArgParams" for the base class, and always exposes LazyTitleState.INSTANCE as its state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParamsBundleHolder extends BaseParcelable {

    @NotNull
    public static final Parcelable.Creator<ParamsBundleHolder> CREATOR =
            new ParcelCreator3(16);

    @NotNull
    public final ComposeKey stateHolder;

    @NotNull
    public final ParcelableTag args;

    /**
     * With no arguments it uses the Flights tab and a null second value.
     */
    public ParamsBundleHolder() {
        this(new ParcelableTag(MainTab.Flights, null));
    }

    public ParamsBundleHolder(@NotNull final ParcelableTag args) {
        super(1, createArgsBundle(args));
        this.args = args;
        this.stateHolder = LazyTitleState.INSTANCE;
    }

    /**
     * Static because it runs inside the super call, before any instance field is set.
     */
    private static Bundle createArgsBundle(ParcelableTag args) {
        Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, "ArgParams", args);
        return bundle;
    }

    @NotNull
    @Override
    public final QuadArgFunction getState() {
        return this.stateHolder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        this.args.writeToParcel(dest, flags);
    }
}
