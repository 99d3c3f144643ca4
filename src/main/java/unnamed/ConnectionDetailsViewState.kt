/*
 * Holds a toolbar, optional client info, a list of dates and an optional revoke button as one
 * immutable screen state.
 */
package unnamed

import unnamed.ButtonState as AppButtonState

import unnamed.ViewState as ViewStateBase
import unnamed.ToolbarState as Toolbar2

data class ConnectionDetailsViewState(
    val toolbar: Toolbar2,
    val client: ClientInfo?,
    val dates: List<Any?>,
    val revokeButton: AppButtonState?,
): ViewStateBase {
    override fun toString(): String =
        "ConnectionDetailsViewState(toolbar=$toolbar, client=$client, dates=$dates, revokeButton=$revokeButton)"
}
