package unnamed

/**
 * Contents of the free import card; action may be null.
 */
internal data class AppFreeImportCardState(
    val title: StringSource,
    val subtitle: StringResource,
    val action: ActionLink?,
)
