package unnamed

/**
 * Marker of what a store's reducer takes in: the user's actions, the command handlers' results and
 * outside events.
 */
interface StoreAction
