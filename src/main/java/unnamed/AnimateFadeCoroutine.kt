/*
 * Picks one of owner's color, scale or space by variant and calls b on it with a fixed target and
 * animationScope.
 */
package unnamed

internal class AnimateFadeCoroutine(
    private val variant: Int,
    private val owner: PieDetails,
    private val animationScope: CacheValue,
) {
    suspend fun run() {
        when (variant) {
            0 -> owner.color.b(owner.pie.color, animationScope)
            1 -> owner.scale.b(1f, animationScope)
            else -> owner.space.b(0f, animationScope)
        }
    }
}
