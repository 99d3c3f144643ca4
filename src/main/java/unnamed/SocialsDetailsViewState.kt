/*
 * View state holding the ordered list of socials items to show.
 */
package unnamed

public data class SocialsDetailsViewState(
    val items: List<SocialsItem>
) : ViewState
