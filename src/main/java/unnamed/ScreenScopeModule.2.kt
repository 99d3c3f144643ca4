/*
 * Module callback chosen by kind: 0 registers the aircraft details dependencies on a screen scope
 * DSL, 1 only checks that its argument is a ScreenAction, 2 tells whether a text part is
 * emphasised, and any other kind returns its argument as a TextUnit.
 */
package unnamed

import androidx.compose.ui.unit.TextUnit

import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsVm

class ScreenScopeModule(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Registers the aircraft details dependencies as scoped definitions of the screen scope
                val screenScope = arg as ScreenScopeDsl
                // All six definitions share the screen's scope qualifier, no own qualifier,
                // Kind.Scoped and no secondary types; only the launch params are registered by
                // hand, and the others go through registerScoped.
                val launchParamsDefinition = AircraftDetailsLaunchParamsFactory(0)
                val scopeQualifier = screenScope.scopeQualifier
                val secondaryTypes = emptyList<Any?>()
                val scoped = Kind.Scoped
                // The arguments are, in order, the scope qualifier, the primary type, a null
                // qualifier, the factory callback, the kind and the secondary types.
                val definition = BeanDefinition(
                    scopeQualifier,
                    AircraftDetailsLaunchParams::class,
                    null,
                    launchParamsDefinition,
                    scoped,
                    secondaryTypes,
                )
                val factory = ScopedInstanceFactory(definition)
                val module = screenScope.module
                // The factory is indexed in the module under its primary type,
                // AircraftDetailsLaunchParams.
                module.indexPrimaryType(factory)
                Pair(module, factory)
                val vmDefinition = AircraftDetailsVmFactory(0)
                val qualifier = screenScope.scopeQualifier
                val vmFactory = registerScoped(
                    BeanDefinition(qualifier, AircraftDetailsVm::class, null, vmDefinition, scoped, emptyList()),
                    module,
                )
                Pair(module, vmFactory)
                val stateSourceDefinition = AircraftDetailsStateSourceFactory(0)
                val stateSourceFactory = registerScoped(
                    BeanDefinition(qualifier, AircraftDetailsStateSource::class, null, stateSourceDefinition, scoped, emptyList()),
                    module,
                )
                Pair(module, stateSourceFactory)
                val airlineSourceDefinition = AirlineSourceFactory(0)
                val airlineSourceFactory = registerScoped(
                    BeanDefinition(qualifier, AirlineSource::class, null, airlineSourceDefinition, scoped, emptyList()),
                    module,
                )
                Pair(module, airlineSourceFactory)
                val tipsSourceDefinition = TipsSourceFactory(0)
                val tipsSourceFactory = registerScoped(
                    BeanDefinition(qualifier, TipsSource::class, null, tipsSourceDefinition, scoped, emptyList()),
                    module,
                )
                Pair(module, tipsSourceFactory)
                val tipsDeleteSourceDefinition = TipsDeleteSourceFactory(0)
                val tipsDeleteSourceFactory = registerScoped(
                    BeanDefinition(qualifier, TipsDeleteSource::class, null, tipsDeleteSourceDefinition, scoped, emptyList()),
                    module,
                )
                Pair(module, tipsDeleteSourceFactory)
                return Unit
            }
            1 -> {
                // Kind 1 only casts its argument, which throws if it is not a ScreenAction, and
                // returns Unit.
                arg as ScreenAction
                return Unit
            }
            2 -> {
                val part = arg as TextFormatter.Part
                // Only Bold and Accent count: a Bold part gives true, and any other part type
                // gives false.
                return part is TextFormatter.Part.Bold || part is TextFormatter.Part.Accent
            }
            else -> return arg as TextUnit
        }
    }
}
