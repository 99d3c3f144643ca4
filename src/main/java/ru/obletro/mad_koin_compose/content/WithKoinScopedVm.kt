package ru.obletro.mad_koin_compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.reflect.KClass
import org.koin.compose.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.TypeQualifier
import unnamed.ScreenScope

/**
 * Draws a screen with its view model: the view model is resolved once from the screen's Koin scope,
 * which has the screen's [id] as its scope id and the view model's class as its qualifier (a module's
 * `scope<Vm> { ... }`), with the [parameters] given.
 */
@Composable
fun <VM : Any> WithKoinScopedVm(
    id: String,
    vmClass: KClass<VM>,
    parameters: ParametersDefinition? = null,
    content: @Composable ScreenScope.(VM) -> Unit,
) {
    val koin = getKoin()
    val scope = remember(id, vmClass) { koin.getOrCreateScope(id, TypeQualifier(vmClass)) }
    val vm = remember(scope) { scope.get<VM>(vmClass, null, parameters) }
    val screenScope = remember(scope) { ScreenScope(id, scope) }
    screenScope.content(vm)
}
