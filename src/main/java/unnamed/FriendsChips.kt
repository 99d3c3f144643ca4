/*
 * Trips list item with a fixed id, hashed only by its filter state's content.
 */
package unnamed

data class FriendsChips(
    val state: AppFiltersListState
) : TripsItemKey {
    override val id: String
        get() = "friends_chips"

    override fun hashCode(): Int {
        return state.content.hashCode()
    }
}
