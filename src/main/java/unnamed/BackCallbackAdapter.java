/*
 * Adapts an OnBackCallback to the SchedulableEntry hooks. Each hook makes exactly one dispatcher
 * call, and wraps the BackEventInfo in a BackEventWrapper where one is passed. The entry is active
 * only when both the local enabled2 flag and the dispatcher's own enabled state are true.
 */
package unnamed;

public final class BackCallbackAdapter extends SchedulableEntry {
    public final OnBackCallback dispatcher;
    public boolean enabled2;

    public BackCallbackAdapter(OnBackCallback dispatcher, EmptyBase onBackPressedCallback) {
        super(onBackPressedCallback, dispatcher.isEnabled());
        this.dispatcher = dispatcher;
        this.enabled2 = true;
    }

    @Override
    public final void onAdd(BackEventInfo backEvent) {
        BackEventWrapper backEventCompat = new BackEventWrapper(backEvent);
        this.dispatcher.handleOnBackProgressed(backEventCompat);
    }

    @Override
    public final void onDetach() {
        this.dispatcher.handleOnBackCancelled();
    }

    @Override
    public final void onRemove(BackEventInfo backEvent) {
        BackEventWrapper backEventCompat = new BackEventWrapper(backEvent);
        this.dispatcher.handleOnBackStarted(backEventCompat);
    }

    @Override
    public final void onUpdate() {
        this.dispatcher.handleOnBackPressed();
    }

    public final void updateEnabled(boolean enabled2) {
        this.enabled2 = enabled2;
        // Both conditions must hold. For example, updateEnabled(true) while the dispatcher reports
        // disabled still leaves the entry inactive.
        setActive(enabled2 && this.dispatcher.isEnabled());
    }

}
