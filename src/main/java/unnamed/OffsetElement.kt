/*
 * Builds and updates OffsetNode instances from a Dp offset, always with rtlAware set to true.
 * equals compares only x and y and ignores inspectorInfo, and update requests a relayout only when
 * the node's values differ.
 */
package unnamed

internal class OffsetElement(
  val x: Dp,
  val y: Dp,
  val inspectorInfo: OffsetPropertyInit,
) : ModifierNodeElement<OffsetNode>() {
  override fun create(): OffsetNode {
    val node = OffsetNode()
    node.x = x
    node.y = y
    node.rtlAware = true
    return node
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherElement = other as? OffsetElement ?: return false
    return x == otherElement.x && y == otherElement.y
  }

  override fun hashCode(): Int {
    var result = x.hashCode()
    result = 31 * result + y.hashCode()
    // The constant true stands in for the fixed rtlAware flag, matching toString.
    result = 31 * result + true.hashCode()
    return result
  }

  override fun toString(): String = "OffsetModifierElement(x=$x, y=$y, rtlAware=true)"

  override fun update(node: OffsetNode) {
    if (node.x != x || node.y != y || !node.rtlAware) {
      NodeUtils.requireLayoutNode(node).requestRelayout(false)
    }
    node.x = x
    node.y = y
    node.rtlAware = true
  }

  override fun InspectorInfo.inspectableProperties() {
    inspectorInfo.invoke(this)
  }
}
