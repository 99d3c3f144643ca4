/*
 * Runs a wrapped AsyncFunction under a captured TraceContext, reporting any throwable before
 * rethrowing it.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture

class ContextPropagatingFunction(
    private val context: TraceContext,
    private val delegate: AsyncFunction<Any?, Any?>,
) : AsyncFunction<Any?, Any?> {
    // Runs the delegate with the captured context installed, then restores the previous context.
    @Throws(Exception::class)
    override fun apply(i: Any?): ListenableFuture<Any?> {
        val span = Tracer.currentState()
        val previousContext = Tracer.swap(span, this.context)
        try {
            // A null result becomes an IllegalStateException, which the catch below also reports
            // and rethrows.
            return delegate.apply(i)
                ?: throw IllegalStateException("AsyncFunction should return a ListenableFuture instead of null.")
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            throw e
        } finally {
            // Restores the previous context whether the delegate returned or threw.
            Tracer.swap(span, previousContext)
        }
    }

    override fun toString(): String {
        // Output is the delegate's own string inside propagating=[...].
        return String.format("propagating=[%s]", delegate)
    }
}
