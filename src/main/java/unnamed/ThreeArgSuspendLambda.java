/*
 * Suspend function that turns three CallResults into a Triple3 of a list, an optional non-blank
 * string and a value. Each invoke creates a new instance, stores the three arguments in its fields
 * and runs invokeSuspend straight away. That body returns its result directly and has no
 * suspension point.
 */
package unnamed;

import kotlin.Unit;

public final class ThreeArgSuspendLambda extends SuspendLambda implements QuadArgFunction {
    public CallResult listHolder;
    public CallResult textHolder;
    public CallResult valueHolder;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CallResult defaultsHolder3 = (CallResult) obj;
        CallResult defaultsHolder32 = (CallResult) obj2;
        CallResult defaultsHolder33 = (CallResult) obj3;
        Continuation continuation = (Continuation) obj4;
        // The 4 is the arity passed to SuspendLambda: the three arguments plus the continuation.
        ThreeArgSuspendLambda threeArgSuspendLambda = new ThreeArgSuspendLambda(4, continuation);
        threeArgSuspendLambda.listHolder = defaultsHolder3;
        threeArgSuspendLambda.textHolder = defaultsHolder32;
        threeArgSuspendLambda.valueHolder = defaultsHolder33;
        return threeArgSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CallResult defaultsHolder3 = this.listHolder;
        CallResult defaultsHolder32 = this.textHolder;
        CallResult defaultsHolder33 = this.valueHolder;
        // Rethrows if the value passed in represents a failure.
        RuntimeHelpers.throwOnFailure(obj);
        // getOrDefault supplies each fallback: EmptyList for the first result, an empty string for
        // the second (then passed through nullIfBlank), and null for the third.
        return new Triple3(Preconditions2.getOrDefault(defaultsHolder3, EmptyList.INSTANCE), BlankStrings.nullIfBlank((String) Preconditions2.getOrDefault(defaultsHolder32, "")), Preconditions2.getOrDefault(defaultsHolder33, null));
    }

    public ThreeArgSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
