/*
 * Launches an activity-result request by looking up the request code that the registry holds for
 * this launcher's key, and unregisters that key on request. The key is marked pending before
 * dispatch and unmarked if dispatch throws, so a failed launch leaves no pending entry behind.
 */
package unnamed;

public final class ActivityResultLauncherImpl extends ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public ActivityResultLauncherImpl(ActivityResultRegistry activityResultRegistry, String str,
            ActivityResultContract activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = activityResultContract;
    }

    @Override
    public final ActivityResultContract getContract() {
        return this.contract;
    }

    @Override
    public final void launch(Object obj) {
        ActivityResultRegistry activityResultRegistry = this.registry;
        // A null code means the key has no request code in the registry, which leads to the
        // IllegalStateException at the end.
        Object code = ActivityResultRegistry.getKeyToCodeMap(activityResultRegistry).get(this.key);
        if (code != null) {
            int requestCode = ((Number) code).intValue();
            ActivityResultRegistry.getPendingKeys(activityResultRegistry).add(this.key);
            try {
                activityResultRegistry.dispatchLaunch(requestCode, this.contract, obj);
                return;
            } catch (Exception e) {
                // Removing the pending mark before rethrowing keeps a failed dispatch from leaving
                // a stale key.
                ActivityResultRegistry.getPendingKeys(activityResultRegistry).remove(this.key);
                throw e;
            }
        }
        throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + this.contract + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
    }

    @Override
    public final void unregister() {
        this.registry.unregisterKey(this.key);
    }
}
