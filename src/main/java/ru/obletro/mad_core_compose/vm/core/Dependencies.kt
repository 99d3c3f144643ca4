package ru.obletro.mad_core_compose.vm.core

import unnamed.DispatcherProvider
import unnamed.MessageController
import unnamed.Reporter

/**
 * What BaseVm needs from the app.
 */
interface Dependencies {

    fun dispatchers(): DispatcherProvider

    fun stateHolder(): StateHolder

    fun reporter(): Reporter

    fun messages(): MessageController
}
