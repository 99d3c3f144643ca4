package ru.obletro.mad_koin_compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.reflect.KClass
import org.koin.compose.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.TypeQualifier
import unnamed.ScopeStateHolder
import unnamed.ScreenScope

/**
 * Draws a screen with its view model and its scope's state holder, as [WithKoinScopedVm] does: the
 * holder (the one handed in, else the scope's own) is declared in the screen's scope before the
 * view model is resolved, so the view model and the content share it.
 */
@Composable
fun <VM : Any> WithKoinScopedVmFlow(
    scopedStateHolder: ScopeStateHolder?,
    id: String,
    vmClass: KClass<VM>,
    parameters: ParametersDefinition? = null,
    content: @Composable (ScreenScope, ScopeStateHolder, VM) -> Unit,
) {
    val koin = getKoin()
    val scope = remember(id, vmClass) { koin.getOrCreateScope(id, TypeQualifier(vmClass)) }
    val holder = remember(scope, scopedStateHolder) {
        scopedStateHolder ?: scope.getOrNull<ScopeStateHolder>() ?: ScopeStateHolder()
    }
    val vm = remember(scope, holder) {
        scope.declare(holder, allowOverride = true)
        scope.get<VM>(vmClass, null, parameters)
    }
    val screenScope = remember(scope) { ScreenScope(id, scope) }
    content(screenScope, holder, vm)
}
