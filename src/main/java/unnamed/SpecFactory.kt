/*
 * Timed spec factory whose transform ignores its converter and returns a SpecResultImpl built from
 * duration, delay and easing.
 */
package unnamed

class SpecFactory(
    val duration: Int,
    val delay: Int = 0,
    val easing: FloatTransform = DEFAULT
) : Transformer4<FunctionPair, SpecResult> {

    override fun equals(other: Any?): Boolean =
        other is SpecFactory && other.duration == duration && other.delay == delay && other.easing == easing

    /**
     * Mixes the same three fields that equals compares, keeping hash and equality consistent.
     */
    override fun hashCode(): Int = (duration * 31 + easing.hashCode()) * 31 + delay

    override fun transform(converter: FunctionPair): SpecResult = SpecResultImpl(duration, delay, easing)
}
