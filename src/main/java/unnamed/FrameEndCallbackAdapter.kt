/*
 * Adapts a CompositionController into a FrameCallbackScheduler whose identity is a function
 * reference to the host's scheduleFrameEndCallback; equals and hashCode both compare through that
 * reference, which is rebuilt on every access.
 */
package unnamed

class FrameEndCallbackAdapter(
    val host: CompositionController
) : FrameCallbackScheduler, FunctionMarker {
    override fun equals(other: Any?): Boolean =
        if (other is FrameCallbackScheduler && other is FunctionMarker) functionDelegate == other.functionDelegate else false

    override val functionDelegate: FunctionDelegate
        get() = ReflectiveFunctionReference(
            1,
            0,
            CompositionController::class.java,
            host,
            "scheduleFrameEndCallback",
            "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;"
        )

    override fun hashCode(): Int = functionDelegate.hashCode()
}
