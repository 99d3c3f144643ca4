/*
 * Holds a Context, and clearCache only passes it to KindTag.scheduleWidgetUpdateNow; nothing else
 * is cleared here.
 */
package unnamed;

import android.content.Context;

public final class CacheCleaner implements CacheCleanable {
    public final Context appContext;

    public CacheCleaner(Context context) {
        appContext = context;
    }

    public final void clearCache() {
        KindTag.scheduleWidgetUpdateNow(appContext);
    }
}
