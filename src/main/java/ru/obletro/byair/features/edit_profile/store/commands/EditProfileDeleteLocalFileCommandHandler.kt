/*
 * Deletes the local file carried by the command, through a flow that completes without emitting
 * any partial result.
 */
package ru.obletro.byair.features.edit_profile.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.EditProfileStoreEvent as EditProfileStorePartialResult
import java.util.concurrent.CancellationException

class EditProfileDeleteLocalFileCommandHandler :
    CommandHandler<EditProfileStoreCommand.DeleteLocalFile>(
        EditProfileStoreCommand.DeleteLocalFile::class
    ) {
    override suspend fun doWork(
        command: EditProfileStoreCommand.DeleteLocalFile,
    ): Flow<EditProfileStorePartialResult> {
        return flow {
            // Deletion failures are ignored; cancellation is still propagated.
            try {
                // The boolean returned by delete is discarded, so a file that could not be removed
                // goes unreported.
                command.file.delete()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
        }
    }
}
