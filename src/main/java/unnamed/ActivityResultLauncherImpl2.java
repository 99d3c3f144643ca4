/*
 * Launches activity-result requests through a shared ActivityResultRegistry under one fixed key.
 * Launching b looks up the request code the registry holds for the key, records the key, then
 * hands the code, contract and input to the registry. Unregistering only asks the registry to drop
 * the key.
 */
package unnamed;

import java.util.Map;

public final class ActivityResultLauncherImpl2 extends ActivityResultLauncher {
    public final ActivityResultContract contract;
    public final ActivityResultRegistry registry;
    public final String key;

    public ActivityResultLauncherImpl2(ActivityResultRegistry activityResultRegistry, String str, ActivityResultContract activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = activityResultContract;
    }

    @Override
    public final ActivityResultContract getContract() {
        return this.contract;
    }

    @Override
    public final void b(Object obj) {
        ActivityResultRegistry activityResultRegistry = this.registry;
        Map a = ActivityResultRegistry.a(activityResultRegistry);
        String str = this.key;
        Object obj2 = a.get(str);
        ActivityResultContract activityResultContract = this.contract;
        // No code for the key means it was never registered or was already unregistered, and the
        // launch fails before anything is recorded.
        if (obj2 == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + activityResultContract + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        int intValue = ((Number) obj2).intValue();
        // The key is added before dispatch and removed again if dispatch throws, so a failed
        // launch does not leave the key in the registry's b collection; the exception is rethrown
        // unchanged.
        ActivityResultRegistry.b(activityResultRegistry).add(str);
        try {
            activityResultRegistry.e(intValue, activityResultContract, obj);
        } catch (Exception e) {
            ActivityResultRegistry.b(activityResultRegistry).remove(str);
            throw e;
        }
    }

    @Override
    public final void unregister() {
        this.registry.unregister(this.key);
    }
}
