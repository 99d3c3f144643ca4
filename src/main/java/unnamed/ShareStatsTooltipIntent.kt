package unnamed

/**
 * The share-stats tooltip was seen.
 */
class ShareStatsTooltipIntent : ConfigInterface
