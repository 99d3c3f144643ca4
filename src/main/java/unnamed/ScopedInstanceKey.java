/*
 * Pairs a Context with a name. The static HashMap instances is one map shared by every key.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ScopedInstanceKey {

    public static final HashMap instances = new HashMap();
    public final String name;
    public final Context context;

    public ScopedInstanceKey(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
