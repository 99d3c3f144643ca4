/*
 * Forwards each text change to the callback as a TextChanged event.
 */
package unnamed

class StringResultCallback(val callback: (TextInputEvent) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        this.callback(TextInputEvent.TextChanged(text))
    }
}
