/*
 * Suspend lambda that sets an Animatable to a given value. invoke creates a fresh copy bound to
 * the given continuation and runs its body at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetValueAction extends SuspendLambda implements Function1 {
    public final Animatable owner;
    public final Object value;

    @Override
    public final Continuation create(Continuation continuation) {
        return new SetValueAction(owner, value, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SetValueAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is passed to d6f.l0 before any state is touched.
        d6f.l0(result);
        Animatable owner = this.owner;
        Animatable.a(owner);
        // The result of owner.c(value) is written to both state holders, so they hold the same new
        // value.
        Object newValue = owner.c(value);
        owner.c.b.setValue(newValue);
        owner.e.setValue(newValue);
        return Unit.INSTANCE;
    }

    public SetValueAction(Animatable animatable, Object value, Continuation continuation) {
        super(1, continuation);
        owner = animatable;
        this.value = value;
    }
}
