package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.mapbox.maps.renderer.RendererSetupErrorListener;
import com.mapbox.maps.renderer.egl.EGLCore;

import java.util.LinkedList;

/**
 * A Runnable that stores two arguments and a kind tag. When run, it casts the arguments and passes
 * them to one of two static calls.
 */
public final class EventOrSetupRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public EventOrSetupRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 0 takes a LinkedList and a renderer setup error listener. Any other kind takes an
        // event dispatcher and a String, in that order.
        switch (this.kind) {
            case 0:
                EGLCore.b((LinkedList) this.first, (RendererSetupErrorListener) this.second);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
        }
    }
}
