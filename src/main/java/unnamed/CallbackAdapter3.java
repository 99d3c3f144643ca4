/*
 * SchedulableEntry that forwards only update notifications to the CallbackHost's callback; add,
 * remove and detach forward nothing.
 */
package unnamed;

public final class CallbackAdapter3 extends SchedulableEntry {
    public final CallbackHost callback;

    public CallbackAdapter3(CallbackHost callbackHost, ScheduleKey scheduleKey) {
        super(scheduleKey, false);
        this.callback = callbackHost;
    }

    @Override
    public final void onAdd(BackEvent backEvent) {
    }

    @Override
    public final void onDetach() {
        // This only null-checks the host; nothing on it is called.
        this.callback.getClass();
    }

    @Override
    public final void onRemove(BackEvent backEvent) {
        float progress = backEvent.progress;
        this.callback.getClass();
    }

    @Override
    public final void onUpdate() {
        this.callback.callback.invoke();
    }
}
