package com.google.android.gms.pay;

import android.content.Context;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Pay's client entry point (com.google.android.gms:play-services-pay, which no registry
 * serves): only what the app calls. No pay service runs here, so every availability request answers that the
 * wallet is not available on this device.
 */
public final class Pay {

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return requestType -> Tasks.forResult(PayApiAvailabilityStatus.NOT_ELIGIBLE);
    }
}
