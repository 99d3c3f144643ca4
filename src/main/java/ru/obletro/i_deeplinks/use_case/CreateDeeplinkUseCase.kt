/*
 * Use case that asks a creator for a deeplink string of a given type and returns the outcome as a
 * request result via safeExecute.
 */
package ru.obletro.i_deeplinks.use_case

import ru.obletro.i_deeplinks.api.creator.DeeplinkCreator
import ru.obletro.i_deeplinks.data.CreateDeeplinkType

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.safeExecute

class CreateDeeplinkUseCase(
    private val creator: DeeplinkCreator
) : ApiUseCase<CreateDeeplinkUseCase.Params, String>() {

    class Params(
        val type: CreateDeeplinkType
    )

    override suspend fun invoke(input: Params): RequestResult<String> {
        return safeExecute {
            // A null from the creator is thrown as an exception inside safeExecute, so a missing
            // link is reported as an error rather than returned as null.
            creator.invoke(
                DeeplinkCreator.Params(
                    type = input.type
                )
            ) ?: throw IllegalStateException("No deeplink for ${input.type}")
        }
    }
}
