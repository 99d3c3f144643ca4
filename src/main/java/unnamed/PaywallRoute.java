/*
 * Wraps a TypedPayload as a Parcelable route named "PaywallV3Route". The constructor packs the
 * payload into a Bundle under "ArgParams" for the base class and keeps the payload for parceling.
 * It also fixes the target to ViewAnnotationUtils.defaultCacheSpec, which getTarget returns.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class PaywallRoute extends BaseParcelable {

  @NotNull
  public static final Parcelable.Creator<PaywallRoute> CREATOR = new ParcelCreator3(24);
  public final TypedPayload paywallArgs;
  public final ComposeKey destination;

  public PaywallRoute(TypedPayload paywallArgs) {
    super("PaywallV3Route", createArgs(paywallArgs));
    this.paywallArgs = paywallArgs;
    this.destination = ViewAnnotationUtils.defaultCacheSpec;
  }

  /**
   * Static because it runs inside the super call, before any instance field can be used.
   */
  private static Bundle createArgs(TypedPayload paywallArgs) {
    Bundle bundle = new Bundle();
    ComposeRenderer.putArg(bundle, "ArgParams", paywallArgs);
    Unit unit = Unit.INSTANCE;
    return bundle;
  }

  @Override
  public final QuadArgFunction getTarget() {
    return destination;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Only the payload goes into the parcel; the route name, Bundle and target are not written.
    paywallArgs.writeToParcel(parcel, flags);
  }
}
