/*
 * Loads a Typeface for a font, either as a suspending call or blocking.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import kotlin.coroutines.Continuation;

public interface FontLoader {
   Object awaitLoad(Context context, FontBase font, Continuation continuation);

   Typeface loadBlocking(Context context, FontBase font);
}
