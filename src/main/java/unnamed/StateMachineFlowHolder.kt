/*
 * Maps each Stop input to a StateMappingFlow over the state machine's stateFlow. The input itself
 * is ignored, so every call wraps the same source flow.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class StateMachineFlowHolder(
    val stateMachine: FavoriteStateMachine
): BaseUseCase<LocationCommand.Stop, Any>(LocationCommand.Stop::class) {

    override suspend fun createFlow(input: LocationCommand.Stop): Any {

        val stateFlow = this.stateMachine.stateFlow

        val dataFlow         = StateMappingFlow(stateFlow)
        return dataFlow
    }
}
