/*
 * Releases one kind of resource, chosen by an integer code, behind a single dispose call; the
 * owner builds it with the target object and a kind, and dispose casts the target to the type that
 * kind expects.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.MapView;

import java.util.ListIterator;
import kotlinx.coroutines.CoroutineScope;

public final class ResourceDisposable implements Disposable {
    /**
     * Picks the release action in dispose; any value other than 0 through 9 is treated as a
     * coroutine scope.
     */
    public final int kind;

    public final Object target;

    public ResourceDisposable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((MapStringCollector) this.target).getClass();
                return;
            // Cancels every Cancelable in the list first, then empties it, so no entry is left in
            // the list uncancelled.
            case 1:
                ItemList items = (ItemList) this.target;
                ListIterator iterator = items.listIterator();
                while (true) {
                    ModCountIterator cursor = (ModCountIterator) iterator;
                    if (!cursor.hasNext()) {
                        items.clear();
                        return;
                    }
                    ((Cancelable) cursor.next()).cancel();
                }
            // The callback is disabled before being removed.
            case 2:
                OnBackCallback callback = (OnBackCallback) this.target;
                callback.setEnabled(false);
                callback.remove();
                return;
            case 3:
                ((DelegatingRegistry) this.target).onDispose.invoke();
                return;
            case 4:
                ((SubscriptionEntry) this.target).listener = null;
                return;
            // The current selection, if any, is marked inactive before the holder drops it, so a
            // null selection is skipped.
            case 5:
                OfferingSelectionHolder holder = (OfferingSelectionHolder) this.target;
                OfferingSelection selection = holder.selection;
                if (selection != null) {
                    selection.active = false;
                }
                holder.selection = null;
                return;
            case 6:
                ((DisposalTracker) this.target).disposed = true;
                return;
            // Setting the state to null clears any map state still held.
            case 7:
                ((MapStateHolder) this.target).state.setValue(null);
                return;
            // Stops and destroys the map view before removing its child views.
            case 8:
                MapView mapView = (MapView) this.target;
                mapView.onStop();
                mapView.onDestroy();
                mapView.removeAllViews();
                return;
            case 9:
                // Dismisses the dialog and then disposes its composition.
                ComposeDialog dialog = (ComposeDialog) this.target;
                dialog.dismiss();
                dialog.composeView.disposeComposition();
                return;
            // A cause of null is passed to the scope cancellation.
            default:
                CoroutineScopeUtils.cancel((CoroutineScope) this.target, null);
                return;
        }
    }
}
