/*
 * Tracks a network condition whose rule is chosen by mode. Mode 0 applies to work whose constraint
 * type is CONNECTED, and any other mode applies to UNMETERED. Both modes report constraint id 7.
 */
package unnamed;

import android.os.Build;

// Network constraint tracker
public final class NetworkConstraintTracker extends ConstraintTracker {
   public final int mode;
   public NetworkConstraintTracker(TrackerContext context, int mode) {
      super(context);
      this.mode = mode;
   }

   @Override
   public final boolean isConstrained(Object value) {
      switch (this.mode) {
         case 0: {
            NetworkState state = (NetworkState)value;
            // Mode 0 counts the network as constrained when it is blocked or disconnected, and on
            // API 26 or later also when it is not validated.
            return state.isBlocked || !state.isConnected || Build.VERSION.SDK_INT >= 26 && !state.isValidated;
         }
         default: {
            NetworkState state = (NetworkState)value;
            // Other modes also treat a metered link as constrained. The only unconstrained state
            // is connected, unmetered and unblocked.
            return !state.isConnected || state.isMetered || state.isBlocked;
         }
      }
   }

   @Override
   public final int getConstraintId() {
      switch (this.mode) {
         case 0:
            return 7;
         default:
            return 7;
      }
   }

   @Override
   public final boolean hasConstraint(ConfigEntry workSpec) {
      switch (this.mode) {
         case 0:
            return workSpec.constraints.type == NetworkType.CONNECTED;
         default:
            return workSpec.constraints.type == NetworkType.UNMETERED;
      }
   }
}
