/*
 * Goes through the fonts in list order and tries each one whose loadingStrategy() is 2 through the
 * loader's cache. The first typeface that comes back is synthesized and published into the state
 * holder that value reads. On every exit, loadFonts clears loading and reports the held value
 * through onResult. loadFont wraps one fetch in a 15000 ms timeout and turns failures into null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * A helper class to load a list of fonts.
 */
class FontListLoader(
  val fonts: List<FontSpec>,
  context: Any?,
  val resolver: Resolver,
  val loader: TypefaceLoader,
  val onResult: (LoadResult) -> Unit,
  val scope: PlatformLoader
) : ValueState<Any?> {

  val _result: LoadingState = FontStateHolder(context)

  override val value get() = _result.value

  var loading: Boolean = true

  suspend fun loadFonts() {
    try {
      for (i in fonts.indices) {
        val font = fonts[i]
        // Only asynchronously loaded fonts are handled here
        if (font.loadingStrategy() == 2) {
          val result = loader.runCached(font, scope) { loadFont(font) }
          if (result != null) {
            _result.value = synthesizeTypeface(resolver.synthesis, result, font, resolver.weight, resolver.style)
            return
          } else {
            // A null result only yields and moves on to the next font.
            yieldNow()
          }
        }
      }
    } finally {
      val shouldCache = coroutineContext.isRightToLeft
      loading = false
      onResult(LoadResult(_result.value, shouldCache))
    }
  }

  suspend fun loadFont(font: FontSpec): Any? {
    try {
      return runWithTimeout(15000L) { scope.awaitLoad(font) }
    } catch (exception: CancellationException) {
      // Cancellation is rethrown unless the context's isRightToLeft is set, in which case it
      // returns null. Other exceptions go to the context's ErrorHandler if one exists.
      if (!coroutineContext.isRightToLeft) {
        throw exception
      }
    } catch (exception: Exception) {
      (coroutineContext[ErrorHandlers.key] as ErrorHandler?)?.handleError(
        IllegalStateException("Unable to load font $font", exception),
        coroutineContext
      )
    }
    return null
  }
}
