/*
 * Tip form states. Editing may have no category yet, Filled requires a category plus a timestamp
 * and airport code, and PickedFile holds a URI and a file, either of which may be null.
 */
package unnamed

import android.net.Uri
import java.io.File
import ru.obletro.domain.airport.tips.AirportTipCategory

sealed interface TipState {

    class Editing(
        val selectedFiles: List<File>,
        val text: String,
        val category: AirportTipCategory?,
    ) : TipState

    class Filled(
        val selectedFiles: List<File>,
        val text: String,
        val category: AirportTipCategory,
        val timestamp: Long,
        val airportIata: String,
    ) : TipState

    class PickedFile(val uri: Uri?, val file: File?) : TipState
}
