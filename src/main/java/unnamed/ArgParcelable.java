/*
 * Parcelable screen target that carries a NamedAction. The constructor stores the args both in a
 * Bundle under "ArgParams" for the base class and in a field, and reports argScreen as its screen.
 * writeToParcel delegates entirely to the args.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParcelable extends BaseParcelable {
    @NotNull
    public static final Parcelable.Creator<ArgParcelable> CREATOR = new ParcelCreator10(21);
    public final NamedAction args;
    public final ComposeKey screen;

    public ArgParcelable(NamedAction args) {
        // createArgsBundle is static so that it can run inside the super call, before any field of
        // this object is set.
        super(1, createArgsBundle(args));
        this.args = args;
        this.screen = ScreenContents.argScreen;
    }

    static Bundle createArgsBundle(NamedAction args) {
        Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, "ArgParams", args);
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
    public final void writeToParcel(Parcel dest, int flags) {
        this.args.writeToParcel(dest, flags);
    }
}
