package unnamed

import android.net.Uri

/**
 * The file chooser's answer to the compensations web page: the picked files, null when cancelled.
 */
sealed interface ChooserEvent {

    class FilesPicked(val uris: List<Uri?>?) : ChooserEvent
}
