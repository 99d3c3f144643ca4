/*
 * Builds a RecentsResult wrapping the DAO's observed flow for the current calendar year, queried
 * by the year's decimal string and passed through TransformingFlow2.
 */
package unnamed

import java.time.Year

class CurrentYearFetcher(
    private val repository: YearRepository
) : ParcelWriter() {
    suspend fun fetchCurrentYear(): RecentsResult {
        val year = Year.now().value
        val dataSource = repository.dataSource
        val yearString = year.toString()
        val itemFlow = dataSource.dao.observe(yearString)
        val mappedFlow = TransformingFlow2(itemFlow, 3)
        return RecentsResult(18, mappedFlow)
    }
}
