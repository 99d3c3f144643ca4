/*
 * One function object serves many one-argument callbacks: the caseIndex given at construction
 * picks the branch that invoke runs. Each branch casts the untyped argument to the type it expects
 * and returns its own kind of result. Several branches register bean definitions into a registry,
 * and each definition carries another function object (LambdaSwitch or FeatureFactory) with its
 * own index. Other branches are small Compose helpers, store callbacks and property reads. The
 * only state is the immutable caseIndex, so one instance can be invoked any number of times, and
 * each call is independent of the last.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.CorruptionException
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipPrepareImageCommandHandler
import ru.obletro.byair.features.connections.store.commands.ConnectionsListenScreenOpenedCommandHandler
import ru.obletro.byair.features.connections.store.commands.ConnectionsLoadDataCommandHandler
import ru.obletro.byair.features.connections.store.commands.ConnectionsSubscribeToUserInfoCommandHandler
import ru.obletro.byair.features.connections.sub_features.details.store.commands.ConnectionDetailsLoadDataCommandHandler
import ru.obletro.byair.features.connections.sub_features.details.store.commands.ConnectionDetailsRevokeCommandHandler
import ru.obletro.byair.features.connections.sub_features.setup.store.commands.ConnectionSetupLoadDataCommandHandler

/**
 * caseIndex never changes after construction. Values 0 through 28 have their own branch; any other
 * value, negative ones included, reaches the else branch, which expects a ScreenStore.
 */
class SwitchedFunction(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The result type depends on the branch. Side-effect branches return Unit, 3 returns a spec, 5
     * returns null, 7 returns false, 18 returns a String, and 26 returns a LazySizedSpan. Branches
     * 9, 10, 13 and 20 return a value read from the argument or the argument itself. Each cast is
     * to a non-null type, so a null argument or one of the wrong type throws at the cast before
     * any work is done.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Branches 0, 1 and 8 do nothing beyond this cast, so their only effect is to
                // reject arguments that are not a ContentValue.
                val it = arg as ContentValue
                Unit
            }
            1 -> {
                val it = arg as ContentValue
                Unit
            }
            2 -> {
                // The same object is cast first to ComposeHost and then to DrawContext, so the
                // argument must implement both types for draw to be reached.
                val it = arg as ComposeHost
                (it as DrawContext).draw()
                Unit
            }
            3 -> {
                val composable = arg as CompositeSource
                val localContext = LocalContext
                // The Context is read from the LocalContext composition local through readLocal,
                // using the passed composable, rather than from a stored field, so it reflects the
                // composition it is called from.
                val context = InstrumentationUtils.readLocal(composable, localContext) as Context
                // TV (leanback) devices get their own spec
                val spec = if (! context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                    // The feature check is negated. On a phone, hasSystemFeature returns false,
                    // the negation is true, and DEFAULT_SPEC is chosen. On a device that reports
                    // FEATURE_LEANBACK, the else side yields LEANBACK_SPEC.
                    DefaultConstants.DEFAULT_SPEC
                } else {
                    TrueFlag.LEANBACK_SPEC
                }
                // The chosen spec is the branch result, typed only as Any?, so callers must cast
                // it back.
                spec

            }
            4 -> {
                val it = arg as ScreenStore
                // Apart from the cast, the branch only calls StoreActions.setup with the store and
                // a fixed 0.
                StoreActions.setup(it, 0)
                Unit
            }
            5 -> {
                val e = arg as CorruptionException
                // WidgetStateStore is only referenced as an expression. The branch returns null
                // whatever exception it was given, and the exception is not rethrown.
                WidgetStateStore
                null
            }
            6 -> {
                val it = arg as SettingsFlags
                // The flags object passed in is changed in place; no copy is made or returned.
                it.sound = true
                Unit
            }
            7 -> {
                val composable = arg as ValueProvider7
                (composable as OneShotSubscriber).completed = false

                FlowBuilder.wrap(composable).build()
                false
            }

            8 -> {
                val it = arg as ContentValue
                Unit
            }

            9 -> {
                val it = arg as NoDelay
                // Returns the value property of the NoDelay argument unchanged.
                it.value
            }
            10 -> {
                val it = arg as OnTime
                // Same read as the previous branch, for an OnTime argument.
                it.value
            }
            11 -> {
                val d = arg as ModuleDsl
                // Each scoped definition here is built the same way: the module's scopeParent, a
                // type descriptor from ReflectionTypeFactory, a null qualifier, a LambdaSwitch
                // instance, Scoped lifetime and EmptyList. The LambdaSwitch indices run from 22 to
                // 27, one per definition.
                d.registry.register(DefinitionHolder(BeanDefinition(d.scopeParent,ReflectionTypeFactory.factory.describe(ConnectionsMarker::class.java),null,LambdaSwitch(22),InstanceScope.Scoped,EmptyList)))

                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(WrappedSource3::class.java),
                            null,
                            LambdaSwitch(23),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(ConnectionDetailsLoadDataCommandHandler::class.java),
                            null,
                            LambdaSwitch(24),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(ConnectionDetailsRevokeCommandHandler::class.java),
                            null,
                            LambdaSwitch(25),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(ConnectionDetailsMarker::class.java),
                            null,
                            LambdaSwitch(26),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                // The last definition goes through ScopedRegistrations.addScoped, with the
                // registry passed in, rather than through registry.register wrapped in a
                // DefinitionHolder.
                ScopedRegistrations.addScoped(
                    BeanDefinition(
                        d.scopeParent,
                        ReflectionTypeFactory.factory.describe(RevokeAccessViewModel::class.java),
                        null,
                        LambdaSwitch(27),
                        InstanceScope.Scoped,
                        EmptyList
                    ),
                    d.registry
                )
                Unit
            }
            12 -> {
                val d = arg as ModuleDsl
                // This block follows the same pattern as branch 11. The first two definitions use
                // LambdaSwitch 28 and 29; the next three use FeatureFactory 0, 1 and 2, each with
                // a zero byte.
                d.registry.register(DefinitionHolder(BeanDefinition(d.scopeParent,ReflectionTypeFactory.factory.describe(ConnectionsRepoMarker::class.java),null,LambdaSwitch(28),InstanceScope.Scoped,EmptyList)))

                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(ConnectionsUseCaseMarker::class.java),
                            null,
                            LambdaSwitch(29),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                // The FeatureFactory index differs per definition, while the byte argument is 0
                // for every FeatureFactory in this class.
                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(ConnectionSetupLoadDataCommandHandler::class.java),
                            null,
                            FeatureFactory(0, 0.toByte()),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(ConnectionSetupHolder::class.java),
                            null,
                            FeatureFactory(1, 0.toByte()),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                // As in branch 11, the final view-model definition is added through addScoped with
                // the registry.
                ScopedRegistrations.addScoped(
                    BeanDefinition(
                        d.scopeParent,
                        ReflectionTypeFactory.factory.describe(ConnectionSetupViewModel::class.java),
                        null,
                        FeatureFactory(2, 0.toByte()),
                        InstanceScope.Scoped,
                        EmptyList
                    ),
                    d.registry
                )
                Unit
            }

            13 -> {
                val it = arg as KeyedItem
                it.key
            }

            14 -> {
                val d = arg as BindingRegistry
                // This branch receives a BindingRegistry directly rather than a ModuleDsl. Its
                // definitions use SessionHolder4.ROOT_KEY instead of a scopeParent. The first
                // three are Singleton definitions wrapped in LazySingleton; the rest are Factory
                // definitions, and each wrapper gets a trailing 0.
                d.register(
                    LazySingleton(
                        BeanDefinition(
                            SessionHolder4.ROOT_KEY,
                            ReflectionTypeFactory.factory.describe(ConnectionsSessionMarker::class.java),
                            null,
                            FeatureFactory(4, 0.toByte()),
                            InstanceScope.Singleton,
                            EmptyList
                        ),
                        0
                    )
                )

                d.register(
                    LazySingleton(
                        BeanDefinition(
                            SessionHolder4.ROOT_KEY,
                            ReflectionTypeFactory.factory.describe(ConnectionsRepository::class.java),
                            null,
                            FeatureFactory(5, 0.toByte()),
                            InstanceScope.Singleton,
                            EmptyList
                        ),
                        0
                    )
                )

                d.register(
                    LazySingleton(
                        BeanDefinition(
                            SessionHolder4.ROOT_KEY,
                            ReflectionTypeFactory.factory.describe(RetryingFlowCollector2::class.java),
                            null,
                            FeatureFactory(6, 0.toByte()),
                            InstanceScope.Singleton,
                            EmptyList
                        ),
                        0
                    )
                )

                // This is the only definition in the class with a non-null qualifier: a Qualifier2
                // built from the string ConnectionsSessionParticipant.
                d.register(
                    FactoryBinder(
                        BeanDefinition(
                            SessionHolder4.ROOT_KEY,
                            ReflectionTypeFactory.factory.describe(Resolver2::class.java),
                            Qualifier2("ConnectionsSessionParticipant"),
                            FeatureFactory(7, 0.toByte()),
                            InstanceScope.Factory,
                            EmptyList
                        ),
                        0
                    )
                )

                // This is a Factory definition wrapped in FactoryBinder, like the one above it but
                // with no qualifier.
                d.register(
                    FactoryBinder(
                        BeanDefinition(
                            SessionHolder4.ROOT_KEY,
                            ReflectionTypeFactory.factory.describe(DelegatingSuspend::class.java),
                            null,
                            FeatureFactory(8, 0.toByte()),
                            InstanceScope.Factory,
                            EmptyList
                        ),
                        0
                    )
                )

                // The last factory goes through OutlinedCalls.addFactory with the registry,
                // mirroring the addScoped step of the scoped branches. Across this branch, the
                // FeatureFactory indices run from 4 to 9.
                OutlinedCalls.addFactory(
                    BeanDefinition(
                        SessionHolder4.ROOT_KEY,
                        ReflectionTypeFactory.factory.describe(ConnectionsSessionFactory::class.java),
                        null,
                        FeatureFactory(9, 0.toByte()),
                        InstanceScope.Factory,
                        EmptyList
                    ),
                    d
                )
                Unit
            }

            15 -> {
                val d = arg as ModuleDsl
                // These are scoped registrations again, with FeatureFactory indices 10 through 16.
                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(AssistantItemMapper::class.java),
                            null,
                            FeatureFactory(10, 0.toByte()),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(ConnectionsTipsRepository::class.java),
                            null,
                            FeatureFactory(11, 0.toByte()),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(ConnectionsListenScreenOpenedCommandHandler::class.java),
                            null,
                            FeatureFactory(12, 0.toByte()),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(ConnectionsLoadDataCommandHandler::class.java),
                            null,
                            FeatureFactory(13, 0.toByte()),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(ConnectionsSubscribeToUserInfoCommandHandler::class.java),
                            null,
                            FeatureFactory(14, 0.toByte()),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                d.registry.register(
                    DefinitionHolder(
                        BeanDefinition(
                            d.scopeParent,
                            ReflectionTypeFactory.factory.describe(ConnectionsUserInfoRepository::class.java),
                            null,
                            FeatureFactory(15, 0.toByte()),
                            InstanceScope.Scoped,
                            EmptyList
                        )
                    )
                )

                // The presenter definition is added last, through addScoped, like the view models
                // in branches 11 and 12.
                ScopedRegistrations.addScoped(
                    BeanDefinition(
                        d.scopeParent,
                        ReflectionTypeFactory.factory.describe(AiIntegrationPresenter::class.java),
                        null,
                        FeatureFactory(16, 0.toByte()),
                        InstanceScope.Scoped,
                        EmptyList
                    ),
                    d.registry
                )
                Unit
            }
            16 -> {
                // Casts only, so the branch just rejects non-MeasureScope arguments and returns
                // Unit.
                val it = arg as MeasureScope
                Unit
            }
            17 -> {
                // Passes the cast request to invokePrepareImageCleanup and returns whatever that
                // call returns.
                CreateTipPrepareImageCommandHandler.invokePrepareImageCleanup(arg as TipImageRequest)
            }
            18 -> {
                // Builds a text line for one map entry. The key must be a String or the cast
                // throws; the value may be of any type.
                val it = arg as Map.Entry<*, *>
                val value = it.value
                // Array values go through contentToString so their elements are shown. For
                // example, arrayOf(1, 2) gives [1, 2], while appending the array itself would give
                // its type-and-hash text. Other values are appended as they are.
                OutlinedCalls.newBuilderWithPair(it.key as String, " : ").append(
                    if (value is Array<*>) value.contentToString()
                    else value
                ).toString()
            }
            19 -> {
                val it = arg as ScreenStore
                Unit
            }
            20 -> {
                val it = arg as Int
                // Returns the same Int it receives; a null argument fails the cast.
                it
            }
            21 -> {
                // Branches 21 and 22 both clear the store; they differ only in whether the cast is
                // kept in a local.
                StoreActions.clear(arg as ScreenStore)
                Unit
            }
            22 -> {
                val it = arg as ScreenStore
                StoreActions.clear(it)
                Unit
            }
            23 -> {
                val it = arg as ScreenStore
                // Branches 19, 23 and 25 only cast to ScreenStore and return Unit.
                Unit
            }
            24 -> {
                val it = arg as ScreenStore
                // Binds axisRangeKey on the store to a new ScrollAxisRange. Two separate
                // SerializerFactory3 instances, both built with 24, are created on each call.
                it.bind(ActionsByAction.axisRangeKey,ScrollAxisRange(SerializerFactory3(24),SerializerFactory3(24)))
                Unit
            }
            25 -> {
                val it = arg as ScreenStore
                Unit
            }
            26 -> {
                val it = arg as List<*>
                // The list must hold at least two elements, an Int at index 0 and a Float at index
                // 1, or the access or cast throws. The whole list is also passed on to
                // ListLambdaSwitch together with 29.
                LazySizedSpan(
                    it[0] as Int,
                    it[1] as Float,
                    ListLambdaSwitch(it, 29),
                )
            }
            27 -> {
                val it = arg as Throwable
                // The throwable is cast and then dropped; the branch returns Unit and does not
                // rethrow it.
                Unit
            }

            28 -> {
                val it = arg as ScreenStore
                // Branch 28 and the else branch behave the same: each resets the given store.
                StoreActions.reset(it)
                Unit
            }

            else -> {
                // Any caseIndex outside 0 to 28 lands here, so an index with no branch of its own
                // still resets a ScreenStore rather than failing.
                val it = arg as ScreenStore
                StoreActions.reset(it)
                Unit
            }
        }
    }
}
