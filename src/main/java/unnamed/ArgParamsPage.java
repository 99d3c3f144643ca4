/*
 * Turns a PageParams value into a route: the constructor builds a Bundle holding the params under
 * "ArgParams", passes it with 1 to BaseRoute, then keeps the params. getDestination returns the
 * PageLayout.content value captured at construction, and writeToParcel writes only the params.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsPage extends BaseRoute {

      @NotNull
      public static final Parcelable.Creator<ArgParamsPage> CREATOR = new ParcelableCreator2(11);

      public final PageParams params;
      public final ComposeKey destination;

      public ArgParamsPage(PageParams params) {
            super(1, createBundle(params));
            this.params = params;
            this.destination = PageLayout.content;
      }

      /**
       * Static so it can run inside the super call, before this object's fields exist.
       */
      private static Bundle createBundle(PageParams params) {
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
