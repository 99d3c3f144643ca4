package unnamed

import com.norraren.android.R
import ru.obletro.domain.flights.FlightTravelDocument
import ru.obletro.uikit.TextSource

/**
 * The travel documents screen's state, as the reducer (unnamed/TravelDocsViewModel.kt) builds it
 * after each change: the empty screen (no document yet) or the list, the add row and one row per document.
 */
class TravelDocsStateBuilder {

    fun build(
        focusedIndex: Long,
        selection: DocumentSelection,
        documents: List<FlightTravelDocument>,
        isLoading: Boolean,
        maxCount: Int,
        isUploading: Boolean,
        flightInfo: ProBannerState?,
    ): TravelDocsViewState {
        val toolbar = ToolbarState(TextSource.ResourceIdSource(R.string.travel_docs_short))
        val action = ButtonState(TextSource.ResourceIdSource(R.string.str_upload_photo), isEnabled = !isUploading)
        if (documents.isEmpty()) {
            return TravelDocsViewState.Empty(
                toolbar = toolbar,
                proBanner = flightInfo,
                action = action,
                info = InfoBannerContent(R.drawable.ic_document, TextSource.ResourceIdSource(R.string.travel_docs_tooltip)),
                maxFiles = maxCount,
                maxFileSize = MaxFileSizeMb,
            )
        }
        val selectedIds = (selection as? DocumentSelection.Selected)?.ids
        return TravelDocsViewState.Data(
            toolbar = toolbar,
            items = listOf(AddFileItem.ActionItem(action)) + documents.map { AddFileItem.DocumentItem(it.id, it.name, it.type) },
            multiselectEnabled = selectedIds != null,
            backIconRes = R.drawable.back,
            isEditAvailable = !isUploading,
            multiselectBar = TravelDocsViewState.Data.MultiselectBar(
                visible = selectedIds != null,
                deleteEnabled = !selectedIds.isNullOrEmpty(),
            ),
            loadingState = if (isLoading) ScreenLoadingState.Loading else ScreenLoadingState.IdleLoadingState,
        )
    }

    private companion object {
        /** UploadFlightTravelDocUseCase's limit, 10 MB. */
        const val MaxFileSizeMb = 10
    }
}
