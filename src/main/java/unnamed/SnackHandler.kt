package unnamed

/**
 * Shows a screen's messages; it tells its listener each [Event].
 */
interface SnackHandler {

    fun show(message: MessageController.Message)

    sealed interface Event {
        class Show(val message: MessageController.Message) : Event
    }
}
