/*
 * Modifier element that creates a TextFieldMinSizeNode for a style. On update, it resolves the
 * style for the node's layout direction, applies it with the current font resolver, writes it into
 * the node's min-size state and requests a remeasure. Equality and hash depend only on style.
 */
package unnamed

internal class TextFieldMinSizeElement(
  public final val style: TextStyleOverride
) : ModifierNodeElement<TextFieldMinSizeNode>() {
  public override fun inspectableProperties(info: ValueHolder25) {
    info.key = "textFieldMinSize"
    info.listeners.add(style, "style")
  }

  public override fun create(): TextFieldMinSizeNode = unnamed.TextFieldMinSizeNode(style)

  public override fun update(node: TextFieldMinSizeNode) {
    val `layoutDirection$iv` = ParcelReader.layoutNodeOf(node).layoutDirection
    val mergedStyle = ComposableUtils.resolveForDirection(style, `layoutDirection$iv`)
    node.applyStyle(mergedStyle, ParcelReader.currentValueOf(node, LocalDensity.fontResolver) as FontResolver)
    val requireLayoutNode = node.minSizeState
    // Update requires minSizeState to have been set on the node beforehand; otherwise it throws.
    if (requireLayoutNode != null) {
      EditorState.update(requireLayoutNode, null, null, mergedStyle, 23)
      // Remeasure so the new min size takes effect.
      ParcelReader.layoutNodeOf(node).requestRemeasure()
    } else {
      throw ResourceAndStringUtils.failWithMessage("Min size state is not set.")
    }
  }

  public override fun hashCode(): Int {
    val `result$iv` = style.hashCode()
    return `result$iv`
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TextFieldMinSizeElement) {
      return false
    }
    val `$this$equals_u24lambda_u240` = other
    if (style != `$this$equals_u24lambda_u240`.style) {
      return false
    }
    return true
  }
}
