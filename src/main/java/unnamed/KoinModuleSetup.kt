/*
 * Fills an InstanceRegistry with dependency definitions, choosing the set by the kind given at
 * construction: either the flight statistics API, storages, repositories and use cases, or a login
 * presenter with its scope component. Each definition is a BeanDefinition bound to
 * KoinQualifiers.userScope, wrapped in a SingletonProvider or FactoryProvider and then registered
 * with the registry. The API, repositories and storages are singletons, while the use cases and
 * the logout listener are factories. Nothing is returned; every effect lands in the registry
 * passed to invoke.
 */
package unnamed

import ru.obletro.i_flight_stats.api.FlightStatsApi
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightBriefStatsStorage
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsRepository
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsShareStorage
import ru.obletro.i_flight_stats.repository.flight_stats.UserMapStatsStorage
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapRepository
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapStorage
import ru.obletro.i_flight_stats.use_case.GetUserFlightBriefStatsUseCase
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase
import ru.obletro.i_flight_stats.use_case.GetUserFlightStatsShareUseCase
import ru.obletro.i_flight_stats.use_case.GetUserMapStatsUseCase
import ru.obletro.i_flight_stats.use_case.GetUserStatsRecapBannerStateUseCase
import ru.obletro.i_flight_stats.use_case.GetUserStatsRecapUseCase
import ru.obletro.i_flight_stats.use_case.SyncUserStatsRecapUseCase
import ru.obletro.i_user.UserLogoutListener

/**
 * kind is fixed per instance and picks the registration set each time invoke runs; 0 and 1
 * register definitions, and any other value registers nothing.
 */
class KoinModuleSetup(val kind: Int) : (Any) -> Unit {

    /**
     * p1 is the registry to fill but is typed Any, so each branch casts it first, and a wrong type
     * fails with ClassCastException before anything is registered.
     */
    override fun invoke(p1: Any) {
        // Any kind other than 0 or 1 only casts p1 to IgnoredArgument and registers nothing; that
        // cast throws if p1 is some other type.
        when (kind) {
            // Kind 0 registers sixteen definitions in this order: the API, the logout listener,
            // four stats use cases, the stats repository, four storages, the recap repository and
            // storage, then the sync, banner and recap use cases.
            0 -> {
                val module = p1 as InstanceRegistry
                // BeanDefinition takes, in order, the scope qualifier, the bound class, an
                // optional name qualifier, the object that creates the instance, the BeanKind and
                // an empty list; here the API is a singleton with no name.
                val api = SingletonProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        FlightStatsApi::class,
                        null,
                        FlightStatsApiFactory(0),
                        BeanKind.Singleton,
                        emptyList()
                    )
                )
                // registerFactory is called for SingletonProvider and FactoryProvider entries
                // alike, so the provider class and its matching BeanKind are what set the two
                // kinds apart.
                module.registerFactory(api)
                Pair(module, api)

                // The only definition here with a non-null qualifier, built from the name
                // FlightStatsLogoutListener, so this UserLogoutListener is bound under that name
                // and not by its type alone.
                val logoutListener = FactoryProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        UserLogoutListener::class,
                        QualifierFactory.create("FlightStatsLogoutListener"),
                        FlightStatsLogoutListenerFactory(2),
                        BeanKind.Factory,
                        emptyList()
                    )
                )
                module.registerFactory(logoutListener)
                Pair(module, logoutListener)

                // The four GetUser...StatsUseCase entries are factories, unlike the repositories
                // and storages further down, which are all singletons.
                val mapUseCase = FactoryProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        GetUserMapStatsUseCase::class,
                        null,
                        UserMapStatsFactory(1),
                        BeanKind.Factory,
                        emptyList()
                    )
                )
                module.registerFactory(mapUseCase)
                Pair(module, mapUseCase)

                val fullUseCase = FactoryProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        GetUserFlightFullStatsUseCase::class,
                        null,
                        UserFlightFullStatsFactory(1),
                        BeanKind.Factory,
                        emptyList()
                    )
                )
                module.registerFactory(fullUseCase)
                Pair(module, fullUseCase)

                // Unlike its neighbours, the brief stats use case is created by
                // FlightStatsModuleLambda and not by a factory named after its type.
                val briefUseCase = FactoryProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        GetUserFlightBriefStatsUseCase::class,
                        null,
                        FlightStatsModuleLambda(1),
                        BeanKind.Factory,
                        emptyList()
                    )
                )
                module.registerFactory(briefUseCase)
                Pair(module, briefUseCase)

                val shareUseCase = FactoryProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        GetUserFlightStatsShareUseCase::class,
                        null,
                        UserFlightStatsShareFactory(1),
                        BeanKind.Factory,
                        emptyList()
                    )
                )
                module.registerFactory(shareUseCase)
                Pair(module, shareUseCase)

                // From here through the recap storage every entry is a SingletonProvider paired
                // with BeanKind.Singleton; provider class and BeanKind agree in every definition
                // here.
                val statsRepo = SingletonProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        UserFlightStatsRepository::class,
                        null,
                        UserFlightStatsRepositoryFactory(1),
                        BeanKind.Singleton,
                        emptyList()
                    )
                )
                module.registerFactory(statsRepo)
                Pair(module, statsRepo)

                val fullStatsStorage = SingletonProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        UserFlightFullStatsStorage::class,
                        null,
                        UserFlightFullStatsStorageFactory(1),
                        BeanKind.Singleton,
                        emptyList()
                    )
                )
                module.registerFactory(fullStatsStorage)
                Pair(module, fullStatsStorage)

                val briefStatsStorage = SingletonProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        UserFlightBriefStatsStorage::class,
                        null,
                        UserFlightBriefStatsStorageFactory(1),
                        BeanKind.Singleton,
                        emptyList()
                    )
                )
                module.registerFactory(briefStatsStorage)
                Pair(module, briefStatsStorage)

                val statsShareStorage = SingletonProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        UserFlightStatsShareStorage::class,
                        null,
                        UserFlightStatsShareStorageFactory(0),
                        BeanKind.Singleton,
                        emptyList()
                    )
                )
                module.registerFactory(statsShareStorage)
                Pair(module, statsShareStorage)

                val userMapStatsStorage = SingletonProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        UserMapStatsStorage::class,
                        null,
                        UserMapStatsStorageFactory(0),
                        BeanKind.Singleton,
                        emptyList()
                    )
                )
                module.registerFactory(userMapStatsStorage)
                Pair(module, userMapStatsStorage)

                val recapRepository = SingletonProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        UserStatsRecapRepository::class,
                        null,
                        UserStatsRecapRepositoryFactory(1),
                        BeanKind.Singleton,
                        emptyList()
                    )
                )
                module.registerFactory(recapRepository)
                Pair(module, recapRepository)

                val recapStorage = SingletonProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        UserStatsRecapStorage::class,
                        null,
                        UserStatsRecapStorageFactory(2),
                        BeanKind.Singleton,
                        emptyList()
                    )
                )
                module.registerFactory(recapStorage)
                Pair(module, recapStorage)

                // The last three entries are factories again: the sync, banner-state and recap use
                // cases.
                val syncUseCase = FactoryProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        SyncUserStatsRecapUseCase::class,
                        null,
                        SyncUserStatsRecapUseCaseFactory(2),
                        BeanKind.Factory,
                        emptyList()
                    )
                )
                module.registerFactory(syncUseCase)
                Pair(module, syncUseCase)

                val bannerUseCase = FactoryProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        GetUserStatsRecapBannerStateUseCase::class,
                        null,
                        GetUserStatsRecapBannerStateUseCaseFactory(2),
                        BeanKind.Factory,
                        emptyList()
                    )
                )
                module.registerFactory(bannerUseCase)
                Pair(module, bannerUseCase)

                val recapUseCase = FactoryProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        GetUserStatsRecapUseCase::class,
                        null,
                        GetUserStatsRecapUseCaseFactory(3),
                        BeanKind.Factory,
                        emptyList()
                    )
                )
                // The final definition goes through DefinitionRegistrar.register, with the
                // registry and provider each passed twice, instead of the registerFactory call
                // every earlier entry uses.
                DefinitionRegistrar.register(module, recapUseCase, module, recapUseCase)
            }

            // Kind 1 registers a scope component first and then a single LoginPresenter singleton
            // in the same user scope.
            1 -> {
                val module = p1 as InstanceRegistry
                // Scope registration runs before the presenter definition is added;
                // UserScopeComponent is constructed with 1.
                ScopeRegistration.registerScope(module, UserScopeComponent(1))
                // LoginPresenter is created by UserStatsRecapStorageFactory with 3, the same
                // factory class that kind 0 uses with 2 for the recap storage.
                val loginPresenter = SingletonProvider(
                    BeanDefinition(
                        KoinQualifiers.userScope,
                        LoginPresenter::class,
                        null,
                        UserStatsRecapStorageFactory(3),
                        BeanKind.Singleton,
                        emptyList()
                    )
                )
                module.registerFactory(loginPresenter)
                Pair(module, loginPresenter)
            }

            else -> p1 as IgnoredArgument
        }
    }
}
