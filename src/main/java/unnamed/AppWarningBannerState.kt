/*
 * Describes a warning banner by its text, its action text and an optional icon resource.
 */
package unnamed

data class AppWarningBannerState(
    val text: StringResource,
    val actionText: StringResource,
    val iconRes: Int? = null,
)
