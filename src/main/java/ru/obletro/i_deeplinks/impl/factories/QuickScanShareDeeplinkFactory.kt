/*
 * Handles files shared into the app rather than links. parse turns an ACTION_SEND intent carrying
 * a PDF, PNG or JPEG stream into OpenQuickScanWithFile, passing the stream URI as a string. create
 * has no link to build for this type.
 */
package ru.obletro.i_deeplinks.impl.factories

import android.content.Intent
import android.net.Uri
import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_deeplinks.api.DeeplinkEntryFactory
import ru.obletro.i_deeplinks.api.parser.DeeplinkParserFactory
import ru.obletro.i_deeplinks.data.CreateDeeplinkType

internal class QuickScanShareDeeplinkFactory : DeeplinkEntryFactory<CreateDeeplinkType.ShareQuickScan> {

    override suspend fun create(params: CreateDeeplinkType.ShareQuickScan): String = ""

    override suspend fun parse(params: DeeplinkParserFactory.Params): DeeplinkType {
        val intent = params.originalIntent ?: return DeeplinkType.None
        if (intent.action != Intent.ACTION_SEND) return DeeplinkType.None
        val mimeType = intent.type
        if (mimeType !in SUPPORTED_MIME_TYPES) return DeeplinkType.None
        // Only the single EXTRA_STREAM item is read, and the file is passed on as a URI string
        // without being opened here.
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) ?: return DeeplinkType.None
        return DeeplinkType.OpenQuickScanWithFile(uri.toString())
    }

    private companion object {

        const val MIME_TYPE_PDF = "application/pdf"
        const val MIME_TYPE_PNG = "image/png"
        const val MIME_TYPE_JPEG = "image/jpeg"
        /**
         * Both JPEG spellings are listed because the exact-match check would otherwise reject
         * image/jpg.
         */
        const val MIME_TYPE_JPG = "image/jpg"

        val SUPPORTED_MIME_TYPES = setOf(
            MIME_TYPE_PDF,
            MIME_TYPE_PNG,
            MIME_TYPE_JPEG,
            MIME_TYPE_JPG,
        )
    }
}
