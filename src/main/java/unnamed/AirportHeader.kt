package unnamed

import ru.obletro.uikit.TextSource

/**
 * The airport page's header row (what AirportInfoStateBuilder adds as its header section): the
 * exchange rate to the user's currency when the two differ, the airport's local date and time,
 * and its weather when known.
 */
data class AirportHeader(
    val currencyRate: CurrencyRateItem?,
    val time: DateTimeItem,
    val weather: HeaderWeatherInfo?,
)

/** The header's currency line: the local currency (symbol and code) and its rate. */
data class CurrencyRateItem(
    val currency: TextSource,
    val rate: TextSource,
)

/** The header's time line: the airport's local date, and its time with the UTC offset. */
data class DateTimeItem(
    val date: String,
    val time: String,
)
