/*
 * Ignores the arguments it receives and calls the error listener with one fixed message:
 * "transport closed" when index is 0 and "socket closed" for any other index, so one class serves
 * two close events.
 */
package unnamed;

public final class ClosedEventForwarder implements EventCallback {
    public final int index;
    public final ErrorListener callback;

    public ClosedEventForwarder(ErrorListener callback, int i) {
        super();
        index = i;
        this.callback = callback;
    }

    @Override
    public final void call(Object... objArray) {
        switch (index) {
            case 0: {
                Object[] args = new Object[]{"transport closed"};
                callback.call(args);
                return;
            }
            default: {
                Object[] args = new Object[]{"socket closed"};
                callback.call(args);
                return;
            }
        }
    }
}
