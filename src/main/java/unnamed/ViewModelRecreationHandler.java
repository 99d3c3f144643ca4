/*
 * When a saved-state owner is recreated, this reattaches saved state to every view model in the
 * owner's store. If the store holds any view models, it then asks the saved-state registry to run
 * recreation again. The owner must also be a ViewModelStoreOwner, and any other owner is rejected
 * with an IllegalStateException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ViewModelRecreationHandler implements RecreatedCallback {
    @Override
    public final void restoreViewModels(SavedStateOwner owner) {
        if (!(owner instanceof ViewModelStoreOwner)) {
            String message = "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: " + owner;
            throw new IllegalStateException(message.toString());
        } else {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner).getViewModelStore();
            ImageResultHolder savedStateRegistry = owner.getSavedStateRegistry();
            viewModelStore.getClass();
            LinkedHashMap viewModels = viewModelStore.map;
            // Keys are iterated from a copy, so changes to the map during attach do not disturb
            // the loop.
            Set keys = new HashSet((Collection<?>) viewModels.keySet());
            for (Iterator iterator = keys.iterator(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                StoredViewModel handle = (StoredViewModel) viewModels.get(key);
                // A key whose entry is gone or null is skipped.
                if (handle != null) {
                    // Each view model is attached to the owner's registry and lifecycle.
                    SavedStateAttacher.attach(handle, savedStateRegistry, owner.getLifecycle());
                }
            }
            // The key set is copied again after attaching. Recreation is requested only when the
            // store still holds at least one view model.
            Set keys2 = new HashSet((Collection<?>) viewModels.keySet());
            if (!keys2.isEmpty()) {
                savedStateRegistry.requestRecreation();
            }
        }
    }
}
