/*
 * Drives the progress animatable of a ProgressAnimationHost. Kind 0 animates to 1 when shown and
 * to 0 when hidden; other kinds animate to the current drag fraction.
 */
package unnamed

internal class FloatAnimationContinuation(private val kind: Int, val animationHost: ProgressAnimationHost) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val targetProgress = if (animationHost.isShown) {
                    1f
                } else {
                    0f
                }
                animationHost.progress.animatable.animateTo(targetProgress)
            }
            else -> {
                // A running animation is left alone, so drag updates don't cut it off. For
                // example, a drag of 150 with a max of 300 animates to 0.5.
                if (animationHost.progress.animatable.isRunning()) {
                    return
                }

                var newProgress = animationHost.dragOffset.currentValue()
                val maxProgress = animationHost.maxOffset()
                newProgress /= maxProgress

                animationHost.progress.animatable.animateTo(newProgress)
            }
        }
    }
}
