/*
 * Delivers an attachment result Bundle, stored under a fixed request key in fragment.m, to
 * resultHandler when the observed lifecycle starts. When the lifecycle is destroyed, it
 * unregisters itself and clears that key in fragment.n.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class AttachmentResultObserver implements LifecycleEventObserver {
    public final androidx.fragment.app.y fragment;
    public final BundleCallback2 resultHandler;
    public final Lifecycle2 lifecycle;

    public AttachmentResultObserver(androidx.fragment.app.y fragment, BundleCallback2 resultHandler, Lifecycle2 lifecycle) {
        this.fragment = fragment;
        this.resultHandler = resultHandler;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        androidx.fragment.app.y fragment = this.fragment;
        Map pendingResults = fragment.m;

        // Delivering the Bundle and then removing it means each stored result reaches the handler
        // once. A missing key does nothing.
        if (event == LifecycleEvent.ON_START) {
            Bundle result = (Bundle) pendingResults.get("im.crisp.client.internal.ui.fragment.dialog.AttachmentDialogFragment.ATTACHMENT_REQUEST_CODE");
            if (result != null) {
                this.resultHandler.onBundle(result);
                pendingResults.remove("im.crisp.client.internal.ui.fragment.dialog.AttachmentDialogFragment.ATTACHMENT_REQUEST_CODE");
            }
        }

        // Removing itself on destroy stops later events from reaching this observer.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
            fragment.n.remove("im.crisp.client.internal.ui.fragment.dialog.AttachmentDialogFragment.ATTACHMENT_REQUEST_CODE");
        }
    }
}
