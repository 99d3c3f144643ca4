/*
 * Restores screen state from a Bundle in a coroutine. It loads a result through the args' loader,
 * then sets the routes, applies the state and finishes the restore.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StateRestoringViewModel(
	args: NavigationArgs
) : BaseViewModel(args) {

	private var loadJob: Job? = null

	override fun restoreState(state: Bundle, factory: ViewModelFactory2) {
		// Cancelling first keeps at most one restore load pending, so an earlier call cannot
		// finish after a newer one.
		loadJob?.cancel()
		loadJob = launch {
			val resultState = args.loader().load(
				ScreenArgs(
					bundle = state,
					screenID = args.screenId(),
					parentFactory = factory,
					eventsChannel = args.eventsChannel(),
				)
			)
			// Routes are set before applyResult and finishRestore, so both steps see the restored
			// routes.
			routes = resultState.routes
			secondaryRoutes = resultState.secondaryRoutes
			applyResult(resultState.state)
			finishRestore()
		}
	}
}
