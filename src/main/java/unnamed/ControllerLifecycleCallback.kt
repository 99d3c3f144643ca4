package unnamed

/**
 * Detaches the screen's snack handler from the message controller (on the screen's pause).
 */
class ControllerLifecycleCallback(
    private val ms: MessageController,
) : () -> Unit {

    override fun invoke() {
        ms.detach()
    }
}
