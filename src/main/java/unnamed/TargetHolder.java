package unnamed;

/**
 * Event carrying a DefaultsHolder3 target.
 */
public final class TargetHolder implements TargetEvent {
    public final DefaultsHolder3 target;

    public TargetHolder(DefaultsHolder3 target) {
        super();
        this.target = target;
    }

    public final DefaultsHolder3 getTarget() {
        return this.target;
    }
}
