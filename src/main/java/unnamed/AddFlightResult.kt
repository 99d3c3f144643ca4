package unnamed

/**
 * What the manual flight form's add command hands its store: the add use case's result, failure
 * included (AddManualFlightAddCommandHandler).
 */
class AddFlightResult(val result: RequestResult<Long>) : AddManualFlightIntent.Result
