package ru.obletro.network.result_handler

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import unnamed.DispatcherProvider
import unnamed.FailureEvent

/**
 * What RequestResultHandlerDelegate runs with: the dispatcher of its calls, the banner that shows a
 * failed call, the Json that decodes an HTTP error body, and the mapper of the final error.
 */
class AdaptiveLayoutConfig(
    val dispatcherProvider: DispatcherProvider,
    val bannerState: BannerState,
    val json: Json,
    val errorMapper: ErrorMapper,
) {
    /**
     * The last failure shown, for the screen that draws the error banner.
     */
    class BannerState {
        private val state = MutableStateFlow<FailureEvent?>(null)

        val failure: StateFlow<FailureEvent?> = state

        fun show(error: Throwable) = show(FailureEvent(error))

        fun show(event: FailureEvent) {
            state.value = event
        }
    }

    fun interface ErrorMapper {
        fun map(error: Throwable): Throwable
    }
}
