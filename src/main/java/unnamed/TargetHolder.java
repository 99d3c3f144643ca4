/*
 * The target is assigned once by the constructor and returned unchanged by getTarget.
 */
package unnamed;

/**
 * Event carrying a CallResult target.
 */
public final class TargetHolder implements TargetEvent {
    public final CallResult target;

    public TargetHolder(CallResult target) {
        super();
        this.target = target;
    }

    public final CallResult getTarget() {
        return this.target;
    }
}
