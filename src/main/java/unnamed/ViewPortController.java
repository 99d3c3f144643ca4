/*
 * Builds a controller from the parts held by a RendererMediaClock: context, listener, enabled
 * flag, scheduler and owner. The scheduler and owner are combined into a ScrollHelper. The
 * controller starts with empty entries and observers, with no recorded index and a state of 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ViewPortController {

    public static final ViewPortOptions defaultOptions;

    public final Context context;

    public final ViewPortListener listener;

    public final ScrollHelper pipeline;

    public final boolean enabled;

    public final SparseArray entries;

    public final Scheduler scheduler;

    public final CopyOnWriteArraySet observers;

    public Pair pendingPair;

    public TextLayoutAccessor timer;

    public long lastTimeMs;

    public int lastIndex;

    public int lastState;

    public int pendingCount;

    public HandlerHolder pendingState;

    static {
        defaultOptions = new ViewPortOptions(0);
    }

    public ViewPortController(RendererMediaClock source) {
        this.context = (Context) source.standaloneClock;
        this.timer = new TextLayoutAccessor(6, (byte) 0);
        ViewPortListener listener = (ViewPortListener) source.rendererSource;
        // A missing listener fails here, at construction, rather than at first use.
        Preconditions.checkStateNotNull(listener);
        this.listener = listener;
        this.entries = new SparseArray();
        IndexedListIterator2 emptyIterator = IteratorDefaults.instance;
        Limits limits = Limits.instance;
        this.enabled = source.standaloneActive;
        this.scheduler = (Scheduler) source.rendererClock;
        this.pipeline = new ScrollHelper((ViewPortOwner) source.owner, this.scheduler);
        // Iteration works on a snapshot, so observers can be added or removed during notification
        // without ConcurrentModificationException.
        this.observers = new CopyOnWriteArraySet();
        new MediaFormatBuilder().build();
        // Starting values: lastTimeMs is Long.MIN_VALUE + 1 and lastIndex is -1.
        this.lastTimeMs = -9223372036854775807L;
        this.lastIndex = -1;
        this.lastState = 0;
    }
}
