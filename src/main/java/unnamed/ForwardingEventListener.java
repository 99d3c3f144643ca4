/*
 * Receives load events for a child source and rewrites them into the enclosing window's
 * coordinates through findWindowPair. It then posts a runnable with the translated pair to the
 * handler held in handler.tempFloats2. An event is dropped when its period id matches no entry in
 * windowInfo.items. Because delivery is posted rather than called directly, it happens later on
 * that handler's thread of execution.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class ForwardingEventListener implements FrameEventListener, ListenerSource {
    public final ShapePathBuilder handler;
    public final ModelWrapper windowInfo;

    public ForwardingEventListener(ShapePathBuilder eventHandler, ModelWrapper window) {
        this.handler = eventHandler;
        this.windowInfo = window;
    }

    @Override // unnamed.FrameEventListener
    public final void onOpen(int openedId, PeriodId mediaPeriodId, RequestMetadata loadEventInfo) {
        // A null result means the period belongs to no item in this window, so nothing is posted.
        Pair<Integer, PeriodId> findWindowPair = findWindowPair(openedId, mediaPeriodId);
        if (findWindowPair != null) {
            ((HandlerHolder) this.handler.tempFloats2).post(new DispatchRunnable6(this, findWindowPair, loadEventInfo, 12));
        }
    }

    @Override // unnamed.FrameEventListener
    public final void onData(int i, PeriodId mediaPeriodId, IdGenerator mediaLoadData, RequestMetadata loadEventInfo) {
        Pair<Integer, PeriodId> findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            ((HandlerHolder) this.handler.tempFloats2).post(new DispatchTask2(this, findWindowPair, mediaLoadData, loadEventInfo, 0));
        }
    }

    @Override // unnamed.FrameEventListener
    public final void onHeaders(int windowId, PeriodId mediaPeriodId, IdGenerator loadEventInfo, RequestMetadata mediaLoadData) {
        Pair<Integer, PeriodId> findWindowPair = findWindowPair(windowId, mediaPeriodId);
        if (findWindowPair != null) {
            ((HandlerHolder) this.handler.tempFloats2).post(new DispatchTask2(this, findWindowPair, loadEventInfo, mediaLoadData, 1));
        }
    }

    @Override // unnamed.FrameEventListener
    public final void onFailure(int i, PeriodId mediaPeriodId, IdGenerator loadEventInfo, RequestMetadata mediaLoadData, IOException error, boolean z) {
        Pair<Integer, PeriodId> findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            ((HandlerHolder) this.handler.tempFloats2).post(new DeliverRunnable(this, findWindowPair, loadEventInfo, mediaLoadData, error, z));
        }
    }

    @Override // unnamed.FrameEventListener
    public final void onReset(int i, PeriodId mediaPeriodId, IdGenerator loadEventInfo, RequestMetadata mediaLoadData, int i2) {
        Pair<Integer, PeriodId> findWindowPair = findWindowPair(i, mediaPeriodId);
        if (findWindowPair != null) {
            ((HandlerHolder) this.handler.tempFloats2).post(new DispatchTask3(this, findWindowPair, loadEventInfo, mediaLoadData, i2));
        }
    }

    // Maps a child period id into this window, or returns null if no item matches it.
    public final Pair<Integer, PeriodId> findWindowPair(int i, PeriodId mediaPeriodId) {
        ModelWrapper windowInfo = this.windowInfo;
        PeriodId mediaPeriodId2 = null;
        // A null period skips the search, and the pair is still built with a null period and the
        // shifted index.
        if (mediaPeriodId != null) {
            for (int i2 = 0; i2 < windowInfo.items.size(); i2++) {
                PeriodId nthItem = (PeriodId) windowInfo.items.get(i2);
                // Items match on timestampUs alone. Only the first match is used, because of the
                // break.
                if (nthItem.timestampUs == mediaPeriodId.timestampUs) {
                    int initialPosition = ConcatenatedTimeline.INITIAL_POSITION;
                    // The new uid pairs windowInfo.lock with the original uid, which keeps the
                    // child's uid distinct inside this window.
                    mediaPeriodId2 = mediaPeriodId.withUid(Pair.create(windowInfo.lock, mediaPeriodId.uid));
                    break;
                }
            }
            if (mediaPeriodId2 == null) {
                return null;
            }
        }
        // The index is shifted by the window's count; for example, child index 2 with count 5
        // becomes 7.
        return Pair.create(i + windowInfo.count, mediaPeriodId2);
    }
}
