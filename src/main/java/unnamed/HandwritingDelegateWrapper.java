/*
 * Input connection wrapper that adds handwriting gesture support by forwarding
 * performHandwritingGesture and previewHandwritingGesture to the current InputSession, with the
 * same arguments, when one is present.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegateWrapper extends InputConnectionWrapper2 {
    public HandwritingDelegateWrapper(InputSession inputSession, AddFlightDetailsReducer addFlightDetailsReducer) {
        super(inputSession, addFlightDetailsReducer);
    }

    @Override
    public void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        // Reads the field once so the null check and the call see the same session.
        InputSession inputSession = this.session;
        // With no session the gesture is dropped and the IntConsumer is never called.
        if(inputSession != null) {
            inputSession.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputSession inputSession = this.session;
        // A missing session reports the preview as not handled.
        return inputSession != null ? inputSession.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal) : false;
    }
}
