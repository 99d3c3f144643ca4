package unnamed

import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The quick scan store's news, as QuickScanReducer sends them.
 */
interface QuickScanEffect

/**
 * Close the screen.
 */
class ClearEffect : QuickScanEffect

/**
 * Back while a file uploads: ask whether to stop it.
 */
class LoadingEffect : QuickScanEffect

/**
 * Not every flight found is picked: ask whether to import [selectedCount] of [size].
 */
class ProgressEffect(val size: Int, val selectedCount: Int) : QuickScanEffect

class MessageEffect(val message: String) : QuickScanEffect

/**
 * The flights were imported from the flights search: close with [result], the message to show.
 */
class SearchResultEffect(val result: String) : QuickScanEffect

class GalleryEffect : QuickScanEffect

class FilePickerEffect : QuickScanEffect

/**
 * The scan options to offer: camera, gallery, files.
 */
class OptionsEffect(val options: List<CommonOptionsRoute.Option>) : QuickScanEffect

/**
 * The scan is for subscribers only: a non-subscriber's scan stops here.
 */
class UnavailableEffect : QuickScanEffect

/**
 * The quick scan's analytics: 26 the flights found were imported, 27 a file was read (with the
 * flights' [count]).
 */
class CountEvent(val count: Int, val kind: Int) : AnalyticsEvent {

    override val key: String
        get() = when (kind) {
            26 -> "Quick_scan_confirmed"
            else -> "Quick_scan_parsed"
        }

    override val params: Map<String, String>?
        get() = mapOf("count" to count.toString())
}

/**
 * The quick scan's analytics: 3, a file went to the upload. No file of the first commit gives this
 * event's key; it is named after what it records.
 */
class ScanStartedEvent(val kind: Int) : AnalyticsEvent {

    override val key: String
        get() = "Quick_scan_started"

    override val params: Map<String, String>?
        get() = null
}
