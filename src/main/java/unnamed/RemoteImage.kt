/*
 * Wraps an airline image state as a Remote, printed as Remote(image=...).
 */
package unnamed

data class RemoteImage(val image: AirlineImageState) : Remote {
    override fun toString(): String = "Remote(image=$image)"
}
