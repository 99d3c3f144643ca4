/*
 * Assigns each distinct layout of one widget a stable integer index below
 * LayoutConstants.MAX_INDEX, and persists the mapping to a per-widget file. assignLayoutIndex
 * turns a layout into a key and reuses the index already mapped to that key. Otherwise it scans
 * forward from nextIndex, wrapping around, past reserved indices, and claims the first free one.
 * Every index returned during this instance's life is also recorded in usedIndices. persistLayouts
 * writes through WidgetStorage under a file name built from "appWidgetLayout-" and the widget id.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;

public final class WidgetLayoutIndex {

    public final Context context;
    /**
     * Maps each canonical layout key to its assigned index. It is supplied by the caller and
     * changed in place.
     */
    public final LinkedHashMap<LayoutKey, Integer> indexByKey;
    public final int widgetId;
    /**
     * Indices already taken, including those loaded from earlier runs. A new assignment never
     * picks one of these.
     */
    public final LinkedHashSet<Integer> reservedIndices;
    /**
     * Position where the next free-index scan starts. It advances past each newly claimed index.
     */
    public int nextIndex;
    /**
     * Indices handed out, new or reused, since this instance was created.
     */
    public final LinkedHashSet usedIndices;
    public static final MultiModeHandler CACHE_SIZE = new MultiModeHandler(5);

    public WidgetLayoutIndex(Context context, LinkedHashMap indexByKey, int nextIndex, int widgetId, LinkedHashSet reservedIndices) {
        LinkedHashSet set = new LinkedHashSet();
        this.context = context;
        this.indexByKey = indexByKey;
        this.nextIndex = nextIndex;
        this.widgetId = widgetId;
        this.usedIndices = set;
        this.reservedIndices = reservedIndices;
    }

    public final int assignLayoutIndex(IndentedItemList indentedItemList) {
        LayoutKey canonical = MiscUtils.toSemanticsNode(indentedItemList);
        // Locks on this instance so two concurrent calls cannot claim the same index or map one
        // key twice.
        synchronized(this) {
            Integer existing = this.indexByKey.get(canonical);
            if (existing == null) {
                int startIndex = this.nextIndex;
                int start = startIndex;
                // Skips reserved indices. For example, with nextIndex 3 and indices 3 and 4
                // reserved, the scan picks 5 and sets nextIndex to 6.
                while (this.reservedIndices.contains(start)) {
                    start = (start + 1) % LayoutConstants.MAX_INDEX;
                    // Coming back to the starting point means every index is reserved, so
                    // assignment fails.
                    if (start == startIndex) {
                        throw new IllegalArgumentException("Cannot assign a valid layout index to the new layout: no free index left.");
                    }
                }
                // The modulo wraps the next scan's start back to 0 after the last index.
                this.nextIndex = (start + 1) % LayoutConstants.MAX_INDEX;
                this.usedIndices.add(start);
                // Reserving the index makes later scans skip it, even for different keys.
                this.reservedIndices.add(start);
                this.indexByKey.put(canonical, start);
                return start;
            }
            // A reused index is still recorded as used, so the set reflects every layout touched
            // in this session.
            int idx = existing.intValue();
            this.usedIndices.add(idx);
            return idx;
        }
    }

    public final Object persistLayouts(ContextContinuation3 key) {
        String fileName = ValueHelpers.concatInt(this.widgetId, "appWidgetLayout-");
        BackgroundTaskCoroutine backgroundTaskCoroutine = new BackgroundTaskCoroutine(16, null, this);
        WidgetStorage widgetStorage = WidgetStorage.INSTANCE;
        WidgetLayoutIndex cacheWrapper = this;
        Context context2 = cacheWrapper.context;
        // The background task receives this instance and the continuation key is passed through,
        // so the write can suspend.
        Object obj = widgetStorage.write(context2, FileNameProvider.INSTANCE, fileName,
                backgroundTaskCoroutine, key);
        // Returns the suspension marker if the write suspended, and Unit once it has completed.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj
                : Unit.INSTANCE;
    }
}
