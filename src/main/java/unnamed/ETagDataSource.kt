package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The ETags of the API's responses (ETagsData: "etags", a tag by request). Written from its one
 * caller, the flights' logout listener, which clears them; no built file records a tag yet.
 */
class ETagDataSource {

    private val etags = ConcurrentHashMap<String, String>()

    suspend fun clearAll() = etags.clear()
}
