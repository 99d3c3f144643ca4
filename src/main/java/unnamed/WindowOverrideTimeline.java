/*
 * Forwarding timeline with two behaviors chosen by mode. Mode 0, from the one-argument
 * constructor, adjusts each period according to its window and uses a WindowHolder as scratch
 * space. Mode 1 puts a fixed MediaEntry into every window it returns. Any call that the current
 * mode does not handle goes straight to the wrapped timeline.
 */
package unnamed;

public final class WindowOverrideTimeline extends ForwardingTimeline {
    public final int mode;
    public final Object window;

    public WindowOverrideTimeline(Timeline timeline) {
        super(timeline);
        this.mode = 0;
        this.window = new WindowHolder();
    }

    public WindowOverrideTimeline(Timeline timeline, MediaEntry mediaEntry) {
        super(timeline);
        this.mode = 1;
        this.window = mediaEntry;
    }

    @Override
    public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
        switch(this.mode) {
            case 0: {
                PeriodHolder result = this.b.getPeriod(periodIndex, period, setIds);
                // Loads the period's window (index result.c) into the scratch holder; when a()
                // holds, the period is rebuilt from its own fields with AdState.c, otherwise only
                // its f flag is set.
                if(this.b.getWindow(result.c, ((WindowHolder)this.window), 0L).a()) {
                    result.h(period.a, period.b, period.c, period.d, period.e, AdState.c, true);
                    return result;
                }
                result.f = true;
                return result;
            }
            default: {
                return super.getPeriod(periodIndex, period, setIds);
            }
        }
    }

    @Override
    public WindowHolder getWindow(int windowIndex, WindowHolder windowHolder, long defaultPositionUs) {
        switch(this.mode) {
            case 1: {
                super.getWindow(windowIndex, windowHolder, defaultPositionUs);
                // The wrapped timeline fills the holder first, and then its c field is replaced
                // with this timeline's MediaEntry.
                PlaybackConfig config = (windowHolder.c = (MediaEntry)this.window).b;
                windowHolder.getClass();
                return windowHolder;
            }
            default: {
                return super.getWindow(windowIndex, windowHolder, defaultPositionUs);
            }
        }
    }
}
