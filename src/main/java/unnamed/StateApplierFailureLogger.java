/*
 * Action run when setting a style property fails. It logs a warning that names the property, the
 * value it tried and the reason. The kind picks the tag and wording: 0 for atmosphere, 1 for rain,
 * any other value for snow.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxLogger;

public final class StateApplierFailureLogger implements Expected.Action {
   public final int kind;
   public final String property;
   public final Value value;
   public final String reason;

   public StateApplierFailureLogger(String property, Value value, String reason, int kind) {
      this.kind = kind;
      this.property = property;
      this.value = value;
      this.reason = reason;
   }

   @Override
   public final void run(Object error) {
      switch(this.kind) {
      case 0:
         MapboxLogger.logW("AtmosphereStateApplier", "Failed to set atmosphere property " + this.property + " as " + this.value + ": " + this.reason);
         break;
      case 1:
         MapboxLogger.logW("RainStateApplier", "Failed to set rain property " + this.property + " as " + this.value + ": " + this.reason);
         break;
      default:
         MapboxLogger.logW("SnowStateApplier", "Failed to set snow property " + this.property + " as " + this.value + ": " + this.reason);
      }

   }
}
