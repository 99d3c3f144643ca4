/*
 * Acts as one of two callbacks, chosen by typeInformation.
 */
package unnamed

import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ModuleInitFunction2(
    val typeInformation: Int
    ): Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {

        when (this.typeInformation) {
            0 -> {
                val module = argument as InstanceRegistry
                // Value 0 registers a ModuleEntryDefinition in the given registry through
                // ModuleDeclarations.declare and returns Unit.
                ModuleDeclarations.declare(
                    module,
                    ModuleEntryDefinition()
                )
                return Unit
            }
            else -> {

                val semantics = argument as SemanticsPropertyReceiver
                // Any other value passes the semantics receiver to NavigationDrawerKt.u and
                // returns what it gives back.
                val result =  NavigationDrawerKt.u(
                        semantics
                )
                return result
            }
        }
    }
}
