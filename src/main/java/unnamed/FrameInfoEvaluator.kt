package unnamed

/**
 * Hands each frame straight to the supplied action and returns its result.
 */
class FrameInfoEvaluator(
    val action: (FrameInfo<Any>) -> Any
) : FrameEvaluatorBase<Any>() {
    override fun substitute(frameInfo: FrameInfo<Any>): Any {
        return action.invoke(frameInfo)
    }
}
