/*
 * Holds a cached composable lambda, keyed by a fixed integer and taking a box scope, whose body
 * only skips or emits trace events.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ComposableLambdaParameterNaming")
object ImageWithThumbnailHolder {

    @Suppress("ObjectPropertyName")
    @JvmField
    val `ImageWithThumbnailKt-lambda-1`: ComposableLambda = composableLambdaInstance(
        key = -65713058,
        tracked = false
    ) { _: Box, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Reached only when the changed-mask check passes and the composer reports skipping;
            // the group is skipped and nothing else runs.
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // The start and end trace events are each guarded, so they are emitted only while a trace
        // is recording.
        if (isTraceInProgress()) {
            traceEventStart(
                -65713058,
                changed,
                -1,
                "com.smarttoolfactory.image.ComposableSingletons\$ImageWithThumbnailKt.lambda-1.<anonymous> (ImageWithThumbnail.kt:73)"
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
