/*
 * Handles picture commands. Each command becomes a flow that re-emits everything from
 * pictureFlowBlock. Because the base class uses transformLatest, a newer command cancels the
 * previous one.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class PictureFlowHandler2(
    val context: Context,
    val pictureProvider: ImageProcessor,
) : LatestTransformHandler<AttachmentFlowCommand, PictureFlowCommand, AttachmentFlowEvent>(
    PictureFlowCommand::class,
) {
    companion object

    /**
     * pictureFlowBlock is not called until the returned flow is collected.
     */
    override suspend fun handleCommand(command: PictureFlowCommand): Flow<AttachmentFlowEvent> = flow {
        emitAll(pictureFlowBlock(command, context))
    }
}
