/*
 * Route whose arguments are one RouteParams, kept both as a field and in a Bundle under
 * "ArgParams" that goes to the base constructor with 1. Its navigation target is always
 * TypeNames.defaultKey.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ArgsRoute extends BaseRoute {
   @NotNull
   public static final Parcelable.Creator<ArgsRoute> CREATOR = new KeyCreator(29);
   public final RouteParams params;
   public final ComposeKey key;

   public ArgsRoute(RouteParams params) {
      super(1, createBundle(params));
      this.params = params;
      this.key = TypeNames.defaultKey;
   }

   private static Bundle createBundle(RouteParams params) {
      Bundle bundle = new Bundle();
      BundleUtil.putArg(bundle, "ArgParams", params);
      return bundle;
   }

   @Override
   public final NavigationTarget getRoute() {
      return this.key;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Only params is written, because key is not per-instance: the sole constructor always sets it
    * to TypeNames.defaultKey.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      this.params.writeToParcel(parcel, flags);
   }
}
