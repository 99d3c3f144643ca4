/*
 * The target is assigned once in the constructor and returned unchanged by getTarget; the class
 * has no other fields.
 */
package unnamed;

/**
 * Holds a CallResult target for TargetSource.
 */
public final class TargetWrapper implements TargetSource {
    public final CallResult target;

    public TargetWrapper(CallResult target) {
        super();
        this.target = target;
    }

    public final CallResult getTarget() {
        return this.target;
    }
}
