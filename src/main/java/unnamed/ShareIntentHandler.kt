/*
 * Turns an incoming share intent into a SharedStreamLink that carries the stream URI as a string.
 * It answers ExportDeepLinkHandled for an intent that is missing, is not ACTION_SEND, has a type
 * outside ALLOWED_SHARE_MIME_TYPES, or has no EXTRA_STREAM Uri.
 */
package unnamed

import android.content.Intent
import android.net.Uri

class ShareIntentHandler : CombinedStreamSource {
    override fun create(shouldGroup: SourceInput, nodePool: SourceCallback): Any {
        SourceChecks.verify(shouldGroup)
        return ""
    }

    override suspend fun process(input: DeepLinkInput): Any {
        val intent = input.intent
        if (intent == null) {
            return ExportDeepLinkHandled
        } else {
            if (intent.action != "android.intent.action.SEND") {
                return ExportDeepLinkHandled
            }
            if (intent.type !in ALLOWED_SHARE_MIME_TYPES) {
                return ExportDeepLinkHandled
            }
            @Suppress("DEPRECATION")
            val data = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            if (data == null) {
                return ExportDeepLinkHandled
            } else {
                return SharedStreamLink(data.toString())
            }
        }
    }

    companion object {
        val ALLOWED_SHARE_MIME_TYPES: Set<String> =
            setOf("application/pdf", "image/png", "image/jpeg", "image/jpg")
    }
}
