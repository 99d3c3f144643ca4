/*
 * Runs one of three suspending operations selected by kind. It casts the three untyped arguments
 * to the types that branch expects. Kind 0 binds a session and hands a lambda and a block to
 * SuspendUtils.runUntil, returning Unit. Kind 1 delegates to a cloud controller. Every other kind
 * updates a flight service entry.
 */
package unnamed

class TaskContinuation2(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) {
    suspend fun execute(): Any {
        return when (kind) {
            0 -> {
                // Arguments must match this branch's types; a mismatch throws ClassCastException
                // here.
                val failoverTransportSession = first as FailoverTransportSession

                // The session is bound to second before the run starts.
                failoverTransportSession.bind(second)
                SuspendUtils.runUntil(
                    SessionLambda(
                        failoverTransportSession,
                        4
                    ), SuspendBlock(
                        third as SessionHandler,
                        failoverTransportSession,
                        null,
                        5
                    )
                )
                Unit
            }

            1 -> {
                val cloudController = first as CloudController
                val device = second as Device
                val transportChannel = third as Function2<*, *, *>

                cloudController.execute(device, transportChannel)
            }

            else -> {
                // Any kind other than 0 or 1, for example 7, lands here; third must be the String
                // value stored under the item's key.
                val flightService = (first as FlightRepository).flightService

                flightService.update(
                    FlightRepository.buildKey(
                        (second as FlightItem).key
                    ),
                    third as String
                )
            }
        }
    }
}
