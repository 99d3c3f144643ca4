/*
 * Task that removes a listener registration that an AccountClient keeps under this operation's
 * key. The features, required and count queries read the registration still stored under the key.
 * When none is stored they fall back to null, false and -1. doInvoke takes the registration out of
 * the map and runs its unregistration callback with the client and this task's completer. If
 * nothing was registered, it completes the task with false.
 */
package unnamed;

public final class ClientOperation
extends ApiCallTask {
    public final IdentityKey key;

    public ClientOperation(IdentityKey identityKey, TaskSource2 taskSource2) {
        super(4, taskSource2);
        this.key = identityKey;
    }

    /**
     * Does nothing for this operation.
     */
    @Override
    public final void track(PendingTaskTracker pendingTaskTracker, boolean bl) {
    }

    @Override
    public final ApiFeature[] getFeatures(AccountClient accountClient) {
        ReferralPayload referralPayload = (ReferralPayload)accountClient.listenerRegistrations.get(this.key);
        if (referralPayload == null) {
            return null;
        }
        return referralPayload.registration.features;
    }

    @Override
    public final boolean isRequired(AccountClient accountClient) {
        boolean bl;
        ReferralPayload referralPayload = (ReferralPayload)accountClient.listenerRegistrations.get(this.key);
        if (referralPayload != null && referralPayload.registration.required) {
            bl = true;
            return bl;
        }
        bl = false;
        return bl;
    }

    @Override
    public final int getCount(AccountClient accountClient) {
        ReferralPayload referralPayload = (ReferralPayload)accountClient.listenerRegistrations.get(this.key);
        if (referralPayload != null) {
            return referralPayload.registration.count;
        }
        return -1;
    }

    @Override
    public final void doInvoke(AccountClient accountClient) {
        // remove both fetches and detaches the entry, so a second invoke finds nothing and
        // completes with false.
        ReferralPayload referralPayload = (ReferralPayload)accountClient.listenerRegistrations.remove(this.key);
        if (referralPayload != null) {
            RemoteClient client = accountClient.client;
            TaskSource2 completer = this.completer;
            ((ClientConsumer)((MethodHolder)referralPayload.unregistration.method).callback).accept(client, completer);
            // Drops the listener reference after unregistering, so the registration stops holding
            // it.
            referralPayload.registration.listenerHolder.listener = null;
            return;
        }
        // Only reached when nothing was stored under the key.
        this.completer.setResult(Boolean.FALSE);
    }
}
