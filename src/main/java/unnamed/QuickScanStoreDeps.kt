package unnamed

import android.net.Uri
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import ru.obletro.byair.features.common_options.CommonOptionsRoute

/**
 * What the quick scan store asks of the app: the quick scan pro banner; and the dialogs its view
 * model opens (the confirmations, a flight's date, the scan options).
 */
interface QuickScanStoreDeps {
    suspend fun submitQuickScan(): Flow<RequestResult<Notice?>>

    /**
     * The content uri that the camera writes the photo to.
     */
    fun photoUri(file: File): Uri

    /**
     * A yes/no question whose answer comes back under [requestKey]; [allowCancel] lets it be
     * dismissed with no answer, as the alert always may be.
     */
    fun confirm(
        title: String,
        text: String,
        positiveText: String,
        negativeText: String,
        requestKey: String,
        allowCancel: Boolean,
    ): BaseRoute

    /**
     * The date picker for a flight found without a date (or to change it), from [date].
     */
    fun dateSelection(date: LocalDate?): BaseRoute

    fun photoOptions(options: List<CommonOptionsRoute.Option>): BaseRoute
}
