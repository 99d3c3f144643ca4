package unnamed

/**
 * One row of the flight compensations list.
 */
interface CompensationListItem
