/*
 * Ignores its input and always returns a new default FlightsSearchStateInfo.
 */
package unnamed

class ResetStateMapper : (FlightsSearchStateInfo) -> FlightsSearchStateInfo {

    override fun invoke(state: FlightsSearchStateInfo): FlightsSearchStateInfo {
        return FlightsSearchStateInfo()
    }
}
