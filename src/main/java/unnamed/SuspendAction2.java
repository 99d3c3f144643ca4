/*
 * Declares a suspending action that takes image decoder factory parameters and a continuation and
 * returns an Object result.
 */
package unnamed;

public interface SuspendAction2
{
    Object invoke(final AndroidImageDecoderFactoryParams p0, final ContextualContinuation p1);
}
