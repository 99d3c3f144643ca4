package unnamed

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
