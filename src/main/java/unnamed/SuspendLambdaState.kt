/*
 * Suspending function that returns the content of the AirportListState it gets, without ever
 * suspending.
 */
package unnamed

class SuspendLambdaState : suspend (AirportListState) -> Any? {

    override suspend fun invoke(state: AirportListState): Any? {

        val airportListState = state
        val result = airportListState.content
        return result
    }

}
