/*
 * Suspension state for KeyedLoader.load. It keeps the key and the first result across suspension
 * points, and when resumed it calls load again with itself as the continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResumeContinuation11 extends ContextualContinuation {
    public Object result;
    public int label;
    public String key;
    public Object firstResult;
    public final KeyedLoader owner;

    public ResumeContinuation11(KeyedLoader owner, ContextualContinuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit of label marks the call as a resumption rather than a fresh call.
        this.label |= 0x80000000;
        // The key argument is null because the needed state is stored in this object's fields.
        return this.owner.load(null, ((Continuation)this));
    }
}
