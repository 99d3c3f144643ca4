/*
 * List entry that wraps a Notice state as a BannerItem.
 */
package unnamed

data class ProBanner(val state: Notice) : BannerItem
