/*
 * Defines a navigation route that carries RouteParams. The constructor stores the params in an
 * argument Bundle under the key ArgParams and hands that Bundle to the base route. target()
 * returns the key set in the constructor, ByairComposables.titleBlock. Parceling writes only the
 * params, through their own writeToParcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ParamsRoute extends BaseRoute {
    @NotNull
    public static final Parcelable.Creator<ParamsRoute> CREATOR = new ParcelCreator9(25);
    public final RouteParams params;
    public final ComposeKey key;

    public ParamsRoute(RouteParams params) {
        Bundle it = new Bundle();
        ComposeRenderer.putArgument(it, "ArgParams", params);
        Unit unit = Unit.INSTANCE;
        super(1, it);
        this.params = params;
        this.key = ByairComposables.titleBlock;
    }

    @Override
    public final QuadArgFunction target() {
        return key;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        params.writeToParcel(dest, flags);
    }
}
