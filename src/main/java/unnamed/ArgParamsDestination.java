/*
 * Turns a DestinationParams value into a route: a fresh Bundle holding the params under the key
 * "ArgParams" is built first and passed with 1 to the BaseRoute constructor, then the params are
 * kept in a field. getDestination returns the ContentLayout.content value captured at
 * construction, and parceling writes only the params.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsDestination extends BaseRoute {

      @NotNull
      public static final Parcelable.Creator<ArgParamsDestination> CREATOR = new ParcelCreator8(22);

      public final DestinationParams params;
      public final ComposeKey destination;

      public ArgParamsDestination(DestinationParams params) {
            super(1, createBundle(params));
            this.params = params;
            this.destination = ContentLayout.content;
      }

      /**
       * Static because it must run inside the super call, before any field of this object is set.
       */
      private static Bundle createBundle(DestinationParams params) {
            Bundle bundle = new Bundle();
            ComposeRenderer.putArgument(bundle, "ArgParams", params);
            Unit localUnit = Unit.INSTANCE;
            return bundle;
      }

      @Override
      public final QuadArgFunction getDestination() {
            return this.destination;
      }

      @Override
      public final int describeContents() {
            return 0;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
            this.params.writeToParcel(parcel, flags);
      }
}
