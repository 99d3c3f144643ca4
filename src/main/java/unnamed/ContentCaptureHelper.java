/*
 * Wraps a content capture session and a host view so callers can report virtual views appearing,
 * disappearing and changing text. Each method first checks for API level 29; below it, the method
 * does nothing or returns null. Methods that need the host's autofill id get it from the view
 * through AnimationUtils2 and convert it with AtmosphereStateApplier before calling the session.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureHelper implements ContentCaptureOps {
    /**
     * Typed as Object; every method turns it back into a session only after the API 29 check.
     */
    public final Object session;
    public final View view;

    public ContentCaptureHelper(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public final void notifyViewsDisappeared() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = SessionCompat.asSession(this.session);
            AutofillServiceWrapper autofillIdWrapper = AnimationUtils2.getAutofillId(this.view);
            // Fails with a NullPointerException if the view yields no autofill id wrapper, rather
            // than passing null on to the session.
            Objects.requireNonNull(autofillIdWrapper);
            // Reports as gone the virtual child with id Long.MIN_VALUE under the host view's
            // autofill id.
            contentCaptureSession.notifyViewsDisappeared(AtmosphereStateApplier.asAutofillId(autofillIdWrapper.service), new long[]{Long.MIN_VALUE});
        }
    }

    public final AutofillId newAutofillId(long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = SessionCompat.asSession(this.session);
            AutofillServiceWrapper autofillIdWrapper = AnimationUtils2.getAutofillId(this.view);
            Objects.requireNonNull(autofillIdWrapper);
            // Derives the autofill id of a virtual child from the host's id and the virtual id j.
            return contentCaptureSession.newAutofillId(AtmosphereStateApplier.asAutofillId(autofillIdWrapper.service), j);
        }
        // Callers must handle null on devices below API 29.
        return null;
    }

    public final ContentCaptureStructure newVirtualViewStructure2(AutofillId autofillId, long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            // Wraps the platform structure in ContentCaptureStructure for callers.
            return new ContentCaptureStructure(SessionCompat.asSession(this.session).newVirtualViewStructure(autofillId, j));
        }
        return null;
    }

    public final void notifyViewAppeared2(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            SessionCompat.asSession(this.session).notifyViewAppeared(viewStructure);
        }
    }

    public final void notifyViewDisappeared2(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            SessionCompat.asSession(this.session).notifyViewDisappeared(autofillId);
        }
    }

    public final void notifyViewTextChanged2(AutofillId autofillId, String str) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.session).notifyViewTextChanged(autofillId, str);
        }
    }
}
