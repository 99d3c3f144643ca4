/*
 * Two-argument callback that turns a submitted rating and code into a CodeSubmitted event for the
 * captured suggestion id, with isCodeSkipped set to false, and passes the event to onResult.
 */
package unnamed

class SubmitCodeCallback(
    private val onResult: (AirlineSuggestionEvent) -> Unit,
    private val id: String,
    private val config: SearchScreenItem.SuggestionAirline
) : (Long, String) -> Unit {
    override fun invoke(rating: Long, code: String) {
        // config.state.airlineCode is read when the callback runs, not when it is constructed.
        onResult(
            AirlineSuggestionEvent.CodeSubmitted(
                submittedCode = code,
                rating = rating,
                suggestionId = id,
                sugestedByUserCode = config.state.airlineCode,
                isCodeSkipped = false,
            )
        )
    }
}
