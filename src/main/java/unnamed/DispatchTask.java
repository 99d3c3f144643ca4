/*
 * Runnable whose constructor fixes a kind that picks the work done in run. It stores its three
 * arguments and a flag in generic fields. Kind 0 sets up media metrics for a player, while kinds 1
 * and 2 forward the stored objects to external calls. run casts each field back in the same order
 * its constructor stored it.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class DispatchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int kind;

    /**
     * For kind 0, first is the context, second the player and third the session holder. The flag
     * decides whether the listener gets attached.
     */
    public DispatchTask(Context context, boolean attachListener, PlayerHolder player, SessionIdHolder sessionHolder) {
        this.kind = 0;
        this.first = context;
        this.flag = attachListener;
        this.second = player;
        this.third = sessionHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.first;
                boolean attachListener = this.flag;
                PlayerHolder player = (PlayerHolder) this.second;
                SessionIdHolder sessionHolder = (SessionIdHolder) this.third;

                MediaMetricsListener listener = MediaMetricsListener.create(context);
                // Without a listener, only the warning happens: nothing is attached and no session
                // id is set.
                if(listener == null) {
                    TypeNames.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    return;
                }

                if(attachListener) {
                    ViewUpdater updater = player.viewUpdater;
                    // getClass() throws NullPointerException right here if the reference is null.
                    // The same call below does this for the session.
                    updater.getClass();
                    updater.mediaListener.attach(listener);
                }

                LogSessionId sessionId = listener.getLogSessionId();
                // Holding the holder's monitor makes this update mutually exclusive with any other
                // block synchronized on the same holder.
                synchronized (sessionHolder) {
                    MetricsSession metricsSession = sessionHolder.metricsSession;
                    metricsSession.getClass();
                    metricsSession.setSessionId(sessionId);
                }
                return;
            }
            case 1: {
                im.crisp.client.internal.v.g.Q(this.flag, (im.crisp.client.internal.v.m) this.first,
                        (im.crisp.client.internal.j.c.a) this.second, (Fragment) this.third);
                return;
            }
            // Kind 2 and any other value besides 0 and 1 land here. The stored flag is passed
            // negated.
            default: {
                ((io.sentry.android.replay.screenshot.h) this.first).d(
                        (View) this.second,
                        (io.sentry.android.replay.viewhierarchy.g) this.third,
                        !this.flag);
            }
        }
    }

    public DispatchTask(io.sentry.android.replay.screenshot.h recorder, View view,
            io.sentry.android.replay.viewhierarchy.g node, boolean flag) {
        this.kind = 2;
        this.first = recorder;
        this.second = view;
        this.third = node;
        this.flag = flag;
    }

    public DispatchTask(boolean flag, im.crisp.client.internal.v.m host, im.crisp.client.internal.j.c.a field,
            Fragment fragment) {
        this.kind = 1;
        this.flag = flag;
        this.first = host;
        this.second = field;
        this.third = fragment;
    }
}
