/*
 * Runnable that calls update(false) on its target when mode is 0 and complete() for any other
 * mode, so one class can be posted for either action.
 */
package unnamed;

public final class TargetRunnable implements Runnable {
    public final int mode;
    public final ToggleTarget target;

    public TargetRunnable(ToggleTarget target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.update(false);
                return;
            default:
                this.target.complete();
                return;
        }
    }
}
