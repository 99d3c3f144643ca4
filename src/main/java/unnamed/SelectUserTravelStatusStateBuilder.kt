package unnamed

/**
 * The travel status picker's state builder; its view model builds the one list itself.
 */
class SelectUserTravelStatusStateBuilder
