package unnamed

/**
 * The profile stats are to be shared.
 */
class ShareProfileStatsIntent : ConfigInterface
