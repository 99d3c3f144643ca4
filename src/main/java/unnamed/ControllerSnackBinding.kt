package unnamed

/**
 * Attaches the screen's snack handler to the message controller (on the screen's resume).
 */
class ControllerSnackBinding(
    private val messageController: MessageController,
    private val handler: SnackHandler,
) : () -> Unit {

    override fun invoke() {
        messageController.attach(handler)
    }
}
