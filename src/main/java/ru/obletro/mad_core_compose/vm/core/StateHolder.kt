package ru.obletro.mad_core_compose.vm.core

/**
 * Shared state that every BaseVm hands on as its own (BaseVm delegates to it).
 */
interface StateHolder
