/*
 * Sign-up screen state with a required Google link and optional Apple and email links.
 */
package unnamed

import unnamed.ViewState as ViewStateBase

data class SignUpViewState(
    val google: ActionLink,
    val apple: ActionLink?,
    val email: ActionLink?
) : ViewStateBase
