package unnamed

/**
 * The edit-name dialog: its texts, the field's text, label and keyboard, and whether its main
 * button takes taps (primaryEnabled) and a cancel button is shown.
 */
data class CommonEditNameState(
    val cancelable: Boolean,
    val title: String,
    val subtitle: String?,
    val debounceMillis: Int?,
    val text: String,
    val label: String,
    val inputType: InputType,
    val footer: String?,
    val showSecondaryButton: Boolean,
    val primaryButtonText: String,
    val primaryEnabled: Boolean,
) : ViewState {
    enum class InputType {
        Text,
        Email,
    }
}
