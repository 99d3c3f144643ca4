/*
 * Navigation route that carries an ImportFeatureComponent. The constructor packs the component
 * into a bundle under "ArgParams" for BaseRoute, keeps it in args and takes the default navigation
 * type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsParcelable extends BaseRoute {
    @NotNull
    public static final Parcelable.Creator<ArgParamsParcelable> CREATOR = new MultiParcelCreator(8);
    public final ImportFeatureComponent args;
    public final ComposeKey navigationType;

    public ArgParamsParcelable(ImportFeatureComponent importFeatureComponent) {
        // argsBundle is static because it runs inside the super call, where no instance field is
        // available yet.
        super(1, argsBundle(importFeatureComponent));
        this.args = importFeatureComponent;
        this.navigationType = ResourceReader.DEFAULT_NAVIGATION;
    }

    // Builds the arguments bundle handed to the base class before the fields are set.
    private static Bundle argsBundle(ImportFeatureComponent params) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putParcelable(bundle, "ArgParams", params);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final QuadArgFunction getNavigationType() {
        return this.navigationType;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the component's own fields go into the parcel. Nothing from the base route or from
        // navigationType is written.
        this.args.writeToParcel(dest, flags);
    }
}
