/*
 * Singleton idle ViewportStatus, shared through IDLE, with a fixed toString label.
 */
package unnamed;

/**
 * Idle viewport status.
 */
public final class ViewportIdleStatus extends ViewportStatus {
    public static final ViewportIdleStatus IDLE = new ViewportIdleStatus();

    @Override
    public String toString() {
        return "ViewportStatus#Idle";
    }
}
