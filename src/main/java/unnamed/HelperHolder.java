/*
 * Wraps a Helper built from the given context and keeps one DefaultHelper shared by all instances.
 */
package unnamed;

import android.content.Context;

public final class HelperHolder 
{
    public final Helper helper;

    public static final DefaultHelper defaultHelper = new DefaultHelper();

    public HelperHolder(Context context)
    {
        helper = new Helper(context, null);
    }
}
