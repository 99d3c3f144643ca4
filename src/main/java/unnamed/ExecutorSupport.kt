package unnamed

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object ExecutorSupport {
    // Caches whether the device has at least 4 cores.
    var multiCoreCache: Boolean? = null

    /**
     * Defaults to null, so no background task is started unless a composition provides an
     * executor.
     */
    val LocalExecutor = staticCompositionLocalOf<Executor?> { null }

    // Runs the background task on the provided executor if conditions are appropriate
    @Composable
    fun launchOnExecutor(
        text: AnnotatedText,
        style: TextStyle2,
        fontFamilyResolver: FontFamilyResolver2,
        spans: List<Any?>
    ) {
        val executor = LocalExecutor.current ?: return
        if (!shouldUseExecutor(text.length)) {
            return
        }

        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current

        try {
            executor.execute(
                BackgroundMeasureTask(
                    style,
                    layoutDirection,
                    spans,
                    text,
                    density,
                    fontFamilyResolver
                )
            )
        } catch (e: RejectedExecutionException) {
            // The task is skipped when the executor rejects it.
        }
    }

    /**
     * True only on API 28 or later, for lengths 8 to 999, and only with at least 4 available
     * processors. For example, length 1000 always gives false.
     */
    fun shouldUseExecutor(length: Int): Boolean {
        if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
            var result = multiCoreCache
            if (result == null) {
                // Only perform the experiment if it has not already been performed and cached.
                val numCores = Runtime.getRuntime().availableProcessors()
                result = numCores >= 4
                multiCoreCache = result
            }

            return result
        }

        return false
    }
}
