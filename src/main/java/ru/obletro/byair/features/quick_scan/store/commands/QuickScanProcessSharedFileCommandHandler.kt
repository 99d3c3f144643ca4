/*
 * Passes a shared file on only for subscribers. It reads the local user info once and emits the
 * file as a success or a NoSubscription failure.
 */
package ru.obletro.byair.features.quick_scan.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import unnamed.RequestResult.Failure as AttachFailure
import unnamed.RequestResult.Success as AttachSuccess
import unnamed.CommandHandler
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.UploadResultEvent as ImportFileResult
import unnamed.getOrDefault

class QuickScanProcessSharedFileCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : CommandHandler<QuickScanStoreCommand.ProcessSharedFile>(QuickScanStoreCommand.ProcessSharedFile::class) {

    override suspend fun doWork(command: QuickScanStoreCommand.ProcessSharedFile): Flow<ImportFileResult> = flow {
        // A null uri ends the flow with no event, so the store gets no answer for it.
        val file = command.fileUri ?: return@flow
        // Only the first emission is read, and a missing emission, a failed result or a null
        // isSubscriber all count as no subscription.
        val hasSubscription = getLocalUserInfoUseCase().firstOrNull()?.getOrDefault(null)?.isSubscriber == true
        if (!hasSubscription) {
            emit(ImportFileResult(AttachFailure(Error.NoSubscription())))
        } else {
            emit(ImportFileResult(AttachSuccess(file)))
        }
    }

    sealed class Error : Throwable() {
        class NoSubscription : Error()
    }

}
