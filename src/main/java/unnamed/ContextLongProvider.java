/*
 * Supplies a long value computed from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextLongProvider {
   long get(Context context);
}
