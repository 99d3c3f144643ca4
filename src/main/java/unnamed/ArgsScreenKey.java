/*
 * Navigation key that carries a ScreenArgs: the args go into a bundle passed to RouteBase,
 * getNavigationTarget returns the screenKey set to ContentLayout.screenContent at construction,
 * and parcelling writes only the args.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgsScreenKey extends RouteBase {
    @NotNull
    public static final Parcelable.Creator<ArgsScreenKey> CREATOR;
    public final ScreenArgs args;
    public final lo3 screenKey;

    static {
        CREATOR = new CreatorFactory(28);
    }

    /**
     * The bundle is built in a static helper because the super call must run before args can be
     * stored in a field.
     */
    public ArgsScreenKey(ScreenArgs args) {
        super(1, ArgsScreenKey.argsBundle(args));
        this.args = args;
        this.screenKey = ContentLayout.screenContent;
    }

    // Builds the bundle handed to the base class, with the args under "ArgParams".
    private static final Bundle argsBundle(ScreenArgs args) {
        Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, "ArgParams", args);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    @Override
    public final xy8 getNavigationTarget() {
        return this.screenKey;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        this.args.writeToParcel(parcel, flags);
    }
}
