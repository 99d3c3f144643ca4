/*
 * A Runnable that sets the shared AtomicBoolean to true; every mode, 0 or any other value, takes
 * the same action.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ModeSetterTask implements Runnable {
    public final int mode;
    public final AtomicBoolean flag;

    /**
     * The constructor takes the flag first and the mode second.
     */
    public ModeSetterTask(AtomicBoolean atomicBoolean, int mode) {
        this.mode = mode;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.flag.set(true);
                break;
            default:
                this.flag.set(true);
                break;
        }
    }
}
