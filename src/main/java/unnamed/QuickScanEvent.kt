package unnamed

import android.net.Uri
import java.time.LocalDate
import ru.obletro.domain.flights.FlightToImportFromFileInfo
import ru.obletro.domain.user.UserInfo

/**
 * The quick scan store's events: what the screen sends and what its command handlers answer.
 */
interface QuickScanEvent

/**
 * The quick scan command handlers' answers, as the reducer reads them.
 */
sealed interface ResultEvent : QuickScanEvent

/**
 * The flights import's answer: how many flights were added, or why none were.
 */
class ImportResultEvent(val result: RequestResult<Int>) : ResultEvent

/**
 * The shared file's answer: its uri, which the reducer uploads, or why it can't be (no
 * subscription).
 */
class UploadResultEvent(val result: RequestResult<String>) : ResultEvent

/**
 * The profile subscription's answer: the user (whose subscription allows the camera scan) and the
 * quick scan pro banner, if it loaded.
 */
class ProfileLoadedEvent(val profile: RequestResult<UserInfo>, val location: Notice?) : ResultEvent

/**
 * The upload's answer: the flights found in the scanned file, or why none could be read.
 */
class FlightsResultEvent(val result: RequestResult<List<FlightToImportFromFileInfo>>) : ResultEvent

/**
 * The stop of the upload was confirmed.
 */
class CancelEvent : QuickScanEvent

/**
 * The import of the picked flights was confirmed.
 */
class ImportRequest : QuickScanEvent

/**
 * The date sheet's answer for the flight being edited.
 */
class FlightEditedEvent(val result: EditResult) : QuickScanEvent

sealed interface EditResult

/**
 * A date was picked for the flight.
 */
class EditApplied(val date: LocalDate) : EditResult

/**
 * The sheet was closed without a date.
 */
class EditSkipped : EditResult

/**
 * The file picker's answer.
 */
class PayloadEvent(val payload: PickResult) : QuickScanEvent

sealed interface PickResult

class PickCancelled : PickResult

/**
 * The picked file; null when nothing was picked.
 */
class ScanUriPayload(val uri: Uri?) : PickResult

/**
 * The camera permission's answer.
 */
class FlagChangedEvent(val isGranted: Boolean) : QuickScanEvent

/**
 * The photo option picked in the options sheet, by its id.
 */
class OptionSelectedEvent(val text: String) : QuickScanEvent

/**
 * The screen's taps: go on with the import, open a flight's date, pick a flight, the scan options,
 * retry and close.
 */
class ServiceContinue : ServiceContract

class ServiceFlightSelect(val flightId: Long) : ServiceContract

class ServiceSelectFlight(val flightId: Long) : ServiceContract

class ServiceOptions : ServiceContract

class ServiceRetry : ServiceContract

class ServiceClose : ServiceContract
