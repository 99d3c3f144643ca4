/*
 * Observes each object read while a derived state is being calculated. It rejects a read of the
 * derived state itself and records every StateMachine3 read in the shared DependencyLevels at the
 * lowest nesting level seen so far.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DerivedStateObserver implements Function1 {
    public final DerivedStateHolder derivedState;
    public final MutableInt calculationLevel;
    public final DependencyLevels dependencies;
    public final int baseLevel;

    public DerivedStateObserver(DerivedStateHolder derivedState, MutableInt mutableInt, DependencyLevels dependencies, int baseLevel) {
        this.derivedState = derivedState;
        this.calculationLevel = mutableInt;
        this.dependencies = dependencies;
        this.baseLevel = baseLevel;
    }

    @Override
    public final Object invoke(Object obj) {
        DerivedStateHolder derivedState = this.derivedState;
        if (obj == derivedState) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        } else if (obj instanceof StateMachine3) {
            // The level is relative to where this calculation started. For example,
            // calculationLevel 5 and baseLevel 2 give 3; if the object was recorded earlier at 1,
            // min keeps 1, and a new object gets 3.
            int diff = this.calculationLevel.value - this.baseLevel;
            DependencyLevels dependencies = this.dependencies;
            int index = dependencies.indexOf(obj);
            dependencies.put(Math.min(diff, index >= 0 ? dependencies.values[index] : Integer.MAX_VALUE), obj);
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
