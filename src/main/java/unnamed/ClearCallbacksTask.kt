/*
 * Runnable that drops all queued handler work and pending items, then resets both controller
 * targets.
 */
package unnamed

class ClearCallbacksTask(val controller: MapController) : Runnable {
    override fun run() {
        // A null token removes every callback and message on this handler.
        controller.handler.removeCallbacksAndMessages(null)
        controller.pendingItems.clear()
        controller.reset(controller.primaryTarget)
        controller.reset(controller.secondaryTarget)
    }
}
