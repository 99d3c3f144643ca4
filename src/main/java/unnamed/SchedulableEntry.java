/*
 * Abstract handler entry that belongs to at most one EventDispatcher and can be enabled, disabled
 * or removed. Removal takes it out of the dispatcher and the registry lists, resets the registry's
 * active state if this entry was active, and refreshes the registry; a change to enabled also
 * refreshes it.
 */
package unnamed;

public abstract class SchedulableEntry {
    public final EmptyBase key;
    public final EmptyKeyList currentKey;
    public final EmptyKeyList defaultKey;
    public boolean enabled;
    public EventDispatcher owner;

    public SchedulableEntry(EmptyBase key, boolean enabled) {
        this.key = key;
        this.defaultKey = EmptyKeyList.INSTANCE;
        this.currentKey = this.defaultKey;
        this.enabled = enabled;
    }

    public final void cancel() {
        EventDispatcher eventDispatcher = this.owner;
        // Does nothing when the entry has no owner or is already removed, so repeated cancel calls
        // have no effect.
        if (eventDispatcher != null && eventDispatcher.handlers.remove(this)) {
            HandlerRegistry registry = eventDispatcher.chain;
            if (equals(registry.activeHandler)) {
                // The detach callback fires only for the active handler in phase -1, before the
                // active state is reset.
                if (registry.activePhase == -1) {
                    onDetach();
                }
                registry.activeHandler = null;
                registry.activePhase = 0;
                registry.activeEvent = null;
            }
            registry.primaryHandlers.remove(this);
            registry.secondaryHandlers.remove(this);
            this.owner = null;
            registry.refresh();
        }
    }

    public final void setEnabledState(boolean z) {
        if (this.enabled != z) {
            this.enabled = z;
            EventDispatcher eventDispatcher = this.owner;
            if (eventDispatcher != null) {
                HandlerRegistry registry = eventDispatcher.chain;
                if (registry != null) {
                    registry.refresh();
                }
            }
        }
    }

    public abstract void onAdd(BackEventData backEvent);

    public abstract void onDetach();

    public abstract void onRemove(BackEventData backEvent);

    public abstract void onUpdate();
}
