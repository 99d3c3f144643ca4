package unnamed;

import kotlin.Unit;

public final class NoOpCollector implements FlowCollector8 {

    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Completes right away and drops every value.
        return Unit.INSTANCE;
    }
}
