/*
 * Both extensions first set an action state and then report the error, either by navigating with
 * the message or through showError.
 */
package unnamed

suspend fun ObserverFactory.showStringError(
        msg: String,
    ) {
        setActionState(StateReducer(15))
        navigator.navigate(msg, this::onError)
    }

suspend fun BaseViewModel.showThrowableError(
        error: Throwable,
    ) {
        setActionState(StateReducer(16))
        showError(error)
    }
