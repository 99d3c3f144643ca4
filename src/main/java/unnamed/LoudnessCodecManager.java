/*
 * Keeps a set of MediaCodec instances in step with an Android LoudnessCodecController built for an
 * audio session. initController replaces any existing controller with one that reports to a
 * LoudnessUpdateListener holding this manager, then re-adds every tracked codec. addCodec and
 * removeCodec update the set and the controller together, and release empties the set and closes
 * the controller.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessCodecManager {

    public LoudnessCodecController controller;
    public final HashSet codecs;
    public final DispatcherHolder2 dispatcher;

    public LoudnessCodecManager() {
        DispatcherHolder2 dispatcher = DispatcherHolder2.DEFAULT;
        this.codecs = new HashSet();
        this.dispatcher = dispatcher;
    }

    /**
     * With no controller yet, the codec is only remembered for the next initController; a
     * controller that refuses the codec keeps it out of the set.
     */
    public final void addCodec(MediaCodec codec) {
        LoudnessCodecController ctrl = this.controller;
        if (ctrl != null && !ctrl.addMediaCodec(codec)) {
            return;
        }
        wx1.r(this.codecs.add(codec));
    }

    public final void release() {
        this.codecs.clear();
        if (this.controller != null) {
            LoudnessCodecController ctrl = this.controller;
            ctrl.close();
        }
    }

    /**
     * The controller is told only about codecs that were actually tracked.
     */
    public final void removeCodec(MediaCodec codec) {
        if (this.codecs.remove(codec)) {
            if (this.controller != null) {
                this.controller.removeMediaCodec(codec);
            }
        }
    }

    public final void initController(int sessionId) {
        if (this.controller != null) {
            LoudnessCodecController ctrl = this.controller;
            ctrl.close();
            this.controller = null;
        }

        LoudnessUpdateListener listenerupdatelistener = new LoudnessUpdateListener(this);

        this.controller = LoudnessCodecController.create(sessionId, CallbackExecutor.INSTANCE, listenerupdatelistener);

        // Drop codecs that the new controller does not accept
        Iterator iterator = this.codecs.iterator();
        while (iterator.hasNext()) {
            MediaCodec codec = (MediaCodec) iterator.next();
            if (!this.controller.addMediaCodec(codec)) {
                iterator.remove();
            }
        }
    }
}
