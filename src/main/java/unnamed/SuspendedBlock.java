/*
 * Suspend lambda that prepares a statement named by name on the owner's connection and passes the
 * cursor to block. It then closes the cursor and returns block's result. create copies the three
 * captured values into a new instance for a given completion. invoke builds such an instance and
 * runs it at once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuspendedBlock extends SuspendLambda implements Function1 {
    public final DatabaseOwner owner;
    public final String name;
    public final Function1 block;

    public SuspendedBlock(DatabaseOwner owner, String name, Function1 block, Continuation continuation) {
        this.owner = owner;
        this.name = name;
        this.block = block;
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation completion) {
        String currentName = name;
        Function1 currentBlock = block;
        DatabaseOwner currentOwner = owner;
        return new SuspendedBlock(currentOwner, currentName, currentBlock, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        SuspendedBlock instance = (SuspendedBlock) create((Continuation) obj);
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState2 state = CoroutineState2.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any statement is prepared.
        ResultChecks.throwOnFailure(result);
        DatabaseCursor cursor = owner.connection.prepare(name);
        Function1 action = block;
        Object invokeResult;
        // If block throws anything, the cursor is closed with that throwable and the throwable
        // still propagates. On success the cursor is closed with null.
        try {
            invokeResult = action.invoke(cursor);
        } catch (Throwable ex) {
            try {
                throw ex;
            } finally {
                FlowBuilder.closeFinally(cursor, ex);
            }
        }
        FlowBuilder.closeFinally(cursor, null);
        return invokeResult;
    }
}
