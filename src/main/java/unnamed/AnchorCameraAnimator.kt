/*
 * Camera animator for screen-coordinate anchor values. It marks itself as an ANCHOR animator and
 * interpolates between the start and end coordinates by delegating to the shared screen-coordinate
 * evaluator. The caller can configure the underlying ValueAnimator at construction.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.annotation.RestrictTo
import com.mapbox.maps.ScreenCoordinate
import java.io.Serializable

/** @suppress */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AnchorCameraAnimator(
  options: CameraAnimatorOptions<ScreenCoordinate>,
  initFunction: ((ValueAnimator) -> Unit)?,
) : BaseCameraAnimator<ScreenCoordinate>(ScreenCoordinateEvaluator, options) {
  init {
    initFunction?.invoke(this)
  }

  public override val anchor: CameraAnimatorType = CameraAnimatorType.ANCHOR

  private companion object ScreenCoordinateEvaluator : CameraTypeEvaluator<ScreenCoordinate> {
    /**
     * Returns false for every input, so anchor values are never reported as unchanged.
     */
    override fun isUnchanged(
      cameraCurrentValue: Serializable,
      startValue: Any,
      values: Array<Any>,
    ): Boolean = false

    override fun evaluate(
      fraction: Float,
      startValue: ScreenCoordinate?,
      endValue: ScreenCoordinate?,
    ): ScreenCoordinate = CameraEvaluators.screenCoordinate.evaluate(fraction, startValue, endValue) as ScreenCoordinate
  }
}
