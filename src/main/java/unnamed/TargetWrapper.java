package unnamed;

/**
 * Holds a DefaultsHolder3 target for TargetSource.
 */
public final class TargetWrapper implements TargetSource {
    public final DefaultsHolder3 target;

    public TargetWrapper(DefaultsHolder3 target) {
        super();
        this.target = target;
    }

    public final DefaultsHolder3 getTarget() {
        return this.target;
    }
}
