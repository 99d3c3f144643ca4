/*
 * Builds names for new travel-document files under app-specific external storage.
 */
package ru.obletro.byair.domain.travel_docs

import android.content.Context
import java.io.File

object TravelDocFiles {

    fun newDocFile(
        context: Context,
        ownerId: Long,
        docId: Long,
        fileExt: String,
    ): File {

        val dir = File(context.getExternalFilesDir(null), "travel_docs")

        if (!dir.exists()) {
            // The result of mkdirs is not checked. A failure to create the directory only surfaces
            // when a file is later written there.
            dir.mkdirs()
        }

        // Only the path is built here. The file itself is not created on disk.
        val filename = "${ownerId}_${docId}_${System.currentTimeMillis()}.${fileExt}"
        val dstFile = File(dir, filename)

        return dstFile
    }
}
