/*
 * createIntent builds an image picker intent for up to maxItems images. parseResult turns the
 * result into URIs, reading the clip data when several images are picked and the data URI when one
 * is.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

// Uses the system photo picker where it is available, otherwise the document picker
internal class PickMultipleImagesContract : ActivityResultContract<Int, @JvmSuppressWildcards List<Uri>>() {

    override fun createIntent(context: Context, maxItems: Int): Intent {
        // Uses the photo picker on API 33+, or on API 30+ when the R extension version is at least
        // 2; otherwise it falls back to the document picker.
        val action = Build.VERSION.SDK_INT.takeIf {
            it >= Build.VERSION_CODES.TIRAMISU
        }?.let {
            MediaStore.ACTION_PICK_IMAGES
        } ?: Build.VERSION.SDK_INT.takeIf {
            it >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
        }?.let {
            MediaStore.ACTION_PICK_IMAGES
        } ?: Intent.ACTION_OPEN_DOCUMENT

        return Intent(action).apply {
            type = "image/*"
            // For a maxItems of 1 or less no extras are added, so a single pick is asked for; the
            // document action needs EXTRA_ALLOW_MULTIPLE to allow several.
            if (maxItems > 1) {
                putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
                if (action == Intent.ACTION_OPEN_DOCUMENT) putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        return when {
            // A cancelled pick or a missing intent gives an empty list rather than an error.
            resultCode != Activity.RESULT_OK -> emptyList()
            intent == null -> emptyList()
            // A single result gives the data URI, or an empty list when that URI is null.
            intent.clipData == null -> listOfNotNull(intent.data)
            else -> buildList {
                val clipData = intent.clipData!!
                repeat(clipData.itemCount) {
                    val uri: Uri = clipData.getItemAt(it).uri
                    add(uri)
                }
            }
        }
    }

    companion object
}
