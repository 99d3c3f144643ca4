/*
 * Wraps each string in a StringPayload and hands it to handler.
 */
package unnamed

class ForwardingStringHandler(
    val handler: (AirlineSuggestionEvent.StringPayload) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        handler(AirlineSuggestionEvent.StringPayload(value))
    }
}
