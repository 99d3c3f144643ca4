/*
 * Runnable tagged with an int mode. run() returns without effect for modes 0 and 1 and throws
 * IllegalStateException for any other mode, including closeSignal's mode 2.
 */
package unnamed;

public final class SpanEndSignal implements Runnable {
    public static final SpanEndSignal openSignal = new SpanEndSignal(1);
    public static final SpanEndSignal closeSignal = new SpanEndSignal(2);
    public final int mode;

    public SpanEndSignal(int mode) {
        this.mode = mode;
    }

    private final void handleClose() {
    }

    private final void handleOpen() {
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
            case 1:
                return;
            default:
                throw new IllegalStateException("Span was closed by an invalid call to SpanEndSignal.run()");
        }
    }
}
