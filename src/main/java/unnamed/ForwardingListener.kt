/*
 * Forwards each widget callback to the binder's current holder, and drops the call when no holder
 * is set.
 */
package unnamed

class ForwardingListener(
    private val holder: HolderBinder
) : WidgetCallbacks {
    override fun showData(data: WidgetData) {
        holder.holder?.showData(data)
    }

    override fun refresh() {
        holder.holder?.refresh()
    }

    override fun selectItem(i: Int, str: String) {
        holder.holder?.selectItem(i, str)
    }
}
