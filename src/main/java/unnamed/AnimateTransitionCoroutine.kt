/*
 * Starts the controller's animator with the duration as the first argument when showing and as the
 * second when hiding; the other argument is zero.
 */
package unnamed

internal suspend fun AnimateTransitionCoroutine(
    show: Boolean,
    controller: CameraState2,
    animationDurationMillis: Long,
) {
    if (!show) {
        controller.animator.animate(0L, animationDurationMillis)
    } else {
        controller.animator.animate(animationDurationMillis, 0L)
    }
}
