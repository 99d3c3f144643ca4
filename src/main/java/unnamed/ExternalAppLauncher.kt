/*
 * Opens other apps, system settings screens, store pages and links through intents started from
 * context, and reads or writes the clipboard. Most share and open methods end in
 * startIntentSafely, which runs the intent through IntentTransformer and passes start failures to
 * the caller's handleError wrapped in UnableToOpenLinkException. Files reach other apps as
 * FileProvider content URIs under one fixed authority. Story-sharing needs activityHolder.activity
 * and does nothing, or reports false, when it is null. launchAppOrStore tries the installed app,
 * then its store page, then a given URL.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File
import java.net.URLConnection
import java.util.Locale

import kotlin.text.StringsKt

import ru.obletro.base.manager.UnableToOpenLinkException

/**
 * sourceApp is sent as the source_application extra of the story intent, and activityHolder
 * supplies the activity that resolves and starts it.
 */
class ExternalAppLauncher(val context: Context, val sourceApp: String, val activityHolder: FeatureFlagStore) {
    companion object {
        @JvmStatic
        fun guessMimeType(file: File): String {
            try {
                val fromName = URLConnection.guessContentTypeFromName(file.name)
                // A null or empty result means no match by name, so the extension table decides.
                if (!fromName.isNullOrEmpty()) {
                    return fromName
                }
                return when (ReceiverHolderKt.fileExtension(file).lowercase(Locale.ROOT)) {
                    "txt", "log" -> "text/plain"
                    "jpg", "jpeg" -> "image/jpeg"
                    "png" -> "image/png"
                    "gif" -> "image/gif"
                    "pdf" -> "application/pdf"
                    "json" -> "application/json"
                    "zip" -> "application/zip"
                    "apk" -> "application/vnd.android.package-archive"
                    "xml" -> "text/xml"
                    "csv" -> "text/csv"
                    "mp4" -> "video/mp4"
                    "mp3" -> "audio/mpeg"
                    else -> "*/*"
                    }
            } catch (_: Throwable) {
                return "*/*"
            }
        }
    }
    /**
     * Replaces the primary clip with the output of StringsKt.a0 for the text, under an empty
     * label.
     */
    fun copyToClipboard(text: String) {
        (context.getSystemService("clipboard") as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("", StringsKt.a0(text).toString()))
    }

    fun getClipboardText(): String? {
        // Reads only the first item and yields null when there is no clip or that item has no
        // text.
        val text = (context.getSystemService("clipboard") as ClipboardManager).getPrimaryClip()?.getItemAt(0)?.text
        return text?.toString()
    }

    /**
     * Only checks that some activity resolves the story intent. Nothing is started, and the answer
     * is false when there is no activity.
     */
    fun canShareToInstagramStory(): Boolean {
        val activity = activityHolder.activity ?: return false
        val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            setPackage("com.instagram.android")
            setDataAndType(Uri.EMPTY, "image/*")
            this.addFlags(1)
            this.addFlags(268435456)
        }
        return activity.getPackageManager().resolveActivity(intent, 0) != null
    }

    /**
     * Opens this package's details screen. A failure reaches handleError as the raw throwable, not
     * wrapped as in startIntentSafely.
     */
    fun openAppSettings(handleError: (Throwable) -> Unit) {
        val context = context
        try {
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.parse("package:" + context.packageName)
                this.addFlags(268435456)
                context.startActivity(this)
            }
        } catch (t: Throwable) {
            handleError(t)
        }
    }

    fun openNotificationSettings(handleError: (Throwable) -> Unit) {
        try {
            val intent = Intent()
            val sdk = Build.VERSION.SDK_INT
            val context = context
            // Both branches use the same action. API 26 and up pass the package in the platform
            // extra, older versions in app_package and app_uid.
            if (sdk >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.getApplicationInfo().uid)
            }
            intent.addFlags(268435456)
            context.startActivity(intent)
        } catch (t: Throwable) {
            handleError(t)
        }
    }

    /**
     * Fallback order: start the package's launch intent, else open its store page. With no
     * packageName, packageUrl is opened instead, and with both null nothing happens and
     * handleError is not called.
     */
    fun launchAppOrStore(packageName: String?, packageUrl: String?, handleError: (Throwable) -> Unit) {
        if (packageName != null) {
            val context = context
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                val launchIntent = IntentTransformer(0, launchIntent).invoke(launchIntent) as Intent
                try {
                    context.startActivity(launchIntent)
                } catch (_: Throwable) {
                    // A start failure also falls back to the store page instead of going to
                    // handleError directly.
                    this.openMarketPage(handleError, packageName, packageUrl)
                }
                return
            }
            this.openMarketPage(handleError, packageName, packageUrl)
            return
        }
        if (packageUrl != null) {
            openUrl(packageUrl, handleError)
        }
    }

    /**
     * Below API 31 this returns without starting anything or calling handleError.
     */
    fun openExactAlarmSettings(handleError: (Throwable) -> Unit) {
        val context = context
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").apply {
                    data = Uri.parse("package:" + context.packageName)
                    this.addFlags(268435456)
                    context.startActivity(this)
                }
            }
        } catch (t: Throwable) {
            handleError(t)
        }
    }

    fun openUrl(url: String, handleError: (Throwable) -> Unit) {
        startIntentSafely(Intent("android.intent.action.VIEW", Uri.parse(url)), handleError)
    }

    /**
     * Any failure is swallowed, so handleError is accepted but never called.
     */
    fun openOwnStorePage(handleError: (Throwable) -> Unit) {
        val context = context
        val packageName = context.packageName
        val storeIntent = Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.parse("market://details?id=" + packageName))
        val launchIntent = IntentTransformer(0, storeIntent).invoke(storeIntent) as Intent
        try {
            context.startActivity(launchIntent)
        } catch (_: Throwable) {
        }
    }

    /**
     * Any throwable while building or launching through AppIdStore falls back to a plain VIEW
     * intent via startIntentSafely, so handleError only sees failures of that fallback.
     */
    fun openLink(url: String, handleError: (Throwable) -> Unit) {
        try {
            val customTabs = AppIdStore().build()
            val intent = customTabs.intent as Intent
            intent.addFlags(268435456)
            // URLs matched against this prefix are pinned to one browser package, and other URLs
            // go to whatever handler the system picks.
            if (kotlin.text.c.n(url, "https://brand.example/", false)) {
                intent.setPackage("com.android.chrome")
            }
            customTabs.launchUrl(context, Uri.parse(url))
        } catch (_: Throwable) {
            startIntentSafely(Intent("android.intent.action.VIEW").apply { this.data = Uri.parse(url) }, handleError)
        }
    }

    fun shareFile(path: String, handleError: (Throwable) -> Unit) {
        try {
            val file = File(path)
            // A missing file is reported as a plain RuntimeException, not as
            // UnableToOpenLinkException.
            if (!file.exists()) {
                handleError(RuntimeException("File does not exist: $path"))
                return
            }
            // getUriForFile throws when the file lies outside the provider's configured paths, and
            // the catch below passes that to handleError too.
            val uri = FileProvider.getUriForFile(context, "com.norraren.android.provider", file)
            val mimeType = guessMimeType(file)
            val intent = Intent("android.intent.action.SEND")
            intent.type = mimeType
            intent.putExtra("android.intent.extra.STREAM", uri)
            intent.addFlags(1)
            startIntentSafely(intent, handleError)
        } catch (t: Throwable) {
            handleError(t)
        }
    }

    /**
     * Unlike shareFile, there is no existence check or try block, so a getUriForFile exception
     * reaches the caller. Only a failed start goes to handleError.
     */
    fun shareImage(path: String, text: String?, handleError: (Throwable) -> Unit) {
        val file = File(path)
        val uri = FileProvider.getUriForFile(context, "com.norraren.android.provider", file)
        val intent = Intent("android.intent.action.SEND")
        intent.putExtra("android.intent.extra.STREAM", uri)
        if (text != null) {
            intent.putExtra("android.intent.extra.TEXT", text)
        }
        intent.setType("image/*")
        intent.addFlags(1)
        this.startIntentSafely(intent, handleError)
    }

    fun shareToInstagramStory(stickerImagePath: String?, backgroundAssetPath: String?, handleError: (Throwable) -> Unit) {
        // With no activity the call returns silently, without calling handleError.
        val activity = activityHolder.activity ?: return
        val sourceUri: Uri?
        val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            putExtra("source_application", sourceApp)
            setPackage("com.instagram.android")
            this.addFlags(1)
            this.addFlags(268435456)
        }
        val context = context
        if (stickerImagePath != null) {
            val file = File(stickerImagePath)
            sourceUri = FileProvider.getUriForFile(context, "com.norraren.android.provider", file)
            } else {
            sourceUri = null
        }
        intent.setDataAndType(sourceUri, "image/*")
        if (backgroundAssetPath != null) {
            val stickerAssetUri = FileProvider.getUriForFile(context, "com.norraren.android.provider", File(backgroundAssetPath))
            intent.putExtra("interactive_asset_uri", stickerAssetUri)
            // A URI held only in an extra is not covered by grant flags on the intent, so the
            // target package is granted access to it directly.
            activity.grantUriPermission("com.instagram.android", stickerAssetUri, 1)
        }
        try {
            // If nothing resolves the intent, launchAppOrStore opens the target's launch intent or
            // store page, with no URL fallback.
            if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                activity.startActivityForResult(intent, 0)
            } else {
                launchAppOrStore("com.instagram.android", null, handleError)
            }
        } catch (t: Throwable) {
            handleError(t)
        }
    }

    /**
     * The store intent goes through SwitchFunction2(25). A start failure is wrapped in
     * UnableToOpenLinkException and passed to a DispatchLambda3 holding this launcher, packageUrl
     * and handleError.
     */
    fun openMarketPage(handleError: (Throwable) -> Unit, packageName: String, packageUrl: String?) {
        val marketIntent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$packageName"))
        val launchIntent = SwitchFunction2(25).invoke(marketIntent) as Intent
        val dispatchHandle = DispatchLambda3(this, packageUrl, handleError)
        try {
            context.startActivity(launchIntent)
        } catch (t: Throwable) {
            dispatchHandle.invoke(UnableToOpenLinkException(t))
        }
    }

    /**
     * Errors go to SwitchFunction2(24) rather than to a caller-supplied handler.
     */
    fun openLinkDefault(url: String) {
        openLink(url) {
            SwitchFunction2(24).invoke(it)
        }
    }

    fun shareText(text: String, handleError: (Throwable) -> Unit) {
        val intent = Intent("android.intent.action.SEND").apply {
            type = "text/plain"
            putExtra("android.intent.extra.TEXT", text)
        }
        startIntentSafely(intent, handleError)
    }

    /**
     * Any start failure, whatever its type, reaches handleError wrapped in
     * UnableToOpenLinkException. The intent actually started is the one returned by
     * IntentTransformer.
     */
    fun startIntentSafely(intent: Intent, handleError: (Throwable) -> Unit) {
        val pipeline = IntentTransformer(0, intent)
        val launchIntent = pipeline.invoke(intent) as Intent
        try {
            context.startActivity(launchIntent)
        } catch (t: Throwable) {
            handleError(UnableToOpenLinkException(t))
        }
    }
}
