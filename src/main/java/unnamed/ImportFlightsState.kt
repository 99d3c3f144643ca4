package unnamed

import androidx.annotation.DrawableRes
import ru.obletro.uikit.TextSource

/**
 * The import-from-app screen's state: the toolbar, the source app's logo, how to export from it,
 * the upload button (busy while the picked file is being sent) and the how-to button. [source] is
 * null until the view model has sent the route's source.
 */
class ImportFlightsState(
    val toolbar: ToolbarState,
    val source: ImportSourceAction.Source?,
    @DrawableRes val icon: Int?,
    val description: TextSource,
    val uploadText: TextSource,
    val howToText: TextSource,
    val uploading: Boolean,
) : ViewState
