/*
 * A Flow that wraps a source flow and chooses how to decorate the downstream collector from the
 * final mode field. Each collect call wraps the caller's collector and collects the source into
 * that wrapper. Mode 2 uses a WeatherStyleCollector with a fresh DataSource3, and every other mode
 * uses a TransformingCollector built with a fixed code. The source's result is returned only when
 * it is the suspension marker; otherwise Unit is returned.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SwitchableFlow implements Flow {

    /**
     * Set once at construction, so one instance always decorates in the same way.
     */
    public final int mode;
    public final Flow source;

    public SwitchableFlow(int mode, Flow sourceFlow) {
        this.mode = mode;
        source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The codes are not a formula of mode: 0→0, 1→4, 3→5, 4→7, 5→12, 6→13, 7→14, 8→15, 9→19,
        // 10→21, 11→23 and 12→26. A new mode therefore needs its own case.
        switch (mode) {
            case 0:
                TransformingCollector decoratedCollector = new TransformingCollector(collector, 0);
                Object result = source.collect(decoratedCollector, continuation);
                // COROUTINE_SUSPENDED must pass through unchanged so the calling coroutine waits
                // for resumption; any other value means collection finished and is reported as
                // Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                TransformingCollector releasableCollector = new TransformingCollector(collector, 4);
                Object result1 = source.collect(releasableCollector, continuation);
                return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : Unit.INSTANCE;
            case 2:
                // A new DataSource3 is created on each collect, so repeated collections do not
                // share this instance.
                DataSource3 dataSource = new DataSource3(0);
                // The 4 here goes to WeatherStyleCollector and is separate from the
                // TransformingCollector codes.
                WeatherStyleCollector weatherStyleCollector = new WeatherStyleCollector(4, dataSource, collector);
                Object result2 = source.collect(weatherStyleCollector, continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            case 3:
                TransformingCollector decoratedCollector2 = new TransformingCollector(collector, 5);
                Object result3 = source.collect(decoratedCollector2, continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
            case 4:
                TransformingCollector decoratedCollector3 = new TransformingCollector(collector, 7);
                Object result4 = source.collect(decoratedCollector3, continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : Unit.INSTANCE;
            case 5:
                TransformingCollector filterCollector = new TransformingCollector(collector, 12);
                Object result5 = source.collect(filterCollector, continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : Unit.INSTANCE;
            case 6:
                TransformingCollector requestCollector = new TransformingCollector(collector, 13);
                Object result6 = source.collect(requestCollector, continuation);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : Unit.INSTANCE;
            case 7:
                TransformingCollector decoratedCollector4 = new TransformingCollector(collector, 14);
                Object result7 = source.collect(decoratedCollector4, continuation);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : Unit.INSTANCE;
            case 8:
                TransformingCollector decoratedCollector5 = new TransformingCollector(collector, 15);
                Object result8 = source.collect(decoratedCollector5, continuation);
                return result8 == CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : Unit.INSTANCE;
            case 9:
                TransformingCollector decoratedCollector6 = new TransformingCollector(collector, 19);
                Object result9 = source.collect(decoratedCollector6, continuation);
                return result9 == CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : Unit.INSTANCE;
            case 10:
                TransformingCollector decoratedCollector7 = new TransformingCollector(collector, 21);
                Object result10 = source.collect(decoratedCollector7, continuation);
                return result10 == CoroutineSingletons.COROUTINE_SUSPENDED ? result10 : Unit.INSTANCE;
            case 11:
                TransformingCollector releasableCollector2 = new TransformingCollector(collector, 23);
                Object result11 = source.collect(releasableCollector2, continuation);
                return result11 == CoroutineSingletons.COROUTINE_SUSPENDED ? result11 : Unit.INSTANCE;
            case 12:
                TransformingCollector epoxyCollector = new TransformingCollector(collector, 26);
                Object result12 = source.collect(epoxyCollector, continuation);
                return result12 == CoroutineSingletons.COROUTINE_SUSPENDED ? result12 : Unit.INSTANCE;
            // Default covers every mode outside 0 to 12, including negative values, and all of
            // them use code 27.
            default:
                TransformingCollector releaseCollector = new TransformingCollector(collector, 27);
                Object result13 = source.collect(releaseCollector, continuation);
                return result13 == CoroutineSingletons.COROUTINE_SUSPENDED ? result13 : Unit.INSTANCE;
        }
    }
}
