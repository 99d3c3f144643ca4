package unnamed

/**
 * Sent by the my flights filter once the new active filters are in place.
 */
class FiltersUpdated
