/*
 * Supplies a new empty Bundle as saved state on each call. The owner's delegate is fetched only so
 * that a null delegate throws NullPointerException.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateProvider
        implements BundleSource {
    public final DelegatingActivity owner;

    public SavedStateProvider(DelegatingActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Bundle getSavedState() {
        Bundle bundle = new Bundle();
        this.owner.getDelegate().getClass();
        return bundle;
    }
}
