package unnamed

/**
 * An accessibility action.
 *
 * @param label the label of the action, or null if the action has no label.
 * @param action the action itself or null if there is no action.
 */
data class AccessibilityAction(
    val label: String?,
    val action: ActionCallback?,
)
