/*
 * Builds stepped line paths with Compose's PathBuilder, from relative offsets, absolute
 * coordinates or a mix of both, and adds two small StringBuilder helpers.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import kotlin.jvm.internal.Intrinsics

/**
 * Example: (10, 20, 5, 3, 4) moves to (10,20), draws to (15,20), then to (18,24).
 */
fun createRelativeStepPath(
    startX: Float,
    startY: Float,
    horizontalDx: Float,
    stepDx: Float,
    stepDy: Float
): PathBuilder {
    return PathBuilder().apply {
        moveTo(startX, startY)
        horizontalLineToRelative(horizontalDx)
        lineToRelative(stepDx, stepDy)
    }
}

/**
 * Mutates sb and returns its whole contents, e.g. "a" then true and "b" gives "atrueb".
 */
fun appendToBuilder(sb: StringBuilder, value: Boolean, fragment: String): String {
    sb.append(value)
    sb.append(fragment)
    return sb.toString()
}

/**
 * Throws when value is null, naming paramName in the error; value is otherwise unused.
 */
fun createCheckedStringBuilder(value: String?, paramName: String, prefix: String): StringBuilder {
    Intrinsics.checkNotNullParameter(value, paramName)
    return StringBuilder(prefix)
}

/**
 * The third step is absolute, so the final y is targetY whatever verticalDy was.
 */
fun addRelativeSteps(
    builder: PathBuilder,
    verticalDy: Float,
    horizontalDx: Float,
    targetY: Float,
    trailingDx: Float
) {
    builder.verticalLineToRelative(verticalDy)
    builder.horizontalLineToRelative(horizontalDx)
    builder.verticalLineTo(targetY)
    builder.horizontalLineToRelative(trailingDx)
}

/**
 * Example: (0, 0, 5, 8, 9) traces (0,0) to (5,0) to (5,8) to (9,8).
 */
fun createAbsoluteStepPath(
    startX: Float,
    startY: Float,
    firstX: Float,
    targetY: Float,
    secondX: Float
): PathBuilder {
    return PathBuilder().apply {
        moveTo(startX, startY)
        horizontalLineTo(firstX)
        verticalLineTo(targetY)
        horizontalLineTo(secondX)
    }
}
