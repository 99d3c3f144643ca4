/*
 * Runnable that reads the VideoSurfaceCallbacks stored in holder.secondary and sends one event
 * through its target's ViewUpdater, made up of a time, an event code and a consumer. Which event
 * it sends depends on kind. The constructors differ only in signature: their extra arguments are
 * discarded, and each one only selects a kind. Kinds 3 and 4 take their time from eventTimeFor
 * applied to the tracker's reading period; every other kind uses readingEventTime.
 */
package unnamed;

public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final ResourceFactory holder;

    /**
     * The (int, long) signature selects kind 3; both values are dropped.
     */
    public DispatchRunnable7(ResourceFactory resourceFactory, int i, long j) {
        this.kind = 3;
        this.holder = resourceFactory;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ResourceFactory resourceFactory = this.holder;
        // Kind to code mapping: 0 sends 1016, 1 sends 1030, 2 sends 1019, 3 sends 1018, 4 sends
        // 1021 and 5 sends 1015. Any other kind, such as the 6 set by the MediaFormat constructor,
        // sends 1017.
        switch (i) {
            case 0:
                VideoSurfaceCallbacks videoSurfaceCallbacks = (VideoSurfaceCallbacks) resourceFactory.secondary;
                String str = ArrayUtils2.TAG;
                ViewUpdater playerWrapper = videoSurfaceCallbacks.target.updater;
                playerWrapper.sendEvent(playerWrapper.readingEventTime(), 1016, new NullCheckConsumer(3));
                return;
            case 1:
                VideoSurfaceCallbacks videoSurfaceCallbacks2 = (VideoSurfaceCallbacks) resourceFactory.secondary;
                String str2 = ArrayUtils2.TAG;
                ViewUpdater playerWrapper2 = videoSurfaceCallbacks2.target.updater;
                playerWrapper2.sendEvent(playerWrapper2.readingEventTime(), 1030, new CallbackConsumer(0));
                return;
            case 2:
                VideoSurfaceCallbacks videoSurfaceCallbacks3 = (VideoSurfaceCallbacks) resourceFactory.secondary;
                String str3 = ArrayUtils2.TAG;
                ViewUpdater playerWrapper3 = videoSurfaceCallbacks3.target.updater;
                playerWrapper3.sendEvent(playerWrapper3.readingEventTime(), 1019, new ResultConsumer(23));
                return;
            case 3:
                VideoSurfaceCallbacks videoSurfaceCallbacks4 = (VideoSurfaceCallbacks) resourceFactory.secondary;
                String str4 = ArrayUtils2.TAG;
                ViewUpdater playerWrapper4 = videoSurfaceCallbacks4.target.updater;
                // readingPeriod must be a PeriodId, or the cast throws ClassCastException.
                playerWrapper4.sendEvent(playerWrapper4.eventTimeFor((PeriodId) playerWrapper4.periodTracker.readingPeriod), 1018, new NullCheckConsumer(11));
                return;
            case 4:
                VideoSurfaceCallbacks videoSurfaceCallbacks5 = (VideoSurfaceCallbacks) resourceFactory.secondary;
                String str5 = ArrayUtils2.TAG;
                ViewUpdater playerWrapper5 = videoSurfaceCallbacks5.target.updater;
                playerWrapper5.sendEvent(playerWrapper5.eventTimeFor((PeriodId) playerWrapper5.periodTracker.readingPeriod), 1021, new NullCheckConsumer(12));
                return;
            case 5:
                VideoSurfaceCallbacks videoSurfaceCallbacks6 = (VideoSurfaceCallbacks) resourceFactory.secondary;
                String str6 = ArrayUtils2.TAG;
                ViewUpdater playerWrapper6 = videoSurfaceCallbacks6.target.updater;
                playerWrapper6.sendEvent(playerWrapper6.readingEventTime(), 1015, new NullCheckConsumer(21));
                return;
            default:
                VideoSurfaceCallbacks videoSurfaceCallbacks7 = (VideoSurfaceCallbacks) resourceFactory.secondary;
                String str7 = ArrayUtils2.TAG;
                ViewUpdater playerWrapper7 = videoSurfaceCallbacks7.target.updater;
                playerWrapper7.sendEvent(playerWrapper7.readingEventTime(), 1017, new NullCheckConsumer(17));
                return;
        }
    }

    /**
     * The (long, int) signature selects kind 4.
     */
    public DispatchRunnable7(ResourceFactory resourceFactory, long j, int i) {
        this.kind = 4;
        this.holder = resourceFactory;
    }

    /**
     * Kind 6 has no case of its own and goes to the default branch.
     */
    public DispatchRunnable7(ResourceFactory resourceFactory, MediaFormat mediaFormat, DecoderReuse decoderReuse) {
        this.kind = 6;
        this.holder = resourceFactory;
    }

    /**
     * The kind is taken straight from i, so a call with i = 2 sends code 1019, and any value
     * outside 0..5 falls to the default branch.
     */
    public DispatchRunnable7(ResourceFactory resourceFactory, Object obj, int i) {
        this.kind = i;
        this.holder = resourceFactory;
    }

    /**
     * The (String, long, long) signature selects kind 0.
     */
    public DispatchRunnable7(ResourceFactory resourceFactory, String str, long j, long j2) {
        this.kind = 0;
        this.holder = resourceFactory;
    }
}
