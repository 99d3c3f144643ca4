/*
 * Base for a media source shared by several callers. Each caller registers through prepareSource
 * and may later be enabled, disabled or released. The first caller binds the source to its
 * thread's looper and triggers prepareSourceInternal. Timelines delivered through
 * refreshSourceInfo are stored and passed to every prepared caller. onEnabled and onDisabled fire
 * only when the enabled set becomes non-empty or empty. When the last prepared caller is released,
 * all state is reset and releaseSourceInternal runs.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase {
    /**
     * The last timeline reported; it is null until the first refresh and again after the final
     * release.
     */
    public Timeline timeline;
    /**
     * Null means not prepared; it is set by the first prepareSource call.
     */
    public Looper looper;
    public SessionIdHolder playbackInfo;
    /**
     * Every caller that has prepared and not yet released, in registration order.
     */
    public final ArrayList mediaSourceEventListeners = new ArrayList(1);
    /**
     * The enabled subset of those callers; its empty and non-empty transitions drive onDisabled
     * and onEnabled.
     */
    public final HashSet enabledListeners = new HashSet(1);
    /**
     * Backed by CopyOnWriteArrayList, so removing entries while iterating does not throw.
     */
    public final EventPublisher mediaSourceEventListenersList = new EventPublisher(new CopyOnWriteArrayList(), 0, null);
    public final EventPublisher drmEventListenersList = new EventPublisher(new CopyOnWriteArrayList(), 0, null);

    public abstract MediaItem getMediaItem();

    public abstract void releaseSourceInternal();

    public void onEnabled() {
    }

    public void onDisabled() {
    }

    public abstract void onPlayerItemChanged(MediaItem mediaItem);

    public Timeline getInitialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public abstract void maybeThrowSourceInfoRefreshError();

    /**
     * Removing a callback that is absent, or from an already empty set, triggers nothing.
     */
    public final void disable(ResultCallback6 callback) {
        HashSet hashSet = this.enabledListeners;
        boolean hadListeners = !hashSet.isEmpty();
        hashSet.remove(callback);
        if (hadListeners && hashSet.isEmpty()) {
            onDisabled();
        }
    }

    public final void enable(ResultCallback6 callback) {
        // Throws NullPointerException if no prepareSource call has set a looper yet.
        this.looper.getClass();
        HashSet hashSet = this.enabledListeners;
        // onEnabled runs only for the first enabled callback; later ones join silently.
        boolean isEmpty = hashSet.isEmpty();
        hashSet.add(callback);
        if (isEmpty) {
            onEnabled();
        }
    }

    public final void prepareSource(ResultCallback6 callback, TransferListener mediaTransferListener, SessionIdHolder playbackInfo) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.looper;
        wx1.n(looper == null || looper == myLooper);
        // Passes wx1.n whether the source is either unprepared or bound to the calling thread's
        // looper.
        this.playbackInfo = playbackInfo;
        // Read before the callback is added, so the branch below sees the timeline from before
        // this call.
        Timeline timeline = this.timeline;
        this.mediaSourceEventListeners.add(callback);
        // The first caller is put straight into the enabled set without onEnabled, then
        // preparation starts.
        if (this.looper == null) {
            this.looper = myLooper;
            this.enabledListeners.add(callback);
            prepareSourceInternal(mediaTransferListener);
        } else if (timeline != null) {
            enable(callback);
            callback.onResult(this, timeline);
        }
    }

    public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

    /**
     * Stores the timeline first, so callers that prepare later during or after this call see it.
     */
    public final void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
        Iterator it = this.mediaSourceEventListeners.iterator();
        while (it.hasNext()) {
            ((ResultCallback6) it.next()).onResult(this, timeline);
        }
    }

    /**
     * Calling this with an unregistered callback while others remain still runs disable on it,
     * which changes nothing.
     */
    public final void releaseSource(ResultCallback6 callback) {
        ArrayList arrayList = this.mediaSourceEventListeners;
        arrayList.remove(callback);
        // The last release clears the looper, timeline, playback info and enabled set before
        // releaseSourceInternal, so the source can be prepared again from scratch.
        if (arrayList.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.playbackInfo = null;
            this.enabledListeners.clear();
            releaseSourceInternal();
            return;
        }
        disable(callback);
    }

    public abstract void releasePeriod(MediaPeriod mediaPeriod);

    /**
     * Compares listeners by reference and removes every holder wrapping the given listener.
     * Iterating a snapshot lets removal happen inside the loop.
     */
    public final void removeDrmEventListener(DrmEventListener listener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.drmEventListenersList.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            DrmListenerHolder drmListenerHolder = (DrmListenerHolder) it.next();
            if (drmListenerHolder.listener == listener) {
                copyOnWriteArrayList.remove(drmListenerHolder);
            }
        }
    }

    /**
     * Like removeDrmEventListener, but matches each holder's payload against the frame listener by
     * reference.
     */
    public final void removeEventListener(FrameEventListener frameEventListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.mediaSourceEventListenersList.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            HandlerHolder handlerHolder = (HandlerHolder) it.next();
            if (handlerHolder.payload == frameEventListener) {
                copyOnWriteArrayList.remove(handlerHolder);
            }
        }
    }

    public abstract MediaPeriod createPeriod(PeriodId periodId, AllocationPool allocator, long startPositionUs);
}
