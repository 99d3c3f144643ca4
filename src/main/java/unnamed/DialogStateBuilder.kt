package unnamed

/**
 * The options sheet's state builder, which CommonOptionsVm takes; the view model builds its state
 * from the route's params itself and calls nothing on it.
 */
class DialogStateBuilder
