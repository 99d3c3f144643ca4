/*
 * Load lifecycle states, where only Failed carries data: the error that ended loading.
 */
package unnamed

sealed interface LoadStatus {

    class Started : LoadStatus

    class Ready : LoadStatus

    class Completed : LoadStatus

    class Failed(val error: Throwable) : LoadStatus
}
