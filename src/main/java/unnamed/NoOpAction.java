/*
 * CounterBase subclass whose run() does nothing when it is called.
 */
package unnamed;

public final class NoOpAction extends CounterBase {

    @Override
    public final void run() {
    }
}
