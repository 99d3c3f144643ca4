/*
 * Holds a content block built from a title and subtitle resource, an optional action button state
 * and a list of items, all four of which decide equality.
 */
package unnamed

import unnamed.ButtonState as AppButtonState

import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

class CameFrom(
  val title: StringResource,
  val subtitle: StringResource,
  val action: AppButtonState?,
  val items: List<*>,
) : ContentBlock {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameFrom) return false
    if (this.title != other.title) return false
    if (this.subtitle != other.subtitle) return false
    if (this.action != other.action) return false
    if (this.items != other.items) return false
    return true
  }

  /**
   * Title and subtitle count only by resource id. The action's hash is 0 when it is null. The
   * items' hash is added last, outside the factor of 31.
   */
  override fun hashCode(): Int {
    var num: Int = this.title.resId.hashCode()
    return this.items
      .hashCode() +
      (
          (hashCombine(this.subtitle.resId, num * 31, 31) + action.hashCode())
              * 31
      )
  }

  override fun toString(): String {
    return "CameFrom(title=" + this.title + ", subtitle=" + this.subtitle + ", action=" + this.action + ", items=" + this.items + ")"
  }
}
