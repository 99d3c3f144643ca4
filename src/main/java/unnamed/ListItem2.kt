package unnamed

/**
 * A row of a list screen, from its callers (ReferralScreenState, DividerDrawer).
 */
sealed interface ListItem2 {

    data class ListItemDivider(val hasDivider: Boolean) : ListItem2
}
