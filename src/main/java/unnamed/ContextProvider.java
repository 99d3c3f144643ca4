/*
 * Contract pairing attachContext, which receives an Android Context, with getContext.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {
    void attachContext(Context context);

    Context getContext();
}
