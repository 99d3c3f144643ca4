/*
 * Hands one stored int to one stored target when run, and `kind` picks both the type the target
 * must have and what is done with the int. Kind 0 passes it to an `IntConsumer`, kind 1 to
 * `onAudioFocusChange`, kind 2 to a media session, kind 3 uses it as a track index, kind 4 passes
 * it to the map render thread, kind 5 sets a button's icon size and kind 6 calls `onFontLoaded`.
 * Any other kind moves a side sheet. All fields are final, so an instance does the same thing each
 * time it runs.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.mapbox.maps.renderer.MapboxRenderThread;

import java.lang.ref.Reference;
import java.util.function.IntConsumer;

public final class ActionRunnable2 implements Runnable {

    /**
     * Any kind outside 0–6 takes the side-sheet branch, so a target passed with an unknown kind
     * must be a `SideSheetBehavior`.
     */
    public final int kind;

    public final Object target;

    public final int value;

    public ActionRunnable2(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean onLooper = false;
        final int value = this.value;
        Object target = this.target;
        // A target whose runtime type does not match its kind fails with `ClassCastException` only
        // when `run` executes, not when the object is built.
        switch (kind) {
            case 0: {
                ((IntConsumer) target).accept(value);
                return;
            }
            case 1: {
                ((FocusListenerHolder) target).listener.onAudioFocusChange(value);
                return;
            }
            // The target must be an `AiPrompt` whose payload is a `MediaSessionHolder`.
            // `checkState` fails unless this runs on the looper of the session's handler, and it
            // does so before any counter or queue changes.
            case 2: {
                MediaSessionHolder sessionHolder = (MediaSessionHolder) ((AiPrompt) target).payload;
                String tag = ArrayUtils2.TAG;
                AudioSession audioSession = sessionHolder.service.audioSession;
                final EventPayload event = new EventPayload(value);
                audioSession.getClass();
                if (Looper.myLooper() == ((HandlerHolder) audioSession.handlerHolder).handler.getLooper()) {
                    onLooper = true;
                }
                Preconditions.checkState(onLooper);
                // The pending count goes up before the type-9 task carrying the event is queued,
                // and `update` is called with the same int only after both.
                audioSession.pendingCount++;
                audioSession.enqueue(new Task(9, audioSession, event));
                Integer state = (Integer) audioSession.state;
                audioSession.update(value);
                return;
            }
            case 3: {
                MediaFormatSink mediaFormatSink = (MediaFormatSink) target;
                ViewUpdater viewUpdater = mediaFormatSink.updater;
                // The int is used as an array index, so a value outside `0..tracks.length-1`
                // throws here before any event is sent.
                int formatId = ((TrackFormat) mediaFormatSink.tracks[value].format).id;
                viewUpdater.sendEvent(viewUpdater.currentEventTime(), 1033, new ListenerCall(26));
                return;
            }
            case 4: {
                MapboxRenderThread.f((MapboxRenderThread) target, value);
                return;
            }
            case 5: {
                MaterialButton materialButton = (MaterialButton) target;
                int[] iArr = MaterialButton.B0;
                materialButton.setIconSize(value);
                return;
            }
            case 6: {
                ((TypefaceTarget) target).onFontLoaded(value);
                return;
            }
            // When `q` is null or its referent has been cleared, the value is dropped and nothing
            // happens.
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View view = null;
                Reference reference = sideSheetBehavior.q;
                if (reference != null) {
                    view = (View) reference.get();
                }
                if (view != null) {
                    sideSheetBehavior.b(view, value, false);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Builds the same runnable as `kind` 3. The boolean is accepted but not stored.
     */
    public ActionRunnable2(MediaFormatSink mediaFormatSink, int index, boolean flag) {
        this.kind = 3;
        this.target = mediaFormatSink;
        this.value = index;
    }
}
