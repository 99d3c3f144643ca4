package unnamed

/**
 * The edit profile view model's result holder (it keeps one, as the rate app sheet keeps its
 * RateAppResultHolder); the results themselves come through the view model's results().
 */
class ResultHandler
