/*
 * Parcelable navigation destination that stores its ArgParams in an argument Bundle under the key
 * "ArgParams" and always points at ScreenContents.argParams. Only the params are written when the
 * object is parcelled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ArgParamsDestination3 extends BaseParcelable {
   @NotNull
   public static final Parcelable.Creator<ArgParamsDestination3> CREATOR = new DestinationCreator(0);
   public final ComposeKey destination;
   public final ArgParams params;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // Only params is parcelled, because destination is a fixed constant that the constructor
      // sets again.
      this.params.writeToParcel(out, flags);
   }

   @Override
   public final NavigationTarget getDestination() {
      return this.destination;
   }

   public ArgParamsDestination3(ArgParams params) {
      // createArgs is static and works only from the parameter, because it runs inside the super
      // call before any field is assigned.
      super(1, createArgs(params));
      this.params = params;
      this.destination = ScreenContents.argParams;
   }

   private static Bundle createArgs(ArgParams params) {
      Bundle bundle = new Bundle();
      ComposeRenderer.putArgument(bundle, "ArgParams", params);
      return bundle;
   }
}
