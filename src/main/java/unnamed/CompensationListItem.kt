package unnamed

/**
 * One row of the flight compensations list.
 */
interface CompensationListItem {

    /** The row's key in the list; unique among the rows. */
    val id: Any
}
