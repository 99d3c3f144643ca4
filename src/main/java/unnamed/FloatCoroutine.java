/*
 * A two-argument suspend lambda that maps a dp value through the FloatMapper it receives and
 * stores the result in the target FloatHolder. create makes a fresh copy for each call and keeps
 * the mapper in density. invoke runs invokeSuspend once, and that step finishes without suspending
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatCoroutine extends SuspendLambda implements Function2 {
    public Object density;
    public final FloatHolder $target;
    public final float $valueDp;

    public FloatCoroutine(FloatHolder target, float valueDp, Continuation continuation) {
        super(2, continuation);
        this.$target = target;
        this.$valueDp = valueDp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FloatCoroutine animateBounceContent = new FloatCoroutine(this.$target, this.$valueDp, continuation);
        animateBounceContent.density = obj;
        return animateBounceContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatCoroutine) create((FloatMapper) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState2 coroutineState2 = CoroutineState2.COROUTINE_SUSPENDED;
        ResultKt.checkResult(obj);
        // density is set only by create, so running invokeSuspend on an instance not made by
        // create fails here.
        float fMap = ((FloatMapper) this.density).map(this.$valueDp);
        FloatHolder animateBounceContent2 = this.$target;
        animateBounceContent2.value = fMap;
        return Unit.INSTANCE;
    }
}
