/*
 * Implements LifecycleOwner by always returning the object given to its constructor, held in a
 * final field.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerImpl implements LifecycleOwner {
    public final m8b lifecycle;
    public LifecycleOwnerImpl(m8b event) {
        this.lifecycle = event;
    }

    @Override
    public final m8b getLifecycle() {
        return this.lifecycle;
    }
}
