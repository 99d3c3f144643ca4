/*
 * Animates progress up to 1, restarting from 0 when the item is appearing, and then clears the
 * item's state flag.
 */
package unnamed

private suspend fun DisappearingItem.animate(
    isAppearing: Boolean,
    animatedImageVector: Tagged9,
    atEnd: ItemLayout
) {

    try {

        if (isAppearing) {
            progress.snapTo(0f)
        }

        progress.animateTo(
            targetValue = 1f,
            animationSpec = animatedImageVector,
            doOnEnd = FrameUpdate(12, atEnd, this)
        )

    } finally {

        // This runs in finally, so the flag is reset even when the animation is cancelled or
        // fails.
        updateState(false)
    }
}
