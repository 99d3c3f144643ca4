/*
 * Builds a solid background bitmap, stores it and the shared image through the owner's bitmap
 * storage, and emits one BitmapsPrepared effect carrying both stored results or a failure.
 */
package unnamed

import android.graphics.Bitmap

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<StoryShareFeature.Effect>.emitPreparedBitmaps(
  owner: StoryShareEffectHandler,
  request: StoryShareAction.ShareImage
) {
  val repository = owner.bitmapStorage
  val background = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
  background.eraseColor(if (request.whiteBackground) -1 else -13619065)
  // Both stores run before either result is checked, so a failed background store still stores the
  // image.
  val backgroundResult = repository.store(background)
  val imageResult = repository.store(request.image)
  // Both succeeded: pair them up; otherwise report the first failure found
  val compositeRequest = if (backgroundResult is Outcome.Success && imageResult is Outcome.Success) {
    Outcome.Success(backgroundResult.data to imageResult.data)
  } else {
    Outcome.Failure(
      (backgroundResult as? Outcome.Failure)?.error
        ?: (imageResult as? Outcome.Failure)?.error
        ?: RuntimeException()
    )
  }
  emit(StoryShareFeature.Effect.BitmapsPrepared(compositeRequest))
}
