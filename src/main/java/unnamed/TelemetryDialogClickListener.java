/*
 * Handles button clicks for a telemetry consent dialog, with one listener per variant. Variant 0
 * opts in to telemetry, variant 1 opens the telemetry information link from the host, and any
 * other value opts out. Every branch cancels the dialog afterwards.
 */
package unnamed;

import android.content.DialogInterface;

import com.mapbox.maps.R;
import com.mapbox.maps.module.MapTelemetry;

public final class TelemetryDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final TelemetryDialogHost host;

    public TelemetryDialogClickListener(TelemetryDialogHost dialogHost, int i) {
        this.variant = i;
        this.host = dialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                MapTelemetry mapTelemetry = this.host.telemetry;
                // The host's telemetry may be null; then only the dialog is cancelled.
                if (mapTelemetry != null) {
                    mapTelemetry.setUserTelemetryRequestState(true);
                }
                dialogInterface.cancel();
                return;
            case 1:
                TelemetryDialogHost dialogHost = this.host;
                // The link text is read from the host context's resources and opened through the
                // host.
                dialogHost.openUrl(dialogHost.context.getResources().getString(R.string.mapbox_telemetryLink));
                dialogInterface.cancel();
                return;
            default:
                MapTelemetry mapTelemetry2 = this.host.telemetry;
                // Same null handling as the opt-in branch, but it records a refusal.
                if (mapTelemetry2 != null) {
                    mapTelemetry2.setUserTelemetryRequestState(false);
                }
                dialogInterface.cancel();
                return;
        }
    }
}
