/*
 * Pairs the value result with the user's currency code, falling back to "USD" when the settings
 * failed or carry no currency.
 */
package unnamed

import ru.obletro.domain.settings.UserSettingsInfo

class CurrencyCombineSuspend(
    private val settingsResult: Result<UserSettingsInfo>,
    private val valueResult: Result<String>
) {
    fun combine(): CurrencyModel.Outcome.Ready {
        val userCurrency = settingsResult.getOrDefault(null)?.currency?.code ?: "USD"

        return CurrencyModel.Outcome.Ready(valueResult, userCurrency)
    }
}
