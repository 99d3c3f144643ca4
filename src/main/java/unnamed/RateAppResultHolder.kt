package unnamed

/**
 * Made by RateAppVm with the view model (its one caller, which reads nothing from it).
 */
class RateAppResultHolder
