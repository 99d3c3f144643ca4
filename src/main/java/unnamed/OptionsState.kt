/*
 * Sealed set of states for a common options flow: several phases with no payload, loaded options,
 * a failure, an empty result, and a selection that holds its index with the option list.
 */
package unnamed

import ru.obletro.byair.features.common_options.CommonOptionsRoute

sealed interface OptionsState {
    class IdleState : OptionsState
    class LoadingState : OptionsState
    class SavingState : OptionsState
    class SubmittingState : OptionsState
    class UpdatingState : OptionsState
    class DeletingState : OptionsState
    class OptionsLoaded(val options: List<CommonOptionsRoute.Option>) : OptionsState
    class OptionsError(val error: Throwable) : OptionsState
    /**
     * index is not checked against options here, so whoever creates this state must keep it in
     * range.
     */
    class OptionSelected(
        val index: Int,
        val options: List<CommonOptionsRoute.Option>
    ) : OptionsState

    class EmptyState : OptionsState
}
