/*
 * Gesture node that runs gesture blocks through channelState. It launches the enter and exit
 * transitions as coroutines when a gesture starts or stops. channelState must be set before
 * runGesture runs.
 */
package unnamed

internal class ScopedAnimationNode(
  onExit: (TimestampedFlag) -> Unit,
  enabled: Boolean,
  layoutState: HorizontalAlignment,
  window: Window
) : GestureNode(onExit, enabled, layoutState, window) {
  lateinit var channelState: LayoutState
  lateinit var owner: Window
  var isPinned = false
  var enterTransition: TriFunction? = null
  var exitTransition: TriFunction? = null

  override suspend fun runGesture(
    block: GestureBlock
  ) {
    channelState.setBuckets { block.invoke(this) }
  }

  override fun onGestureStarted(source: Long) {
    // Launches only while attached and when the transition is not the ZERO_SCALE sentinel.
    // UNDISPATCHED runs it at once until its first suspension. A null transition launches a
    // coroutine that does nothing.
    if (isAttached && enterTransition != ModifierFactory.ZERO_SCALE) {
      coroutineScope.launchCoroutine(start = LaunchMode.UNDISPATCHED) {
        enterTransition?.invoke(this, source)
      }
    }
  }

  override fun onGestureStopped(exitProgress: TimestampedFlag2) {
    if (isAttached && exitTransition != ModifierFactory.UNIT_SCALE) {
      coroutineScope.launchCoroutine(start = LaunchMode.UNDISPATCHED) {
        exitTransition?.invoke(this, exitProgress)
      }
    }
  }

  override fun pinned(): Boolean = isPinned
}
