/*
 * Use case that turns a WorkInput.Request into a cold flow of work done against the repository.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FlowWorker extends BaseFlowUseCase {

    @NotNull public final DataRepository repository;

    public FlowWorker(@NotNull DataRepository repository) {
        // Tells the base class which input type this use case accepts.
        super(Reflection.getOrCreateKotlinClass(WorkInput.Request.class));
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object inputValue, Continuation continuation) {
        WorkInput.Request request = (WorkInput.Request) inputValue;
        // Only builds the flow; the block starts once the flow is collected, and the continuation
        // is never used.
        return FlowKt.flow(new DoWorkBlock(request, this, null));
    }
}
