/*
 * A dialog button listener that records the user's geofencing consent on the owner's consent
 * object, then cancels the dialog. type 0 grants consent, and any other value denies it. If the
 * owner has no consent object, nothing is recorded but the dialog is still cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import com.mapbox.maps.geofencing.MapGeofencingConsent;

public final class GeofencingConsentClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the action in onClick. Only 0 means grant; every other value falls to the deny
     * branch.
     */
    public final int type;
    public final ConsentOwner owner;
    public final ConsentCallback consentCallback;

    public GeofencingConsentClickListener(ConsentOwner consentObj, ConsentCallback consentCallback, int type) {
        this.type = type;
        this.owner = consentObj;
        this.consentCallback = consentCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                MapGeofencingConsent mapGeofencingConsent = this.owner.geofencingConsent;
                if (mapGeofencingConsent != null) {
                    mapGeofencingConsent.setUserConsent(true, this.consentCallback);
                }
                dialog.cancel();
                break;
            default:
                MapGeofencingConsent mapGeofencingConsent2 = this.owner.geofencingConsent;
                if (mapGeofencingConsent2 != null) {
                    mapGeofencingConsent2.setUserConsent(false, this.consentCallback);
                }
                dialog.cancel();
                break;
        }
    }
}
