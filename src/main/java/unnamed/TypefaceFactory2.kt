/*
 * Turns font descriptors into Typeface objects, either by suspending or by blocking, and also
 * supplies a freshly emptied scratch directory. LoaderFont delegates to its own typefaceLoader.
 * ResourceFontSpec loads by resource id and then applies the font's loadingStrategy.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

class TypefaceFactory2(context: Context, kind: Int) : ValueSupplier {

  // Kind 1 keeps the given context; any other kind uses the application context.
  val context: Context = when (kind) {
    1 -> context
    else -> context.applicationContext
  }

  suspend fun loadFontAsync(font: Weighted): Typeface? {
    return when (font) {
      is LoaderFont -> font.typefaceLoader.awaitLoad(context, font)
      is ResourceFontSpec -> {
        // Suspends until FontLoaderCallback resumes the continuation; a restricted context reports
        // failure code -4 without trying to load.
        return suspendCancellableCoroutine<Typeface> { cancellableContinuation ->
          val target = FontLoaderCallback(cancellableContinuation, font)
          if (context.isRestricted) {
            target.onFailed(-4)
          } else {
            FontResourceLoader.loadTypeface(context, font.resId, TypedValue(), Typeface.NORMAL, target, false, false)
          }
        }.applyFontSettings(font.loadingStrategy, context)
      }

      else -> throw IllegalArgumentException("Unknown font type: $font")
    }
  }

  /**
   * Creates wearos_assets/streamtmp under filesDir, deletes the files directly inside it, ignoring
   * delete results, and returns the directory.
   */
  override fun get(): Any {
    val wearAssetFolder = File(childPath(context.filesDir, "wearos_assets"));
    val streamtmp = File(childPath(wearAssetFolder, "streamtmp"));
    streamtmp.mkdirs();
    //Clear existing files
    streamtmp.listFiles()?.forEach { it.delete() };
    return streamtmp;
  }

  /**
   * Unlike loadFontAsync, unknown font types return null instead of throwing; a null resource
   * typeface fails at the null assertion.
   */
  fun loadFontBlocking(font: Weighted): Typeface? {
    return when (font) {
      is LoaderFont -> font.typefaceLoader.loadBlocking(context, font)
      is ResourceFontSpec -> {
        val typeface = FontResourceLoader.getTypeface(context, font.resId);
        typeface!!.applyFontSettings(font.loadingStrategy, context)
      }

      else -> null
    }

  }
}
