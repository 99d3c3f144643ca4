package unnamed;

import android.os.Parcelable;

import java.util.Map;

/**
 * A Parcelable that names its type and, unless overridden, reports Kotlin's empty, read-only map
 * as its extras.
 */
public interface TypedParcelable extends Parcelable {
   default Map getExtras() {
      return kotlin.collections.MapsKt.emptyMap();
   }

   String getType();
}
