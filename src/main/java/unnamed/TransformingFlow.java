/*
 * A single Flow class whose collect behaviour is chosen by kind. source is the upstream input and
 * argument is the extra input for that variant. Kinds 0 to 4 and 6 to 8 wrap the downstream
 * collector in MappingCollector2 or a numbered FlowStep and collect source through it. Kind 5
 * combines an array of flows through jyk.j, and any other kind treats source as a RecentsService.
 * Every branch returns Unit when collection finishes without suspending and passes
 * COROUTINE_SUSPENDED through otherwise.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import ru.obletro.i_auth.use_case.AuthFlowWrapper;

public final class TransformingFlow implements Flow {
    /**
     * Selects the branch in collect. The types expected for source and argument depend on it, and
     * a mismatch shows up as a ClassCastException when collect runs.
     */
    public final int kind;
    public final Object source;
    public final Object argument;

    public TransformingFlow(int kind,
                            Object source,
                            Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                MappingCollector2 mappingCollector2 =
                        new MappingCollector2(collector, (FlowTransform) this.argument);

                Object result = ((Flow) this.source).collect(mappingCollector2, continuation);

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Returning the suspension marker unchanged lets the caller resume later; any
                // other result means collection has finished and is reported as Unit.
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 1: {
                // FlowStep variant 0 carries an Android Context here. The other branches pass
                // variants 1, 3, 5, 12, 18, 24 and 25, each with its own argument type.
                int stepKind = 0;
                TransformedFlow transformedFlow = (TransformedFlow) this.source;
                Context context = (Context) this.argument;
                FlowStep flowStep = new FlowStep(stepKind, collector, context);
                Object result = transformedFlow.collect(flowStep, continuation);
                CoroutineSingletons suspended =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 2: {
                FlowStep flowStep =
                        new FlowStep(1, collector, (SuspendHolder2) this.argument);

                Object result = ((c58) this.source).collect(flowStep, continuation);

                CoroutineSingletons suspended =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = ((Flow) this.source).collect(
                        new FlowStep(3, collector,
                                (EditHistory) this.argument),
                        continuation
                );

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 4: {
                FlowStep flowStep = new FlowStep(5, collector,
                        (FriendsTripsTask) this.argument
                );

                Object result = ((Flow) this.source).collect(flowStep, continuation);

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 5: {
                // Kind 5 needs source to be an array of flows. The HexaFunction is wrapped in a
                // SuspendFlowLambda and handed, together with the collector and a64.d, to jyk.j.
                SuspendFlowLambda transform =
                        new SuspendFlowLambda(3, null, (HexaFunction) this.argument);

                Object result = jyk.j(
                        continuation,
                        collector,
                        transform,
                        a64.d,
                        (Flow[]) this.source
                );

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 6: {
                FlowStep flowStep =
                        new FlowStep(12, collector, (FlowDependency) this.argument);

                Object result = ((c58) this.source).collect(flowStep, continuation);

                CoroutineSingletons suspended =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 7: {
                Object result = ((Flow) this.source).collect(
                        new FlowStep(18, collector,
                                (AuthFlowWrapper) this.argument),
                        continuation
                );

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result != suspended ? Unit.INSTANCE : result;
            }
            case 8: {
                Object result = ((Flow) this.source).collect(
                        new FlowStep(24, collector, (LocationOwner) this.argument),
                        continuation
                );

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result != suspended ? Unit.INSTANCE : result;
            }
            default: {
                // Every kind outside 0 to 8, negative values included, lands here and needs source
                // to be a RecentsService.
                Object result = ((RecentsService) this.source).collect(
                        new FlowStep(25, collector, (CacheStorage) this.argument),
                        continuation
                );

                CoroutineSingletons suspended =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                return result != suspended ? Unit.INSTANCE : result;
            }
        }
    }
}
