/*
 * Link state meaning the link is ready; printed as Ready.
 */
package unnamed

data class ReadyState2(
    val link: String
): LinkState {
    override fun toString(): String = "Ready(link=$link)"
}
