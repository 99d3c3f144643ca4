package unnamed

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the date last picked on the flights tab's search: called with a date it stores it, called
 * with none it gives the stored date and each later one (null until one is picked).
 */
class FlightsTabLastSelectedDateUseCase {

    private val lastSelectedDate = MutableStateFlow<LocalDate?>(null)

    suspend operator fun invoke(date: LocalDate?) {
        lastSelectedDate.value = date
    }

    operator fun invoke(): Flow<LocalDate?> = lastSelectedDate
}
