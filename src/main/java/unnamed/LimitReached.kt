/*
 * Import limit status carrying the upsell card state to show.
 */
package unnamed

data class LimitReached(val upsellCard: ImportLimitUpsellCardState) : ImportLimitStatus
