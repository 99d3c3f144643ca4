package unnamed

/**
 * What the manual flight form's update command hands its store: the update use case's result,
 * failure included (AddManualFlightUpdateCommandHandler).
 */
class ManualFlightUpdateResult(val result: RequestResult<Long>) : AddManualFlightIntent.Result
