/*
 * Function object with two modes chosen by the constructor: one resets the flight search context
 * when a field is cleared, and the other is a DataStore edit body that prunes date sets down to
 * today. The reducer mode blanks only the arrival field that matches the currently focused input,
 * then drops the error and suggestions and clears loading. The storage mode leaves non-set entries
 * alone and keeps a set only if it holds today's formatted date. It records how many sets survived
 * under the count key.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class ExpiredPreferencesRemover private constructor(
    private val mode: Int,
    private val payload: Any?
) : Function1<Any?, Any?> {
    constructor(
        store: FlightsTabReducer,
        scope: Reducer.ReducerScope
    ) : this(
        0,
        scope
    )

    constructor(remover: DailyPreferencesStorage) : this(
        1,
        remover
    )

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope: BaseReducerScope = payload as Reducer.ReducerScope
                val initialCtx = p1 as FlightsSearchStateInfo
                // The focused input decides which single arrival field is blanked; any other focus
                // status keeps the context unchanged before the common reset.
                val status = (scope.state as FlightsTabState).searchInput.focus.current()
                val ctx = when (status) {
                    SearchStatus.TimePeriod -> initialCtx.copy(
                        arrivalTimePeriod = ""
                    )

                    SearchStatus.TimePeriodText -> initialCtx.copy(
                        arrivalTimePeriodString = ""
                    )

                    SearchStatus.AirportCode -> initialCtx.copy(
                        arrivalAirportCode = ""
                    )

                    SearchStatus.AirportText -> initialCtx.copy(
                        arrivalAirportString = ""
                    )

                    SearchStatus.City -> initialCtx.copy(
                        arrivalCity = ""
                    )

                    else -> initialCtx
                }
                ctx.copy(
                    lastError = null,
                    suggestions = null,
                    isLoading = false
                )
            }

            else -> {
                val remover = payload as DailyPreferencesStorage
                val preferences = p1 as MutablePreferences
                // Counts the kept sets. For example, sets {yesterday, today} and {yesterday}
                // become {today} and removed, so count ends at 1. With no surviving set, the count
                // key itself is removed rather than stored as 0.
                var count = 0L
                preferences.asMap().entries.forEach { (key, value) ->
                    if (value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        key as Preferences.Key<Any>
                        val validDate = remover.formatDate(System.currentTimeMillis())
                        (value as Set<String>).let { dateSet ->
                            if (dateSet.contains(validDate)) {
                                preferences[key] = setOf(validDate)
                                count += 1
                            } else {
                                preferences -= key
                            }
                        }
                    }
                }

                val countKey = DailyPreferencesStorage.countKey

                if (count == 0L) {
                    preferences -= countKey
                } else {
                    preferences[countKey] = count
                }
                null
            }
        }
    }
}
