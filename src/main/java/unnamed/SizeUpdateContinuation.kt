/*
 * Animates an AnimatedFloat toward a packed Long, either whole with the default spec or one 32-bit
 * half read as float bits.
 */
package unnamed

suspend fun AnimatedFloat.animateLongHolder(size: Long) {
    animateTo(LongHolder(size), AnimationSpecs.defaultSpec)
}

suspend fun AnimatedFloat.animateHighBits(size: Long) {
    val f = Float.fromBits((size shr 32).toInt())
    animateTo(f)
}

suspend fun AnimatedFloat.animateLowBits(size: Long) {
    val f = Float.fromBits((size and 0xFFFFFFFFL).toInt())
    animateTo(f)
}
