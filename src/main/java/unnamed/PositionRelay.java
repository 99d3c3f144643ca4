/*
 * Forwards each buffer-change and state-change callback, with its int, to static helpers on
 * Scheduler2 that take the delegate.
 */
package unnamed;

public class PositionRelay extends AppComponentHolder {
    public final Scheduler2 delegate;

    public PositionRelay(Scheduler2 delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void onBufferChanged(int i) {
        Scheduler2.access$1101(delegate, i);
    }

    @Override
    public final void onStateChanged(int i) {
        Scheduler2.access$1001(delegate, i);
    }
}
