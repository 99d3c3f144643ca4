package unnamed

/**
 * Picks a lazy list row's key from its item (the compensations list's index lambdas take it).
 */
fun interface ItemKeySelector {
    operator fun invoke(item: Any?): Any?
}
