/*
 * Checks a tip draft and emits one FieldsValidated holding two separate flags: whether the text
 * length is acceptable and whether a category is chosen.
 */
package ru.obletro.byair.features.airport_tips.sub_features.create.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.FieldsValidated

internal class CreateTipValidateFieldsCommandHandler :
    CommandHandler<CreateAirportTipStoreCommand.ValidateFields>(CreateAirportTipStoreCommand.ValidateFields::class) {

    override suspend fun doWork(command: CreateAirportTipStoreCommand.ValidateFields): Flow<Any> = flow {
        val fields = command.run {
            selectedFiles.size
            // The range is inclusive, so 3 or 500 characters pass and 2 or 501 fail.
            FieldsValidated(text.length in 3..500, category != null)
        }
        emit(fields)
    }
}
