/*
 * Resolves a color resource id through the given Context, using a single shared instance.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextColorResolver
{
    public static final ContextColorResolver INSTANCE;
    
    static {
        INSTANCE = new ContextColorResolver();
    }
    
    public final int resolveColor(@NotNull final Context context, final int n) {
        // Context.getColor throws Resources.NotFoundException when the id does not exist.
        return context.getColor(n);
    }
}
