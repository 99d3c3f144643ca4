package unnamed

/** The in-app review flow's outcome, as RateAppLaunchReviewFlowCommandHandler hands it to the store. */
class RateAppReviewFlowResult(val result: RequestResult<Unit>)
