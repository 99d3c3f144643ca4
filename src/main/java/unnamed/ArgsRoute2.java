/*
 * Navigation route that wraps an ActionParam. It hands the base class the fixed id 1 and a Bundle
 * holding the params under the "ArgParams" key. getScreen always returns the same screen, read
 * once from UiPanelUtils when the route is built. writeToParcel writes only the integer 1, so the
 * params themselves do not go into the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgsRoute2 extends BaseParcelable
{
    @NotNull
    public static final Parcelable.Creator<ArgsRoute2> CREATOR;
    public final ActionParam args;
    public final ComposeKey screen;
    
    static {
        CREATOR = (Parcelable.Creator)new MultiParcelCreator(25);
    }
    
    public ArgsRoute2(final ActionParam args) {
        // The Bundle is built before the fields are assigned, because the super call must come
        // first in a Java constructor.
        super(1, createArgsBundle(args));
        this.args = args;
        this.screen = UiPanelUtils.LambdaSectionHeader;
    }
    
    private static Bundle createArgsBundle(final ActionParam actionParam) {
        final Bundle bundle = new Bundle();
        BundleHelpers.putArg(bundle, "ArgParams", actionParam);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }
    
    @Override
    public final NavigationTarget getScreen() {
        return this.screen;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Dereferencing args throws NullPointerException when it is null, before anything reaches
        // the parcel.
        this.args.getClass();
        parcel.writeInt(1);
    }
}
