/*
 * Keeps the Android Context it is built with in a final field.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundComponent extends InstrumentationUtils {
   public final Context context;

   public ContextBoundComponent(Context context) {
      this.context=context;
   }
}
