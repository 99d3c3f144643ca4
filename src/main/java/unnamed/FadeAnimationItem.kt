/*
 * Pairs an arbitrary key with its transition, and toString reports it as
 * FadeInFadeOutAnimationItem.
 */
package unnamed

data class FadeAnimationItem(
    val key: Any?,
    val transition: ComposeKey,
) {
    override fun toString(): String = "FadeInFadeOutAnimationItem(key=$key, transition=$transition)"
}
