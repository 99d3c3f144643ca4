/*
 * Creates a BuiltScope and stores in it a coroutine made from the given two-argument suspend
 * function, passing the new scope as both of the first two arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class ScopeBuilder {
    public ScopeBuilder() {}

    public static BuiltScope startCoroutine(Function2 function2) {
        BuiltScope receiver = new BuiltScope(0);
        receiver.coroutine = CoroutineIntrinsicsKt.createCoroutineFrom(receiver, receiver, function2);
        return receiver;
    }

    public ScopeBuilder(int i) {}
}
