package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The edit-name dialog with a name and a cancel button, and with an e-mail field that is not yet
 * valid.
 */
class CommonEditNameStatePreviewProvider : PreviewParameterProvider<CommonEditNameState> {
    override val values: Sequence<CommonEditNameState> = sequenceOf(
        CommonEditNameState(
            cancelable = true,
            title = "Flight name",
            subtitle = null,
            debounceMillis = null,
            text = "Trip to Rome",
            label = "Name",
            inputType = CommonEditNameState.InputType.Text,
            footer = null,
            showSecondaryButton = true,
            primaryButtonText = "Save",
            primaryEnabled = true,
        ),
        CommonEditNameState(
            cancelable = false,
            title = "E-mail",
            subtitle = "Where the export is sent",
            debounceMillis = 300,
            text = "name@",
            label = "E-mail",
            inputType = CommonEditNameState.InputType.Email,
            footer = null,
            showSecondaryButton = false,
            primaryButtonText = "Send",
            primaryEnabled = false,
        ),
    )
}
