/*
 * Resolves emitter positions into absolute coordinates and randomizes values around a base,
 * sharing one java.util.Random.
 */
package unnamed

import java.util.Random

class ParticleEmitter(
    val emitterConfig: EmitterConfig,
    val scale: Float
) : BaseEmitter() {

    var lastEmitTime = 0f
    var emitAccumulator = 0f
    val random = Random()

    fun resolvePosition(
        position: Position?,
        size: Bounds
    ): Position.Absolute {
        return when (position) {
            is Position.Absolute -> {
                Position.Absolute(
                    x = position.x,
                    y = position.y
                )
            }

            is Position.Relative -> {
                // Relative coordinates are fractions of the bounds: x 0.5 on a width of 400 gives
                // 200.
                Position.Absolute(
                    x = size.width * position.x.toFloat(),
                    y = size.height * position.y.toFloat()
                )
            }

            is Position.Random -> {
                // Resolves both bounds of the range against the same size
                val first = resolvePosition(
                    position = position.min,
                    size = size
                )
                val second = resolvePosition(
                    position = position.max,
                    size = size
                )

                // Each axis draws its own random fraction, so x and y vary independently within
                // the resolved range.
                Position.Absolute(
                    x = MathUtils.lerp(second.x, first.x, random.nextFloat(), first.x),
                    y = MathUtils.lerp(second.y, first.y, random.nextFloat(), first.y)
                )
            }

            // A null position throws instead of falling back to a default.
            null -> throw NoWhenBranchMatchedException()
        }
    }

    fun randomizeValue(variation: Variation): Float {
        return if (variation.enabled) {
            // nextFloat lies in [0, 1), so fraction lies in [-1, 1).
            val fraction = (random.nextFloat() * 2f) - 1f
            // With base 10 and variance 0.2 the result falls between 8 and 12; when disabled, 0 is
            // returned, not the base.
            return variation.variance * variation.base * fraction + variation.base
        } else {
            0f
        }
    }
}
