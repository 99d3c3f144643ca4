package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File

/**
 * Starts the system's and other apps' screens for the view models: links, shares, the store page,
 * settings, mail and maps. Every start runs from the application context in a new task; a start
 * that fails (no app handles it, for one) is passed to onError instead of being thrown.
 */
class IntentActionsManager(val context: Context) {

    fun openUrl(url: String, onError: (Throwable) -> Unit) {
        startIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), onError)
    }

    fun startIntent(intent: Intent, onError: (Throwable) -> Unit) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            onError(e)
        }
    }

    fun startChooser(intent: Intent, title: String?, onError: (Throwable) -> Unit) {
        startIntent(Intent.createChooser(intent, title), onError)
    }

    /**
     * Hands a file of the app's cache to another app (the share sheet),
     * through the app's file provider, with [text] when one is given.
     */
    @JvmOverloads
    fun openFile(path: String, onError: (Throwable) -> Unit, text: String? = null) {
        try {
            val uri = FileProvider.getUriForFile(context, "com.norraren.android.provider", File(path))
            val intent = Intent(Intent.ACTION_SEND)
                .setType(context.contentResolver.getType(uri) ?: "*/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text)
            startIntent(intent, onError)
        } catch (e: Exception) {
            onError(e)
        }
    }

    /** Hands several image files of the app's cache to another app together (the trip's story). */
    fun openFiles(paths: List<String>, onError: (Throwable) -> Unit) {
        try {
            val uris = ArrayList(paths.map { FileProvider.getUriForFile(context, "com.norraren.android.provider", File(it)) })
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startIntent(intent, onError)
        } catch (e: Exception) {
            onError(e)
        }
    }

    /** Copies a file of the app's cache into the shared pictures (the gallery). */
    fun saveFile(path: String, onError: (Throwable) -> Unit) {
        try {
            val values = ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, File(path).name) }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!.use { out -> File(path).inputStream().use { it.copyTo(out) } }
        } catch (e: Exception) {
            onError(e)
        }
    }

    fun copyToClipboard(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /** The clipboard's text (unnamed/ExternalAppLauncher's), or null when it holds none. */
    fun getClipboardText(): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return clipboard.primaryClip?.getItemAt(0)?.text?.toString()
    }

    fun shareText(text: String, title: String? = null, onError: (Throwable) -> Unit) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        startChooser(intent, title, onError)
    }

    /**
     * Opens this app's page in the store app, or on the store's site when no store app is there.
     */
    fun openAppInStore(onError: (Throwable) -> Unit) {
        val packageName = context.packageName
        startIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) {
            openUrl("https://play.google.com/store/apps/details?id=$packageName", onError)
        }
    }

    fun openNotificationSettings(onError: (Throwable) -> Unit) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        startIntent(intent, onError)
    }

    fun openAppSettings(onError: (Throwable) -> Unit) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null),
        )
        startIntent(intent, onError)
    }

    fun sendEmail(email: String, subject: String?, onError: (Throwable) -> Unit) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        startIntent(intent, onError)
    }

    fun openEmailApp(onError: (Throwable) -> Unit) {
        startIntent(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL), onError)
    }

    /**
     * Opens the app with this package, on uri when one is given; an app that is not installed is
     * reported to onError.
     */
    fun openApp(packageName: String, uri: String?, onError: (Throwable) -> Unit) {
        val intent = if (uri != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
        } else {
            context.packageManager.getLaunchIntentForPackage(packageName)
        }
        if (intent == null) {
            onError(IllegalStateException("No app with package $packageName"))
        } else {
            startIntent(intent, onError)
        }
    }

    fun openAddress(address: String, onError: (Throwable) -> Unit) {
        startIntent(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))), onError)
    }

    fun openNavigation(latitude: Float, longitude: Float, onError: (Throwable) -> Unit) {
        startIntent(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude")), onError)
    }
}
