/*
 * A Flow that collects its upstream through a collector wrapped around the downstream one, with
 * kind choosing which wrapper and which argument it gets. A fresh wrapper is built on every
 * collect call, so separate collections never share one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class TransformingFlow2 implements Flow {

    /**
     * Values 0, 1 and 2 pick MappingCollector2 with 20, 27 and 28; any other value picks
     * MappingCollector with 23.
     */
    public final int kind;
    public final RecentsService upstream;

    public TransformingFlow2(final RecentsService upstream, final int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(
            FlowCollector4 downstream,
            Continuation continuation
    ) {
        switch (this.kind) {
            case 0 -> {
                Object result = upstream.collect(
                        new MappingCollector2(downstream, 20),
                        continuation);

                // The suspension marker must go back unchanged so the caller suspends; any other
                // upstream result is replaced with Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result
                        : Unit.INSTANCE;
            }

            case 1 -> {
                Object result = upstream.collect(
                        new MappingCollector2(downstream, 27),
                        continuation);

                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result
                        : Unit.INSTANCE;
            }

            case 2 -> {
                Object result = upstream.collect(
                        new MappingCollector2(downstream, 28),
                        continuation);

                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result
                        : Unit.INSTANCE;
            }

            // Also reached by negative kinds and by those above 2.
            default -> {
                Object result = upstream.collect(
                        new MappingCollector(downstream, 23),
                        continuation);

                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result
                        : Unit.INSTANCE;
            }
        }
    }
}
