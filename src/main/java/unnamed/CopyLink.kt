/*
 * A share action that carries the URL of a link to copy.
 */
package unnamed

data class CopyLink(val url: String): ShareAction
