/*
 * Static helpers for Java callers: one sets a layer property, two append step-shaped segments to a
 * Compose PathBuilder, and one joins a prefix and a suffix after a null check.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import kotlin.jvm.internal.Intrinsics

object PathAndStringHelpers {

    @JvmStatic
    fun postEvent(key: String, value: StyleValue, layer: SymbolLayerSpec) {
        layer.setProperty(NativeProperty(key, value))
    }

    @JvmStatic
    fun drawStepPath(builder: PathBuilder, midX: Float, deltaY: Float, deltaX: Float) {
        // midX and deltaX are absolute x targets, and only deltaY moves relative to the current
        // point.
        builder.horizontalLineTo(midX)
        builder.verticalLineToRelative(deltaY)
        builder.horizontalLineTo(deltaX)
    }

    @JvmStatic
    fun drawClosedStepPath(builder: PathBuilder, width: Float, stepX: Float, stepY: Float) {
        builder.horizontalLineToRelative(width)
        builder.lineToRelative(stepX, stepY)
        builder.close()
    }

    @JvmStatic
    fun concatStrings(
        value: String?,
        paramName: String,
        prefix: String,
        suffix: String
    ): String {
        Intrinsics.checkNotNullParameter(value, paramName)
        return buildString {
            this.append(prefix)
            this.append(suffix)
        }
    }
}
