/*
 * Builds, during composition, the modifier chain for a zoom controller. It takes a coroutine scope
 * and a state seeded with ZoomLimit.Min from values returned by T(), creating each only when T()
 * gives the SharedPool.POOL sentinel. It then appends a wrapped empty modifier, two input handlers
 * keyed by key, and an event callback to the incoming modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedModifier extends LambdaBase implements SuspendFunction3 {
    public final ZoomController state;
    public final Object key;

    public ScopedModifier(ZoomController state, Object key) {
        super(3);
        this.state = state;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ChainableElement modifier = (ChainableElement) arg1;
        xr3 composer = (xr3) arg2;

        ((Number) arg3).intValue();
        n09 composerImpl = (n09) composer;

        // h0 is called five times and q(false) five times in this method, interleaved, and each
        // sentinel check sits between one of these pairs.
        composerImpl.h0(-1448446490);

        composerImpl.h0(773894976);
        composerImpl.h0(-492369756);

        Object cachedScopeHolder = composerImpl.T();
        ComposeEmptyKey emptyKey = SharedPool.POOL;

        // Only a sentinel result leads to building a new scope holder, which is passed to r0; any
        // other value is used as is.
        if (cachedScopeHolder == emptyKey) {
            CoroutineScopeHolder scopeHolder =
                    InstrumentationUtils.createScope(kotlin.coroutines.h.a, composerImpl);
            cachedScopeHolder = new androidx.compose.runtime.b(scopeHolder);
            composerImpl.r0(cachedScopeHolder);
        }
        composerImpl.q(false);

        CoroutineScopeHolder scope =
                ((androidx.compose.runtime.b) cachedScopeHolder).a;
        composerImpl.q(false);
        composerImpl.h0(-492369756);

        Object minMaxHolder = composerImpl.T();
        if (minMaxHolder == emptyKey) {
            minMaxHolder = FlowBuilder.createState(ZoomLimit.Min);

            composerImpl.r0(minMaxHolder);
        }
        composerImpl.q(false);

        ValueSetter setter = (ValueSetter) minMaxHolder;

        ZoomController zoomController = this.state;
        // getClass throws NullPointerException here when state is null, before any handler is
        // built.
        zoomController.getClass();

        SuspendLambdaTask suspendLambdaTask = new SuspendLambdaTask(zoomController, scope, null, 16);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Object keyLocal = this.key;
        ChainableElement suspendTask =
                InputModifiers.withInput(emptyModifier, keyLocal, suspendLambdaTask);

        ChainableElement effectRunner =
                InputModifiers.withInput(emptyModifier, keyLocal, new EffectRunner(zoomController, scope, setter, null));

        composerImpl.h0(1157296644);
        boolean changed = composerImpl.g(zoomController);
        Object callback = composerImpl.T();

        // The callback is rebuilt when g reports true for the controller or nothing is stored yet;
        // otherwise the stored ControllerCallback is reused.
        if (changed || callback == emptyKey) {
            callback = new ControllerCallback(zoomController, 2);
            composerImpl.r0(callback);
        }
        composerImpl.q(false);

        ChainableElement focusChangeBuilder =
                CoroutineUtils2.onEvent(emptyModifier, (Function1) callback);

        // Order matters: the wrapped empty modifier comes first, then the suspend task, the effect
        // runner and the event callback, all after the incoming modifier.
        ChainableElement finalModifier = modifier.then(BaseHandle.wrap(emptyModifier)
                .then(suspendTask)
                .then(effectRunner)
                .then(focusChangeBuilder));

        composerImpl.q(false);

        return finalModifier;
    }
}
