/*
 * Wraps an Android Context as a ContextSource, kept in a public field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder3 implements ContextSource {
   public final Context context;

   public ContextHolder3(Context context) {
      this.context = context;
   }
}
