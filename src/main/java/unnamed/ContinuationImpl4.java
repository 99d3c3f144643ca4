/*
 * Base for a suspend lambda that stores its parameter count and passes its completion continuation
 * up to the superclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl4 extends RestrictedSuspensionContinuation implements FunctionWithArity {
    private final int arity;

    public ContinuationImpl4(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        // With no completion, the text comes from the reflection factory's lambda renderer;
        // otherwise the superclass text is used.
        if (getCompletion() == null) {
            return ReflectionTypeFactory.factory.renderLambdaToString(this);
        }
        return super.toString();
    }
}
