/*
 * Runnable that saves a ConsentSettings on a ConsentManager and then applies it with the stored
 * time and force flag. Every kind value, 0 or otherwise, leads to the same two calls in the same
 * order.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public final ConsentSettings item;
    public final long time;
    public final boolean force;
    public final ConsentManager manager;

    public ScheduledRunnable(ConsentManager consentManager, ConsentSettings consentSettings, long j, boolean force, int i) {
        this.kind = i;
        this.item = consentSettings;
        this.time = j;
        this.force = force;
        this.manager = consentManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConsentManager consentManager = this.manager;
                ConsentSettings consentSettings = this.item;
                // Stored first, so applySettings runs after the settings are already saved.
                consentManager.store(consentSettings);
                boolean force = this.force;
                consentManager.applySettings(consentSettings, this.time, force);
                return;
            default:
                ConsentManager consentManager2 = this.manager;
                ConsentSettings consentSettings2 = this.item;
                consentManager2.store(consentSettings2);
                boolean force2 = this.force;
                consentManager2.applySettings(consentSettings2, this.time, force2);
                return;
        }
    }
}
