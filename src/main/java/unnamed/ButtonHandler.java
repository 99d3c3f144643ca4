/*
 * Handler serving one of two roles, chosen by constructor. The no-argument form routes dialog
 * button clicks and dismissals. The Looper form drives redraws of an AnimatedView. Both roles read
 * their target from ref, so ref must be set before messages arrive.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class ButtonHandler extends Handler {
    /**
     * Holds the dialog in the first role and the AnimatedView in the second. The reference is
     * weak, so a queued message does not keep either one alive.
     */
    public WeakReference ref;
    public final int switching_field;

    public ButtonHandler() {
        this.switching_field = 0;
        super();
    }

    public ButtonHandler(Looper looper) {
        this.switching_field = 1;
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (switching_field) {
            case 0:
                switch (message.what) {
                    // The three negative codes match DialogInterface.BUTTON_NEUTRAL,
                    // BUTTON_NEGATIVE and BUTTON_POSITIVE. obj carries the listener, and what is
                    // passed on as the button id.
                    case -3:
                    case -2:
                    case -1:
                        ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) this.ref.get(), message.what);
                        break;
                    case 1:
                        ((DialogInterface) message.obj).dismiss();
                        break;
                    default:
                        break;
                }
                break;
            default:
                AnimatedView scroll = (AnimatedView) this.ref.get();
                // Once the view is collected, the message is dropped, and the redraw loop below
                // stops because nothing queues the next message.
                if (scroll != null) {
                    switch (message.what) {
                        case 0:
                            scroll.invalidate();
                            break;
                        case 1:
                            Canvas canvas = scroll.canvas;
                            if (canvas == null) {
                                scroll.invalidate();
                            } else {
                                scroll.draw(canvas);
                            }
                            // Each what 1 message queues the next one after redrawDelay. One
                            // message therefore starts a loop that lasts as long as the view stays
                            // reachable.
                            sendEmptyMessageDelayed(1, scroll.getSettings().redrawDelay);
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }
}
