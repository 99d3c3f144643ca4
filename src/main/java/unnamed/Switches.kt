package unnamed

/**
 * Screen item that pairs its switch items with one description resource.
 */
data class Switches(
    val items: List<Any?>,
    val description: StringResource
) : ScreenItem
