/*
 * Use case that turns an optional URI and an optional intent into a deeplink type by delegating to
 * the injected parser, with the call wrapped in safeExecute to give a request result.
 */
package ru.obletro.i_deeplinks.use_case

import android.content.Intent
import android.net.Uri

import ru.obletro.domain.notifications.DeeplinkType
import ru.obletro.i_deeplinks.api.parser.DeeplinkParser

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.safeExecute

internal class ParseDeeplinkUseCase(
    private val parser: DeeplinkParser
) : ApiUseCase<ParseDeeplinkUseCase.Params, DeeplinkType>() {

    class Params(
        val uri: Uri?,
        val intent: Intent?
    )

    override suspend fun invoke(input: Params): RequestResult<DeeplinkType> {
        return safeExecute {
            // Both inputs may be null, and they are passed on as they are; the parser decides how
            // to handle them.
            parser.invoke(
                DeeplinkParser.Params(
                    uri = input.uri,
                    intent = input.intent
                )
            )
        }
    }
}
