/*
 * When run, asks the fragment for a fresh result key, registers the stored contract and callback
 * with an activity result registry under that key, and stores the returned launcher in the shared
 * atomic reference.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistration extends EventHandler {
    public final Fragment fragment;
    public final RegistryProvider registryProvider;
    public final AtomicReference resultReference;
    public final ActivityResultContract contract;
    public final Listener callback;

    public ActivityResultRegistration(Fragment fragment,
                                      RegistryProvider registryProvider, AtomicReference resultReference,
                                      ActivityResultContract contract, Listener callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.resultReference = resultReference;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        String key = fragment.generateActivityResultKey();
        // The provider is applied with a null argument, and its result must be an
        // ActivityResultRegistry or the cast throws.
        ActivityResultRegistry registry = (ActivityResultRegistry) this.registryProvider.apply(null);
        ActivityResultLauncherImpl launcher = registry.register(key, fragment, this.contract, this.callback);
        // Holders of the reference see this launcher only after run has executed.
        this.resultReference.set(launcher);
    }
}
