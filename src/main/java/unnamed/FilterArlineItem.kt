package unnamed

/**
 * One row of the flights tab's airline filter list.
 */
interface FilterArlineItem
