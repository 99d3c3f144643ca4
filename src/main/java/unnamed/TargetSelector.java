/*
 * Session factory whose behaviour depends on kind. Three shared instances cover kinds 0, 1 and 2,
 * and createSession switches on kind to use the queue manager's clock.
 */
package unnamed;

public final class TargetSelector extends FileRenderHelper {
    public static final TargetSelector PrimaryInstance = new TargetSelector(0);

    public static final TargetSelector SecondaryInstance = new TargetSelector(2);
    public static final TargetSelector UnsupportedInstance = new TargetSelector(1);
    public final int kind;

    public TargetSelector(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final SessionHandle createSession(RequestQueueManager requestQueueManager, SessionRequest sessionRequest) {
        // Kind 0 opens a primary session and kind 1 always throws. Every other kind, including 2
        // and any value passed to the public constructor, opens a secondary session.
        switch (this.kind) {
            case 0:
                SessionClock clock = requestQueueManager.clock;
                return clock.primarySession(sessionRequest);
            case 1:
                throw new UnsupportedOperationException("Should not be called");
            default:
                return requestQueueManager.clock.secondarySession(sessionRequest);
        }
    }
}
