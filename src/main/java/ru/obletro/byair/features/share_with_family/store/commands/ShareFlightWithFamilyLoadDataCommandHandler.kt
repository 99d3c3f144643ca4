/*
 * Loads contact data for a scope that comes from the injected params, not from the command; doWork
 * never reads the command. SingleFlightArgs sends its id wrapped in LongWrapper, AllFlightArgs
 * sends an AllFilter, and the result is emitted once inside LoadDataResult.
 */
package ru.obletro.byair.features.share_with_family.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler

class ShareFlightWithFamilyLoadDataCommandHandler(
    private val getUserSavedFlightContactsUseCase: ShareFlightWithFamilyDataRepository,
    private val params: ShareFlightWithFamilyParams
) :
    CommandHandler<ShareFlightWithFamilyStoreCommand.LoadData>(
        commandClass = ShareFlightWithFamilyStoreCommand.LoadData::class
    ) {

    override suspend fun doWork(command: ShareFlightWithFamilyStoreCommand.LoadData): Flow<Any> = flow {
        emit(
            LoadDataResult(
                getUserSavedFlightContactsUseCase.execute(
                    ParticipantRequest(
                        plan = when (val args = params.args) {
                            is SingleFlightArgs -> LongWrapper(args.id)
                            is AllFlightArgs -> AllFilter()
                        }
                    )
                )
            )
        )
    }

}
