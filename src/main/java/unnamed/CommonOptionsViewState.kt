/*
 * View state holding an optional title and an untyped item list.
 */
package unnamed

public data class CommonOptionsViewState(
    public val title: String?,
    public val items: ArrayList<*>,
) : ViewState
