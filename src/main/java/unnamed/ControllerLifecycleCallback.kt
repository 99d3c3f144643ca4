package unnamed

/**
 * Detaches the screen's snack handler from the message controller (on the screen's pause).
 */
class ControllerLifecycleCallback(
    private val messageController: MessageController,
) : () -> Unit {

    override fun invoke() {
        messageController.detach()
    }
}
