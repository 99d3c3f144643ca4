/*
 * Header content for sharing with friends: carries title, text and a route string, and always
 * reports the Friends share action.
 */
package unnamed

/** State for the friends header content. */
internal class FriendsState(
    override val title: ResourceText,
    override val text: ResourceText,
    val routeText: String,
) : HeaderContent {

    override val action: FlightShareType
        get() = FlightShareType.Friends

    /**
     * Equality uses only title, text and routeText; action is fixed, so it needs no comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FriendsState) return false

        if (title != other.title) return false
        if (text != other.text) return false
        if (routeText != other.routeText) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields with the usual 31 multiplier, consistent with equals.
        var result = title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + routeText.hashCode()
        return result
    }

    override fun toString(): String {
        return "Friends(title=$title, text=$text, routeText=$routeText)"
    }
}
