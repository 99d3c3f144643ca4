/*
 * Picks its work by kind. Kind 0 reads one string resource. Every other kind fills an instance
 * registry with the app-review definitions, all under the user-scope qualifier. Three of them are
 * singletons: the review storage, the opened-flights storage and the review manager, and the later
 * ones depend on the earlier ones. The launch use case and the soft-prompt request use the factory
 * kind. Each definition lambda fetches its dependencies from the scope at the moment an instance
 * is built, not during registration.
 */
package unnamed

import android.content.res.Resources as ResourcesManager
import ru.obletro.i_rate_app.AppReviewManager
import ru.obletro.i_rate_app.feature_request.ShowRateAppSoftPromptRequest
import ru.obletro.i_rate_app.repository.AppReviewOpenedFlightsStorage
import ru.obletro.i_rate_app.repository.AppReviewStorage
import ru.obletro.i_rate_app.use_case.LaunchAppReviewFlowUseCase

class ReviewModuleBuilder(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 casts its argument to Resources; any other argument type throws
                // ClassCastException here.
                return (p1 as ResourcesManager).getString(R.string.dashboard_import_title)
            }
            else -> {
                // Every other kind treats the argument as the registry, adds five definitions to
                // it, and returns Unit.
                val module = p1 as InstanceRegistry

                // This definition uses the singleton kind with a single-instance factory. Its two
                // dependencies are fetched inside the lambda, so they are resolved only when the
                // storage is built.
                val storageFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = KoinQualifiers.userScope,
                        primaryType = AppReviewStorage::class,
                        qualifier = null,
                        definition = { scope, _ ->
                            AppReviewStorage(
                                scope.get(Preferences::class, null, null) as Preferences,
                                scope.get(UserInfoRepository::class, null, null) as UserInfoRepository
                            )
                        },
                        kind = BeanKind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                // The definition is bound under AppReviewStorage with no qualifier and no
                // secondary types, so it is registered only for that class.
                module.registerFactory(storageFactory)
                Pair(module, storageFactory)

                // The opened-flights storage needs the AppReviewStorage defined above, along with
                // the state pool, the flight repository and the user info repository, all from the
                // same scope.
                val openedFlightsFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = KoinQualifiers.userScope,
                        primaryType = AppReviewOpenedFlightsStorage::class,
                        qualifier = null,
                        definition = { scope, _ ->
                            AppReviewOpenedFlightsStorage(
                                scope.get(StatePool::class, null, null) as StatePool,
                                scope.get(FlightRetrieverRepository::class, null, null) as FlightRetrieverRepository,
                                scope.get(AppReviewStorage::class, null, null) as AppReviewStorage,
                                scope.get(UserInfoRepository::class, null, null) as UserInfoRepository
                            )
                        },
                        kind = BeanKind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                module.registerFactory(openedFlightsFactory)
                Pair(module, openedFlightsFactory)

                // The manager depends on both storages defined above, plus the time, system
                // information, event logging and user info services. All six are fetched from the
                // user scope when the manager is created.
                val managerFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = KoinQualifiers.userScope,
                        primaryType = AppReviewManager::class,
                        qualifier = null,
                        definition = { scope, _ ->
                            AppReviewManager(
                                scope.get(ReferenceTimeManager::class, null, null) as ReferenceTimeManager,
                                scope.get(SystemInformation::class, null, null) as SystemInformation,
                                scope.get(AppReviewStorage::class, null, null) as AppReviewStorage,
                                scope.get(UserInfoRepository::class, null, null) as UserInfoRepository,
                                scope.get(InternalEventLogger::class, null, null) as InternalEventLogger,
                                scope.get(AppReviewOpenedFlightsStorage::class, null, null) as AppReviewOpenedFlightsStorage
                            )
                        },
                        kind = BeanKind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
                module.registerFactory(managerFactory)
                Pair(module, managerFactory)

                // Unlike the three definitions above, this one uses the factory kind with
                // FactoryInstanceFactory. It depends on the manager and a requests handler.
                val launchFlowFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = KoinQualifiers.userScope,
                        primaryType = LaunchAppReviewFlowUseCase::class,
                        qualifier = null,
                        definition = { scope, _ ->
                            LaunchAppReviewFlowUseCase(
                                scope.get(AppReviewManager::class, null, null) as AppReviewManager,
                                scope.get(RequestsHandler::class, null, null) as RequestsHandler
                            )
                        },
                        kind = BeanKind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                module.registerFactory(launchFlowFactory)
                Pair(module, launchFlowFactory)

                // This is also a factory-kind definition, and it needs only the state pool.
                val softPromptFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier = KoinQualifiers.userScope,
                        primaryType = ShowRateAppSoftPromptRequest::class,
                        qualifier = null,
                        definition = { scope, _ ->
                            ShowRateAppSoftPromptRequest(
                                scope.get(StatePool::class, null, null) as StatePool
                            )
                        },
                        kind = BeanKind.Factory,
                        secondaryTypes = emptyList()
                    )
                )
                // Unlike the others, this last definition is registered through ModuleLoader.load
                // rather than registerFactory, with the registry and the factory each passed
                // twice.
                ModuleLoader.load(module, softPromptFactory, module, softPromptFactory)
                // The return value is always Unit; the registrations above are the only effect.
                return Unit
            }
        }
    }
}
