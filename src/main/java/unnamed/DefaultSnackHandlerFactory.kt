package unnamed

import android.content.Context

/**
 * Makes the snack handler that tells its listener to show each message.
 */
class DefaultSnackHandlerFactory : (Context, (SnackHandler.Event) -> Unit) -> SnackHandler {

    override fun invoke(context: Context, listener: (SnackHandler.Event) -> Unit): SnackHandler =
        object : SnackHandler {
            override fun show(message: MessageController.Message) {
                listener(SnackHandler.Event.Show(message))
            }
        }
}
