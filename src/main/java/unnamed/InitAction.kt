package unnamed

/**
 * What the full stats view model sends its store when it is made. The store has already sent its
 * start commands (load, foldable, upsell) when it was bound, and its reducer reduces nothing for it.
 */
class InitAction
