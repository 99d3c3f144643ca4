package unnamed

/**
 * Hands the messages of view models to the snack handler of the screen that is attached; a
 * message shown while none is attached waits for the next one.
 */
class MessageController {

    class Message(val type: Int, val text: String)

    private var handler: SnackHandler? = null

    private val pending = ArrayDeque<Message>()

    @Synchronized
    fun show(type: Int, text: String) {
        val message = Message(type, text)
        val current = handler
        if (current != null) current.show(message) else pending.addLast(message)
    }

    @Synchronized
    fun attach(handler: SnackHandler) {
        this.handler = handler
        while (pending.isNotEmpty()) handler.show(pending.removeFirst())
    }

    @Synchronized
    fun detach() {
        handler = null
    }
}
