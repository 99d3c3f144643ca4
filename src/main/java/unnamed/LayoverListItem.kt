package unnamed

/**
 * One row of a trip's layover list.
 */
interface LayoverListItem
