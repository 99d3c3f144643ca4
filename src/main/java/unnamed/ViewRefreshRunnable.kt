/*
 * Adapts ViewRefresher to Runnable: each run calls owner.refresh() once, so it can be posted
 * wherever a Runnable is accepted.
 */
package unnamed

class ViewRefreshRunnable(val owner: ViewRefresher) : Runnable {
    override fun run() = owner.refresh()
}
