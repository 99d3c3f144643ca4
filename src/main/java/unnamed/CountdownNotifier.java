/*
 * A Runnable that hands its argument to an AudioSession's deliver, gated on the session's
 * pendingCount; the kind chosen at construction selects the gate.
 */
package unnamed;

public final class CountdownNotifier implements Runnable {
    public final int kind;
    public final AudioSession target;
    public final Object argument;

    public CountdownNotifier(AudioSession target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Kind 0 delivers only when nothing is pending; other kinds count one down first.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AudioSession session = this.target;
                if (session.pendingCount == 0) {
                    session.deliver(argument);
                }
                break;
            }
            default: {
                AudioSession session = this.target;
                // The decrement happens before the test: with pendingCount 2, one run leaves 1 and
                // does not deliver, and the next run reaches 0 and delivers.
                if (--session.pendingCount == 0) {
                    session.deliver(argument);
                }
                break;
            }
        }
    }
}
