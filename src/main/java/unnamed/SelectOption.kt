package unnamed

/**
 * One selectable option: the shown [text], whether it is selected, and the [payload] it carries.
 */
data class SelectOption(
    val text: ReminderUi,
    val isSelected: Boolean,
    val payload: Any,
) {
    /**
     * Compact form listing text, selection and payload.
     */
    override fun toString(): String = "Option(text=$text, isSelected=$isSelected, payload=$payload)"
}
