/*
 * Compose modifier element that configures a HeightInLinesNode from a text style and minimum and
 * maximum line counts. create builds a fresh node with both cached heights set to -1. update
 * changes an existing node only when a parameter differs, then resolves the style, flags the cache
 * invalid and requests remeasurement. equals and hashCode cover the same three values, which
 * Compose compares to decide whether update runs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults

internal class HeightInLinesElement(
    val textStyle: TextStyle,
    val minLines: Int,
    val maxLines: Int,
) : ModifierNodeElement<HeightInLinesNode>() {

    override fun create(): HeightInLinesNode {
        return HeightInLinesNode().also {
            it.textStyle = textStyle
            it.minLines = minLines
            it.maxLines = maxLines
            it.cachedMinHeight = -1
            it.cachedMaxHeight = -1
        }
    }

    override fun update(node: HeightInLinesNode) {
        if (node.textStyle != textStyle ||
            node.minLines != minLines ||
            node.maxLines != maxLines
        ) {
            node.textStyle = textStyle
            node.minLines = minLines
            node.maxLines = maxLines
            // The resolved style depends on the layout direction, read from the attached layout
            // node.
            node.resolvedStyle = resolveDefaults(textStyle, node.requireLayoutNode().layoutDirection)
            node.cacheInvalidated = true
            // Forces a remeasure so the new line bounds take effect immediately.
            node.requireLayoutNode().invalidateMeasurements()
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "heightInLines"
        properties["minLines"] = minLines
        properties["maxLines"] = maxLines
        properties["textStyle"] = textStyle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeightInLinesElement) return false
        if (textStyle != other.textStyle) return false
        if (minLines != other.minLines) return false
        if (maxLines != other.maxLines) return false
        return true
    }

    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + minLines
        result = 31 * result + maxLines
        return result
    }
}
