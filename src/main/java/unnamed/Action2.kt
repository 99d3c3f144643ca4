/*
 * Bundles an action's link, text and optional alternative link; toString prints it as Action.
 */
package unnamed

data class Action2(
    val state: ActionLink,
    val text: ReminderUi,
    val alternativeState: ActionLink?,
) : ActionModel {

    override fun toString(): String =
        "Action(state=$state, text=$text, alternativeState=$alternativeState)"
}
