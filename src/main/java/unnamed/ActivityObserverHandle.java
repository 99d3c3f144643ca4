/*
 * Undoes a registration when disposed and, unless the boolean held in state is true, reapplies
 * edge-to-edge styling to the activity, with both bar styles built from requestCode. The variant
 * chosen at construction decides how the registration is undone, and owner and observer are cast
 * to different types for each variant.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityObserverHandle implements Disposable {
    /**
     * 0 means owner is a LifecycleOwner and observer a LifecycleStateObserver; any other value
     * means owner is an OwnerHolder.
     */
    public final int variant;
    public final ComponentActivity activity;
    public final Object observer;
    public final Object owner;
    public final int requestCode;
    public final ValueSetter state;

    public ActivityObserverHandle(Object obj, Object obj2, ValueSetter valueSetter, ComponentActivity componentActivity, int i, int i2) {
        this.variant = i2;
        this.owner = obj;
        this.observer = obj2;
        this.state = valueSetter;
        this.activity = componentActivity;
        this.requestCode = i;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleStateObserver) this.observer);
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    EdgeToEdgeUtils.applyEdgeToEdge(this.activity, new BarStyle(this.requestCode, this.requestCode, 1, new DiModuleInitializer(3)), new BarStyle(this.requestCode, this.requestCode, 1, new DiModuleInitializer(3)));
                    return;
                }
                return;
            default:
                OwnerHolder ownerHolder = (OwnerHolder) this.owner;
                // This is an identity check: if the holder's value now refers to a different
                // observer, nothing is applied.
                if (ownerHolder.value == this.observer && !((Boolean) this.state.getValue()).booleanValue()) {
                    EdgeToEdgeUtils.applyEdgeToEdge(this.activity, new BarStyle(this.requestCode, this.requestCode, 1, new DiModuleInitializer(3)), new BarStyle(this.requestCode, this.requestCode, 1, new DiModuleInitializer(3)));
                    return;
                }
                return;
        }
    }
}
