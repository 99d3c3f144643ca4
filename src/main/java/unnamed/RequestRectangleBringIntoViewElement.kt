/*
 * Modifier element that creates an attach and detach observer node for a bridge callback. On
 * update it swaps in the new bridge and invokes it at once if the node is attached.
 */
package unnamed

internal class RequestRectangleBringIntoViewElement(val bridge: AndroidViewCallback) :
  ModifierNodeElement() {
  override fun create(): AttachableBase {
    return AttachDetachObserver(bridge)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestRectangleBringIntoViewElement) return false
    // The bridge is compared by identity, so a new bridge instance makes the element unequal and
    // leads to update.
    return bridge === other.bridge
  }

  override fun hashCode(): Int {
    return bridge.hashCode()
  }

  override fun inspectableProperties(info: ValueHolder25) {
    info.key = "requestRectangleBringIntoViewBridge"
  }

  override fun update(node: AttachableBase) {
    val qf = node as AttachDetachObserver
    qf.callback = bridge
    val nr = bridge
    if (qf.isAttached()) {
      nr.invoke(qf.attachCallback)
    }
  }
}
