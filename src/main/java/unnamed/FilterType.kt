package unnamed

/**
 * A chip of the compensations list's filter: the claim chip or the primary one.
 */
sealed interface FilterType {
    class Claim : FilterType
    class Primary : FilterType
}
