package unnamed

import unnamed.ViewState as ViewStateBase

/**
 * View state for the socials details screen, holding its item list.
 */
public data class SocialsDetailsViewState(
    val items: List<SocialsItem>
) : ViewStateBase
