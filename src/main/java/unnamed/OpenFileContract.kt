package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The system document picker (ACTION_OPEN_DOCUMENT for the given MIME types), answering
 * [ImagePickState.Selected] with the picked document or [ImagePickState.Empty] when cancelled.
 */
class OpenFileContract : ActivityResultContract<Array<String>, ImagePickState>() {

    private val openDocument = ActivityResultContracts.OpenDocument()

    override fun createIntent(context: Context, input: Array<String>): Intent =
        openDocument.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ImagePickState =
        openDocument.parseResult(resultCode, intent)?.let { ImagePickState.Selected(it) } ?: ImagePickState.Empty()
}
