/*
 * Wraps a LinkItemData state so it can serve as a LinkTarget.
 */
package unnamed

internal data class Tip(val state: LinkItemData) : LinkTarget
