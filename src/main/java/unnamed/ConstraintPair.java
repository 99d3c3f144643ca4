/*
 * Immutable pairing of a constraint set with the shared event flows it accompanies.
 */
package unnamed;

public final class ConstraintPair {
    public final ConstraintSet constraintSet;
    public final SharedEventFlows eventBus;

    public ConstraintPair(ConstraintSet constraintSet, SharedEventFlows eventBus) {
        this.constraintSet = constraintSet;
        this.eventBus = eventBus;
    }
}
