/*
 * Base for location callbacks. Subclasses must handle each location result, while availability
 * changes are ignored unless they are overridden.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackBase {
   public abstract void onLocationResult(LocationResult locationResult);

   /**
    * The empty default lets subclasses react only to results.
    */
   public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
   }
}
