package unnamed

/**
 * Items are untyped, so any element kind is accepted.
 */
data class TravelPurpose(
    val title: StringResource,
    val subtitle: StringResource,
    val action: ActionLink?,
    val isSkipVisible: Boolean,
    val items: List<Any>,
) : PurposeItem
