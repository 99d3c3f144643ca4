/*
 * Layout node that measures its child at exactly one size, based on the stored width and height
 * clamped into the incoming constraints. When only one axis is unbounded, the size on that axis
 * follows the stored ratio. The node then takes the child's measured size and places the child at
 * the origin.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

class AspectRatioModifierNode(
	var width: Int = 0,
	var height: Int = 0,
) : Modifier.Node(), LayoutModifierNode {

	override fun MeasureScope.measure(
		measurable: Measurable,
		constraints: Constraints
	): MeasureResult {

		// Clamping uses the incoming min and max bounds on each axis. When both axes are
		// unbounded, width and height pass through unchanged.
		val size = constraints.constrain(IntSize(width, height))

		// When one side is unbounded, derive it from the other using the width/height ratio
		val c = when {
			// Example: width 400, height 200 and maxWidth 320 give size.width 320 and height
			// 320*200/400 = 160. Integer division truncates, and the width != 0 check avoids
			// dividing by zero.
			constraints.maxHeight == Constraints.Infinity && constraints.maxWidth != Constraints.Infinity && width != 0 -> {
				Constraints.fixed(
					size.width,
					(size.width * height) / width
				)
			}

			// The derived width is not clamped again against the incoming constraints.
			constraints.maxWidth == Constraints.Infinity && constraints.maxHeight != Constraints.Infinity && height != 0 -> {
				Constraints.fixed(
					(size.height * width) / height,
					size.height
				)
			}

			else -> {
				// This branch covers both axes bounded, both unbounded, and a zero ratio side.
				Constraints.fixed(
					size.width,
					size.height
				)
			}
		}

		val placeable = measurable.measure(c)
		return layout(placeable.width, placeable.height) {
			placeable.placeRelative(0, 0)
		}
	}
}
