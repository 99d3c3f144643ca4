/*
 * Fetches the currency list from UserApi in one request; callAndMap comes from the constructor's
 * RequestResultHandler through Kotlin delegation and yields the RequestResult.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.CurrencyInfo
import ru.obletro.i_user.api.UserApi
import unnamed.NoInputUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

public class GetCurrenciesUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi
) : NoInputUseCase<List<CurrencyInfo>>(), RequestResultHandler by requestResultHandler {

    override suspend fun invoke(): RequestResult<List<CurrencyInfo>> {
        return callAndMap { api.getCurrencies() }
    }
}
