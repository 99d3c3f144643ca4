/*
 * Screen state for an info bottom sheet: title, text and an optional action.
 */
package unnamed

import unnamed.ViewState as ViewStateBase

data class CommonBottomSheetInfoViewState(
    val title: BeforeReminderUi,
    val text: BeforeReminderUi,
    val action: ActionLink?
) : ViewStateBase
