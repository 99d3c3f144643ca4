package unnamed

/**
 * One row of the airline filter's list in its view state.
 */
interface ArlineItem
