package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.obletro.uikit.TextSource

/** The options sheet with a title, a highlighted option and a badge, and without a title. */
class CommonOptionsStateProvider : PreviewParameterProvider<CommonOptionsState> {
    override val values: Sequence<CommonOptionsState> = sequenceOf(
        CommonOptionsState(
            selectedOptionId = "economy",
            title = "Seat class",
            options = listOf(
                OptionUiModel.OptionData("economy", "Economy", null, true, null, false, null, true),
                OptionUiModel.OptionData("business", "Business", "Lounge access", false, null, false, TextSource.StringSource("2"), true),
            ),
        ),
        CommonOptionsState(
            selectedOptionId = null,
            options = listOf(OptionUiModel.OptionData("delete", "Delete", null, false, null, false, null, true)),
        ),
    )
}
