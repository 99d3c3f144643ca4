/*
 * Suspend helpers that wrap a route or a flag into an effect object and hand it to
 * EffectScope.run, plus an Animatable helper that animates or snaps to a target value.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector1D

suspend fun EffectScope.runMotion(
  effect: BaseRoute,
) {
  run(
    NavigateToFlightDetailsEffect(effect)
  )
}

suspend fun Animatable<Float, AnimationVector1D>.animateToBoolean(
  isVisible: Boolean,
  finishValue: Float,
): Boolean {
  // Returns true only if the animation reached its target uninterrupted; the hidden case snaps
  // instantly and always reports true.
  return if (isVisible) {
    animateTo(finishValue).endReason == AnimationEndReason.Finished
  } else {
    snapTo(finishValue)
    true
  }
}

suspend fun EffectScope.runMotionFlag(flag: Boolean) {
  run(
    LastItemTrimmer(flag)
  )
}

suspend fun EffectScope.runMotionFlagged(
  flagObj: BaseRoute,
  flagBool: Boolean
) {
  run(
    MotionFlagEffect(
      flagObj,
      flagBool
    )
  )
}

suspend fun EffectScope.runMotionState(
  changeArea: BaseRoute
) {
  run(
    MotionStateEffect(
      changeArea
    )
  )
}
