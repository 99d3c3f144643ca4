/*
 * A splash view model with no members of its own; BaseAppVm starts from a default SplashState with
 * the given deps.
 */
package ru.obletro.byair.features.splash

import ru.obletro.byair.core.vm.BaseAppVm

import unnamed.SplashState
import unnamed.ViewModelEvent
import unnamed.AppDeps as VmDeps

internal class SplashVm(
  deps: VmDeps
) : BaseAppVm<SplashState, ViewModelEvent>(
  initialState = SplashState(),
  deps = deps
)
