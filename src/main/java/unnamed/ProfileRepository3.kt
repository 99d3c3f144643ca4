/*
 * Looks up an item with interval.start as the group key and interval.end as its itemId. Its
 * localPath becomes an ExistingFile or a MissingFile depending on whether the file exists, and
 * NoOpImpl9 is returned when no item matches or the lookup throws.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException

class ProfileRepository3(
    val api: ApiHolder,
) : GroundStreamOperator() {
    suspend fun resolveLocalUri(interval: Interval): LocalUriAttempt {
        return try {
            val docs = api.dataSource.query("")
            val item = docs.itemsByKey[interval.start]?.firstOrNull { it.itemId == interval.end }
            if (item != null) {
                val path = item.localPath
                val file = Uri.parse(path).toLocalFile()
                if (file.exists()) {
                    LocalUriAttempt(ExistingFile(path))
                } else {
                    LocalUriAttempt(MissingFile())
                }
            } else {
                LocalUriAttempt(NoOpImpl9())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LocalUriAttempt(NoOpImpl9())
        }
    }
}
