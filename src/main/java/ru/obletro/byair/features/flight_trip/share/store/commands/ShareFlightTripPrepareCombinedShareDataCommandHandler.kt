/*
 * Builds combined share content for a trip. The command's map, ticket and logo bitmaps are copied,
 * joined with combineColumn and saved through the picture provider. The saved image id is then
 * emitted in one ShareData with text from the share text builder.
 */
package ru.obletro.byair.features.flight_trip.share.store.commands

import android.graphics.Bitmap
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.PictureProvider
import unnamed.ShareData
import unnamed.combineColumn

class ShareFlightTripPrepareCombinedShareDataCommandHandler(
    val pictureProvider: PictureProvider,
    val shareTextBuilder: ShareFlightTripShareTextBuilder,
) : CommandHandler<ShareFlightTripStoreCommand.PrepareCombinedShareData>(
    ShareFlightTripStoreCommand.PrepareCombinedShareData::class
) {

    override suspend fun doWork(command: ShareFlightTripStoreCommand.PrepareCombinedShareData) =
        flow {
            // Each copy is ARGB_8888 and immutable (isMutable false). Destructuring takes the
            // three copies in map, ticket, logo order.
            val (source1, source2, source3) = listOf(command.map, command.ticket, command.logo)
                .map { it.copy(Bitmap.Config.ARGB_8888, false) }
            // Kotlin evaluates arguments left to right, so the bitmap is saved before
            // shareTextBuilder is invoked.
            emit(
                ShareData(
                    imageId = pictureProvider.saveBitmap(
                        bitmap = source1.combineColumn(source2, source3)
                    ),
                    text = shareTextBuilder()
                )
            )
        }
}
