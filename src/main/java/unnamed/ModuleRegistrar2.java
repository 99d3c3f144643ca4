/*
 * Adds bean definitions to a registry and provides a few small one-argument functions, all behind
 * one Function1 whose invoke switches on the id fixed at construction. Root-level branches take a
 * ModuleRegistry and add singleton or factory definitions keyed to SessionHolder4.ROOT_KEY. Scoped
 * branches take a ModuleDsl and add InstanceScope.Scoped definitions keyed to module.parent.
 * Branches 3, 7 and 15 first register a scope-holder singleton and expose it under the ScopeHolder
 * type. They then pass a new registrar with id 4, 8 or 16 to CoroutineLauncher.launch. The
 * remaining branches read flight cards, notify listeners or copy import state.
 */
package unnamed;

import java.time.chrono.ChronoZonedDateTime;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ru.obletro.byair.features.f_flight_stats_recap.store.commands.FlightStatsRecapLoadDataCommandHandler;
import ru.obletro.byair.features.f_flight_stats_recap.store.commands.FlightStatsRecapMarkRecapAsShownCommandHandler;
import ru.obletro.byair.features.f_flight_stats_recap.store.commands.FlightStatsRecapSaveImageCommandHandler;
import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsCheckUrlConfirmationCommandHandler;
import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsLoadDataCommandHandler;
import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsToggleStatusCommandHandler;
import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsWatchConfirmationCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsBuildMapStateCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsChangeOwnershipCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsHandleCloseCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsLoadDataCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsNotifyFlightOpenedCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsSubscribeToFoldableExpandedCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsSubscribeToPushesCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUnsubscribePushesCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUpdateCurrentIdCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUpdateNameCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUpdateTimerCommandHandler;
import ru.obletro.byair.features.flight_details.sub_features.full_flight_timeline.store.commands.FullFlightTimelineLoadTimelineCommandHandler;
import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsLoadTripCommandHandler;
import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsSubscribeToFoldableExpandedCommandHandler;
import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsSubscribeUserProCommandHandler;
import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsUpdateMapProviderCommandHandler;
import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsUpdateNameCommandHandler;
import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsUpdatePurposeCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabClearSearchHistoryCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabListenPaymentDoneCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabListenScreenOpenedCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabLoadPersonalSuggestionsCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabMarkSearchUpsellDismissedCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabObserveSearchUpsellCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabSearchFlightsCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabSearchSuggestionsCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabSubscribeToFilterChangesCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabSubscribeToLastSelectedDateCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabUpdateLastSelectedDateCommandHandler;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabUpdateSearchFilterCommandHandler;
import ru.obletro.byair.features.foldable_map.store.commands.FoldableMapSubscribeToMapDataCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsDeleteTripsCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsListenTabOpenedCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsLoadDataCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsMergeTripsCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsMoveTripsCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsObserveFlightsCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsSeparateFlightCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsSplitTripsCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsSyncFlightsCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsUnfollowFlightCommandHandler;
import ru.obletro.byair.features.friends_invite.store.commands.FriendsInviteExportQrCommandHandler;
import ru.obletro.byair.features.friends_invite.store.commands.FriendsInviteLoadInviteCommandHandler;
import ru.obletro.byair.features.friends_invite.store.commands.FriendsInviteObserveUserProfileCommandHandler;
import ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands.FriendsConnectConnectCommandHandler;
import ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands.FriendsConnectLoadInvitePreviewCommandHandler;
import ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands.FriendsConnectObserveUserProfileCommandHandler;
import ru.obletro.byair.features.import_flights.sub_features.app.store.commands.ImportFlightsFromAppUploadFileCommandHandler;
import ru.obletro.byair.features.import_flights.sub_features.email.store.commands.ImportFlightsViaEmailSubscribeToDataCommandHandler;
import ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands.FriendDetailsLoadDataCommandHandler;
import ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands.FriendDetailsProBannerCommandHandler;
import ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands.FriendDetailsRemoveFriendCommandHandler;
import ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands.FriendDetailsSubscribeToUserProfileCommandHandler;
import ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands.FriendDetailsUpdateSettingsCommandHandler;

/**
 * Implements the raw Function1 type, so invoke takes and returns Object and every branch casts its
 * argument to the type it needs. Handing a branch the wrong kind of object fails with a
 * ClassCastException at that cast, before any definition is added. Registration branches expect a
 * ModuleRegistry or a ModuleDsl, and the data branches expect a FlightCard, a ScreenStateBuilder
 * or an ImportOptionsState. An instance holds no mutable state of its own, only the id.
 */
public final class ModuleRegistrar2 implements Function1 {
    /**
     * Selects the branch that invoke runs. Values 0 through 28 each have a case. Any other value,
     * including negatives and 29 or above, reaches the default branch, which adds the import
     * interactor, parser and repository definitions. The root branches also use this id to chain
     * to scoped ones: case 3 builds a registrar with 4, case 7 with 8 and registerHomeModule with
     * 16.
     */
    public final int $id;

    /**
     * Stores the branch selector without a range check. An id outside 0 to 28 is not rejected
     * here; invoke quietly runs the default branch for it. Each chaining branch builds a fresh
     * instance with the target id instead of reusing the current one.
     */
    public ModuleRegistrar2(int id) {
        $id = id;
    }

    /**
     * Runs for id 9. It casts the argument to ModuleRegistry and adds every definition against
     * SessionHolder4.ROOT_KEY. Each definition marked InstanceScope.Singleton is wrapped in a
     * SingletonBinding, and each one marked InstanceScope.Factory in a FactoryBinder, so within
     * this method the scope argument and the binder class always match. Keep them paired when
     * adding or moving an entry. There is no branching, so the entries are added in the order
     * written.
     */
    private final Object registerAppServices(Object obj) {
        final ModuleRegistry registry = (ModuleRegistry) obj;
        // Every definition takes, in order: the owning key, the type key from KClassFactory, an
        // optional qualifier, the factory object, the InstanceScope and an empty list. For
        // example, this entry pairs FlightsRepository with no qualifier, SessionFactory(24) and
        // InstanceScope.Singleton. The trailing 0 is passed to the SingletonBinding constructor
        // next to the definition, not to the definition itself.
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightsRepository.class), null, new SessionFactory(24), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightsLocalStorage.class), null, new SessionFactory(16), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        // This binding is kept in a local because it is used by two calls below. Its definition
        // carries the qualifier string "FlightTravelDocsLifecycleDelegate" where the other entries
        // in this method pass null. It is the only LifecycleDelegate definition in this file.
        SingletonBinding lifecycleBinding = new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(LifecycleDelegate.class), new Qualifier2("FlightTravelDocsLifecycleDelegate"), new SessionFactory(28), InstanceScope.Singleton, EmptyList.INSTANCE), 0);
        registry.add(lifecycleBinding);
        // The binding just added is handed to addEagerInstance as the same object, so both calls
        // refer to one binding and not to two copies. Building a new SingletonBinding for this
        // call would give addEagerInstance an object distinct from the one in the registry. This
        // is the only binding in the file passed to addEagerInstance.
        registry.addEagerInstance(lifecycleBinding);
        // Factory-scoped entries pair FactoryBinder with InstanceScope.Factory. Entries that share
        // a factory class differ only in the int given to it; ServiceDefinitionFactory, for
        // instance, appears here with 10 and below with 22, 5, 16 and others. Changing that int
        // changes which factory object the registry holds for this type.
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightsLoadUseCase.class), null, new ServiceDefinitionFactory(10), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightsSyncUseCase.class), null, new ServiceDefinitionFactory(22), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        // The factory class says nothing about lifetime. CacheFactory(4) here is a singleton,
        // while CacheFactory(8) a few entries below is a factory. Likewise SessionFactory(24) is a
        // singleton and SessionFactory(14) a factory. In this code the lifetime is set only by the
        // InstanceScope argument and its matching binder class.
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightTimerManager.class), null, new CacheFactory(4), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightPushManager.class), null, new CacheFactory(16), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(SearchHistoryStorage.class), null, new CacheFactory(28), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(SearchFilterStorage.class), null, new CacheFactory(29), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        // ViewModelFactory is also used for root-level factory entries here, with ids 0 to 3. The
        // scoped flights tab and foldable map branches further down use ViewModelFactory with
        // other ids, so the class name does not tie an entry to a scoped module.
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightDetailsLoadUseCase.class), null, new ViewModelFactory(1), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightOwnershipUseCase.class), null, new ServiceDefinitionFactory(5), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightRenameUseCase.class), null, new ServiceDefinitionFactory(16), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightsImportUseCase.class), null, new ServiceDefinitionFactory(27), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightsExportUseCase.class), null, new CacheFactory(8), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightCompensationUseCase.class), null, new CacheFactory(19), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightsSearchUseCase.class), null, new ViewModelFactory(0), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightStatsLoadUseCase.class), null, new ViewModelFactory(2), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightsGroupingUseCase.class), null, new ViewModelFactory(3), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(AirportsUseCase.class), null, new SessionFactory(14), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(AirlinesUseCase.class), null, new SessionFactory(15), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(AircraftUseCase.class), null, new SessionFactory(17), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(CountriesUseCase.class), null, new SessionFactory(18), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightEventsUseCase.class), null, new SessionFactory(19), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(TravelDocsUseCase.class), null, new SessionFactory(20), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(WeatherUseCase.class), null, new SessionFactory(21), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightsObserveUseCase.class), null, new SessionFactory(22), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(PushSubscriptionUseCase.class), null, new SessionFactory(23), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(TripsUseCase.class), null, new SessionFactory(25), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(UserProUseCase.class), null, new SessionFactory(26), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(MapProviderUseCase.class), null, new SessionFactory(27), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightsDeleteUseCase.class), null, new SessionFactory(29), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        // From here ServiceDefinitionFactory ids mostly rise in step with the entries. Each
        // entry's id is still chosen on its own, so reordering lines changes nothing as long as
        // every entry keeps its own factory object.
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(PurposeUseCase.class), null, new ServiceDefinitionFactory(0), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(TimelineUseCase.class), null, new ServiceDefinitionFactory(1), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(SuggestionsUseCase.class), null, new ServiceDefinitionFactory(2), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(SearchUpsellUseCase.class), null, new ServiceDefinitionFactory(3), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightsMergeUseCase.class), null, new ServiceDefinitionFactory(4), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(TripSplitUseCase.class), null, new ServiceDefinitionFactory(6), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(TripMoveUseCase.class), null, new ServiceDefinitionFactory(7), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightSeparateUseCase.class), null, new ServiceDefinitionFactory(8), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(PaymentDoneUseCase.class), null, new ServiceDefinitionFactory(9), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        // From this entry on, the binder constructors receive only the definition, without the
        // trailing 0 passed to them in the entries above. All other arguments keep the order
        // described at the first entry.
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(LastSelectedDateUseCase.class), null, new ServiceDefinitionFactory(11), InstanceScope.Factory, EmptyList.INSTANCE)));
        // From here the type key comes from KClassFactory.getType and the last definition argument
        // from CollectionHelpers.emptyList(), in place of KClassFactory.factory.keyOf and
        // EmptyList.INSTANCE. The rest of each definition keeps the same order: root key, type
        // key, qualifier, factory, scope.
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(SearchFilterUseCase.class), null, new ServiceDefinitionFactory(12), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(SearchHistoryClearUseCase.class), null, new ServiceDefinitionFactory(13), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FoldableStateUseCase.class), null, new ServiceDefinitionFactory(14), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightOpenedNotifier.class), null, new ServiceDefinitionFactory(15), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsCountUseCase.class), null, new ServiceDefinitionFactory(17), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(SeatMapUseCase.class), null, new ServiceDefinitionFactory(18), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(BaggageUseCase.class), null, new ServiceDefinitionFactory(19), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(GateUseCase.class), null, new ServiceDefinitionFactory(20), InstanceScope.Factory, CollectionHelpers.emptyList())));
        // A singleton definition placed among factory definitions. It is wrapped in
        // SingletonBinding with InstanceScope.Singleton, just like the earlier singletons, so its
        // position in the list does not change its scope.
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(AnalyticsTracker.class), null, new ServiceDefinitionFactory(21), InstanceScope.Singleton, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(AnalyticsEventsUseCase.class), null, new ServiceDefinitionFactory(23), InstanceScope.Factory, CollectionHelpers.emptyList())));
        // The singleton entries for FlightsCache, TravelDocsRepository, SeatsRepository,
        // TripsRepository, FlightsWidgetRepository, FlightsSessionRepository and MapDataRepository
        // sit among factory entries that share their name prefixes. The method itself links none
        // of them; each is a separate definition with its own factory object.
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsCache.class), null, new ServiceDefinitionFactory(24), InstanceScope.Singleton, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsCacheUseCase.class), null, new ServiceDefinitionFactory(25), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(TravelDocsRepository.class), null, new ServiceDefinitionFactory(26), InstanceScope.Singleton, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(TravelDocsInteractor.class), null, new ServiceDefinitionFactory(28), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsStatusUseCase.class), null, new ServiceDefinitionFactory(29), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(SeatsRepository.class), null, new CacheFactory(0), InstanceScope.Singleton, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(SeatsInteractor.class), null, new CacheFactory(1), InstanceScope.Factory, CollectionHelpers.emptyList())));
        // SessionParticipant is bound here under the qualifier "FlightsSessionParticipant". The
        // file adds two more SessionParticipant definitions, qualified "FriendsSessionParticipant"
        // and "FlightStatsSessionParticipant". All three use the same type key, so the qualifier
        // string is the only field of the definition that differs between them.
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(SessionParticipant.class), new Qualifier2("FlightsSessionParticipant"), new CacheFactory(2), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(TripsRepository.class), null, new CacheFactory(3), InstanceScope.Singleton, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(TripsInteractor.class), null, new CacheFactory(5), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(DelaysUseCase.class), null, new CacheFactory(6), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(CompensationsInteractor.class), null, new CacheFactory(7), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsSortUseCase.class), null, new CacheFactory(9), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(DateFormatterUseCase.class), null, new CacheFactory(10), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(CountryFlagsUseCase.class), null, new CacheFactory(11), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsWidgetRepository.class), null, new CacheFactory(12), InstanceScope.Singleton, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(CalendarExportUseCase.class), null, new CacheFactory(13), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsWidgetInteractor.class), null, new CacheFactory(14), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsSessionRepository.class), null, new CacheFactory(15), InstanceScope.Singleton, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(WatchlistUseCase.class), null, new CacheFactory(17), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(MapDataRepository.class), null, new CacheFactory(18), InstanceScope.Singleton, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(MapDataInteractor.class), null, new CacheFactory(20), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsUpdateUseCase.class), null, new CacheFactory(21), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsAddUseCase.class), null, new CacheFactory(22), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsFollowUseCase.class), null, new CacheFactory(23), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(UserFlightsUseCase.class), null, new CacheFactory(24), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(DistanceCalculator.class), null, new CacheFactory(25), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(DurationCalculator.class), null, new CacheFactory(26), InstanceScope.Factory, CollectionHelpers.emptyList())));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.getType(FlightsRefreshUseCase.class), null, new CacheFactory(27), InstanceScope.Factory, CollectionHelpers.emptyList())));
        // Returns Unit.INSTANCE, as every registration branch in this class does. invoke must
        // return an Object, and these branches produce nothing else.
        return Unit.INSTANCE;
    }

    /**
     * Scoped registration for id 13; it casts the argument to ModuleDsl, not to ModuleRegistry.
     * Every definition uses module.parent as its owning key instead of SessionHolder4.ROOT_KEY, is
     * marked InstanceScope.Scoped, is wrapped in a ScopedBinding that takes no extra int, and is
     * added through module.registry. The FeatureDependencyFactory ids run 1 through 9 in the order
     * the types appear.
     */
    private final Object registerFriendDetailsModule(Object obj) {
        ModuleDsl module = (ModuleDsl) obj;
        // The store, view model, reducer and command handlers are each added as a separate scoped
        // definition. The method creates no link between them beyond their shared module.parent
        // key, so adding another handler means adding one more line of the same form.
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendDetailsStore.class), null, new FeatureDependencyFactory(1), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsDetailsViewModel.class), null, new FeatureDependencyFactory(2), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendDetailsReducer.class), null, new FeatureDependencyFactory(3), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendDetailsLoadDataCommandHandler.class), null, new FeatureDependencyFactory(4), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendDetailsUpdateSettingsCommandHandler.class), null, new FeatureDependencyFactory(5), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendDetailsSubscribeToUserProfileCommandHandler.class), null, new FeatureDependencyFactory(6), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendDetailsProBannerCommandHandler.class), null, new FeatureDependencyFactory(7), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendDetailsRemoveFriendCommandHandler.class), null, new FeatureDependencyFactory(8), InstanceScope.Scoped, EmptyList.INSTANCE)));
        // The state mapper definition is handed to ResourceAndStringUtils.registerListener
        // together with module.registry, rather than wrapped in a ScopedBinding and passed to
        // module.registry.add. Every scoped branch in the file ends this way. Turning this into a
        // plain add call would take the mapper off the path the other mappers use.
        ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendDetailsStateMapper.class), null, new FeatureDependencyFactory(9), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
        return Unit.INSTANCE;
    }

    /**
     * Runs for id 15. It adds the FriendsFlightsRepository singleton and a
     * FriendsFlightsScopeHolder singleton, then chains to the scoped registrar with id 16. The
     * holder steps follow the same order as cases 3 and 7: add the binding, extend its
     * definition's types with ScopeHolder, save a mapping to the binding, then launch.
     */
    private final Object registerHomeModule(Object obj) {
        final ModuleRegistry registry = (ModuleRegistry) obj;
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsFlightsRepository.class), null, new FeatureDependencyFactory(27), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        // The definition is held in a local because it is changed after its binding is added. Its
        // types list gets the ScopeHolder key a few lines below, and that only affects the binding
        // if it is the same object the binding was built from.
        BeanDefinition beanDef = new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsFlightsScopeHolder.class), null, new FeatureDependencyFactory(28), InstanceScope.Singleton, EmptyList.INSTANCE);
        SingletonBinding binding = new SingletonBinding(beanDef, 0);
        registry.add(binding);
        // the holder is also resolvable by its ScopeHolder type
        ClassKey scopeHolderKey = KClassFactory.factory.keyOf(ScopeHolder.class);
        // Adds the ScopeHolder key to the types of the definition already inside the added
        // binding. The definition therefore lists both FriendsFlightsScopeHolder and ScopeHolder
        // without a second binding being created.
        beanDef.types.add(scopeHolderKey);
        // The mapping key is the qualified name of the ScopeHolder key, then "::", then
        // SessionHolder4.ROOT_KEY. For a qualified name N the key reads N, "::" and the root key.
        // It maps to the binding object already added above, not to a new one.
        registry.saveMapping(ClassNames.qualifiedName(scopeHolderKey) + "::" + SessionHolder4.ROOT_KEY, binding);
        // The new registrar has id 16, so invoking it runs registerFriendsFlightsModule on the
        // ModuleDsl it receives. The holder is registered and mapped earlier in this method,
        // before this call.
        CoroutineLauncher.launch(registry, new ModuleRegistrar2(16));
        return Unit.INSTANCE;
    }

    /**
     * Scoped registration for id 16, which registerHomeModule passes to CoroutineLauncher.launch.
     * It follows the scoped pattern: module.parent as key, InstanceScope.Scoped and ScopedBinding.
     * It uses two factory classes. FeatureDependencyFactory builds the store, reducer and most
     * handlers; EffectFactory builds the view model, three command handlers and the state mapper.
     */
    private final Object registerFriendsFlightsModule(Object obj) {
        ModuleDsl module = (ModuleDsl) obj;
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsStore.class), null, new FeatureDependencyFactory(29), InstanceScope.Scoped, EmptyList.INSTANCE)));
        // The view model uses EffectFactory(4) while its neighbours use FeatureDependencyFactory.
        // Changing the factory class or id of one entry leaves the others as they are, since each
        // definition holds its own factory object.
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsViewModel.class), null, new EffectFactory(4), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsReducer.class), null, new FeatureDependencyFactory(19), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsLoadDataCommandHandler.class), null, new FeatureDependencyFactory(20), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsObserveFlightsCommandHandler.class), null, new FeatureDependencyFactory(21), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsSyncFlightsCommandHandler.class), null, new FeatureDependencyFactory(22), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsMergeTripsCommandHandler.class), null, new FeatureDependencyFactory(23), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsSplitTripsCommandHandler.class), null, new FeatureDependencyFactory(24), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsMoveTripsCommandHandler.class), null, new FeatureDependencyFactory(25), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsDeleteTripsCommandHandler.class), null, new FeatureDependencyFactory(26), InstanceScope.Scoped, EmptyList.INSTANCE)));
        // The separate-flight, unfollow-flight and listen-tab-opened handlers switch to
        // EffectFactory ids 0 to 2. The state mapper takes id 3 of the same class.
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsSeparateFlightCommandHandler.class), null, new EffectFactory(0), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsUnfollowFlightCommandHandler.class), null, new EffectFactory(1), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsListenTabOpenedCommandHandler.class), null, new EffectFactory(2), InstanceScope.Scoped, EmptyList.INSTANCE)));
        ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsFlightsStateMapper.class), null, new EffectFactory(3), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
        return Unit.INSTANCE;
    }

    /**
     * Runs for id 17. All entries use SessionHolder4.ROOT_KEY: repositories, storage, caches, the
     * API client and the link provider are singletons, and the session participant, use cases,
     * exporter and link builder are factories. Almost every entry uses EffectFactory. The
     * exceptions are the invite preview and friends flights load use cases, which use
     * FeatureDefinitionFactory 0 and 1.
     */
    private final Object registerFriendsModule(Object obj) {
        final ModuleRegistry registry = (ModuleRegistry) obj;
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsRepository.class), null, new EffectFactory(15), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsInviteRepository.class), null, new EffectFactory(7), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsInviteStorage.class), null, new EffectFactory(16), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsConnectRepository.class), null, new EffectFactory(17), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsApiClient.class), null, new EffectFactory(18), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendDetailsRepository.class), null, new EffectFactory(19), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsFlightsStorage.class), null, new EffectFactory(20), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsInviteCache.class), null, new EffectFactory(21), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsInviteLinkProvider.class), null, new EffectFactory(22), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
        // The "FriendsSessionParticipant" qualifier sets this SessionParticipant definition apart
        // from the flights and flight stats ones. Its type key and root key are the same as
        // theirs.
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(SessionParticipant.class), new Qualifier2("FriendsSessionParticipant"), new EffectFactory(23), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsLoadUseCase.class), null, new EffectFactory(24), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsRemoveUseCase.class), null, new EffectFactory(25), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsUpdateSettingsUseCase.class), null, new EffectFactory(26), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsSyncUseCase.class), null, new EffectFactory(27), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsObserveUseCase.class), null, new EffectFactory(28), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsConnectUseCase.class), null, new EffectFactory(29), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsInvitePreviewUseCase.class), null, new FeatureDefinitionFactory(0), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsFlightsLoadUseCase.class), null, new FeatureDefinitionFactory(1), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsFlightsObserveUseCase.class), null, new EffectFactory(5), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsFlightsSyncUseCase.class), null, new EffectFactory(6), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsFlightsMergeUseCase.class), null, new EffectFactory(8), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsFlightsDeleteUseCase.class), null, new EffectFactory(9), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsFlightsUnfollowUseCase.class), null, new EffectFactory(10), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsQrExporter.class), null, new EffectFactory(11), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsInviteLinkBuilder.class), null, new EffectFactory(12), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsFlightsMoveUseCase.class), null, new EffectFactory(13), InstanceScope.Factory, EmptyList.INSTANCE), 0));
        // The last definition is passed, together with the registry, to
        // DefinitionHelpers.addFactory rather than wrapped in FactoryBinder and added directly.
        // The definition itself is still marked InstanceScope.Factory.
        DefinitionHelpers.addFactory(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FriendsFlightsSeparateUseCase.class), null, new EffectFactory(14), InstanceScope.Factory, EmptyList.INSTANCE), registry);
        return Unit.INSTANCE;
    }

    /**
     * Scoped registration for id 18. The store, view model, reducer and three command handlers use
     * FeatureDefinitionFactory 2 to 7, and the state mapper uses 8 and goes through
     * registerListener like every other scoped mapper.
     */
    private final Object registerFriendsInviteModule(Object obj) {
        ModuleDsl module = (ModuleDsl) obj;
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsInviteStore.class), null, new FeatureDefinitionFactory(2), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsInviteViewModel.class), null, new FeatureDefinitionFactory(3), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsInviteReducer.class), null, new FeatureDefinitionFactory(4), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsInviteLoadInviteCommandHandler.class), null, new FeatureDefinitionFactory(5), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsInviteObserveUserProfileCommandHandler.class), null, new FeatureDefinitionFactory(6), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsInviteExportQrCommandHandler.class), null, new FeatureDefinitionFactory(7), InstanceScope.Scoped, EmptyList.INSTANCE)));
        ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsInviteStateMapper.class), null, new FeatureDefinitionFactory(8), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
        return Unit.INSTANCE;
    }

    /**
     * Scoped registration for id 19 with FeatureDefinitionFactory 9 to 13. Here the load-timeline
     * command handler is added before the view model and reducer. This method does nothing that
     * depends on that order.
     */
    private final Object registerFullFlightTimelineModule(Object obj) {
        ModuleDsl module = (ModuleDsl) obj;
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FullFlightTimelineStore.class), null, new FeatureDefinitionFactory(9), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FullFlightTimelineLoadTimelineCommandHandler.class), null, new FeatureDefinitionFactory(10), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FullFlightTimelineViewModel.class), null, new FeatureDefinitionFactory(11), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FullFlightTimelineReducer.class), null, new FeatureDefinitionFactory(12), InstanceScope.Scoped, EmptyList.INSTANCE)));
        ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FullFlightTimelineStateMapper.class), null, new FeatureDefinitionFactory(13), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
        return Unit.INSTANCE;
    }

    /**
     * Id 21: returns the departure time of the first flight in the card's trip as an Instant, or
     * null. The argument is cast to FlightCard. CollectionsKt.firstOrNull returns null for an
     * empty flight list instead of throwing, so a card whose trip has no flights yields null.
     */
    private final Object firstFlightDepartureInstant(Object obj) {
        FlightItem firstItem = (FlightItem) CollectionsKt.firstOrNull(((FlightCard) obj).trip.getFlights());
        // Each nested check stops at the first missing link: no first item, no departure, or no
        // zoned date-time all lead to the final return null. The caller cannot tell which link was
        // missing.
        if (firstItem != null) {
            FlightTime departure = firstItem.flight.departure;
            if (departure != null) {
                ChronoZonedDateTime dateTime = departure.zonedDateTime;
                if (dateTime != null) {
                    // toInstant applies the zone's offset, so departures from different zones
                    // compare correctly. For example, 10:00 at +03:00 and 07:00 at UTC give the
                    // same Instant.
                    return dateTime.toInstant();
                }
            }
        }
        // Reached when the flight list is empty, its first element is null, the departure is null
        // or its zoned date-time is null. Callers must handle a null result.
        return null;
    }

    /**
     * Id 22: calls every listener in ListenerRegistry.listeners with the argument, in list order,
     * while holding ListenerRegistry.LOCK, then returns Unit.INSTANCE.
     */
    private final Object notifyListeners(Object obj) {
        // The lock is held for the whole loop. Other threads that synchronize on LOCK wait until
        // every listener has returned. Java monitors are reentrant, so a listener running on this
        // thread can still enter a block on the same lock without blocking.
        synchronized (ListenerRegistry.LOCK) {
            // The listeners field is read inside the lock and used both as a Collection, for size,
            // and as a List, for get. It must therefore be a List whose elements are Function1.
            Object listeners = ListenerRegistry.listeners;
            // The size is read once, so the loop runs exactly that many times. A listener appended
            // during this pass is not called until the next notification.
            int size = ((Collection) listeners).size();
            for (int index = 0; index < size; index++) {
                ((Function1) ((List) listeners).get(index)).invoke(obj);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Scoped registration for id 24: the store, view model, reducer and state mapper use
     * FeatureDefinitionFactory 14 to 17. This module adds no command handlers.
     */
    private final Object registerImportFlightsModule(Object obj) {
        ModuleDsl module = (ModuleDsl) obj;
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsStore.class), null, new FeatureDefinitionFactory(14), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsViewModel.class), null, new FeatureDefinitionFactory(15), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsReducer.class), null, new FeatureDefinitionFactory(16), InstanceScope.Scoped, EmptyList.INSTANCE)));
        ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsStateMapper.class), null, new FeatureDefinitionFactory(17), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
        return Unit.INSTANCE;
    }

    /**
     * Scoped registration for id 25: the store, view model, reducer and upload-file command
     * handler use FeatureDefinitionFactory 19 to 22, and the state mapper uses 23.
     */
    private final Object registerImportFromAppModule(Object obj) {
        ModuleDsl module = (ModuleDsl) obj;
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsFromAppStore.class), null, new FeatureDefinitionFactory(19), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsFromAppViewModel.class), null, new FeatureDefinitionFactory(20), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsFromAppReducer.class), null, new FeatureDefinitionFactory(21), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsFromAppUploadFileCommandHandler.class), null, new FeatureDefinitionFactory(22), InstanceScope.Scoped, EmptyList.INSTANCE)));
        ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsFromAppStateMapper.class), null, new FeatureDefinitionFactory(23), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
        return Unit.INSTANCE;
    }

    /**
     * Scoped registration for id 26: the store, view model and reducer use
     * FeatureDefinitionFactory 24 to 26, and the state mapper uses 27, with no command handlers.
     */
    private final Object registerImportOptionsModule(Object obj) {
        ModuleDsl module = (ModuleDsl) obj;
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsOptionsStore.class), null, new FeatureDefinitionFactory(24), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsOptionsViewModel.class), null, new FeatureDefinitionFactory(25), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsOptionsReducer.class), null, new FeatureDefinitionFactory(26), InstanceScope.Scoped, EmptyList.INSTANCE)));
        ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsOptionsStateMapper.class), null, new FeatureDefinitionFactory(27), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
        return Unit.INSTANCE;
    }

    /**
     * Scoped registration for id 27. The store and view model use FeatureDefinitionFactory 28 and
     * 29. From the reducer on, the entries use ImportDefinitionFactory 0, 1 and 2, which ends with
     * the state mapper.
     */
    private final Object registerImportViaEmailModule(Object obj) {
        ModuleDsl module = (ModuleDsl) obj;
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsViaEmailStore.class), null, new FeatureDefinitionFactory(28), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsViaEmailViewModel.class), null, new FeatureDefinitionFactory(29), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsViaEmailReducer.class), null, new ImportDefinitionFactory(0), InstanceScope.Scoped, EmptyList.INSTANCE)));
        module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsViaEmailSubscribeToDataCommandHandler.class), null, new ImportDefinitionFactory(1), InstanceScope.Scoped, EmptyList.INSTANCE)));
        ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(ImportFlightsViaEmailStateMapper.class), null, new ImportDefinitionFactory(2), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
        return Unit.INSTANCE;
    }

    /**
     * Id 28: casts the argument to ImportOptionsState, so any other type throws before a copy is
     * made. It returns what ImportOptionsState.copyWith produces from that state with false, null
     * and 6. The input object is passed in and the copy is returned.
     */
    private final Object copyWithFlagCleared(Object obj) {
        return ImportOptionsState.copyWith((ImportOptionsState) obj, false, null, 6);
    }

    /**
     * Dispatches on the id. Ids 9, 13, 15 to 19, 21, 22 and 24 to 28 delegate to private methods.
     * Ids 0 to 8, 10, 12, 14 and the default branch are written inline. Ids 11, 20 and 23 are one-
     * or two-line bodies. Every branch returns a value; registration branches return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each case returns directly, so there is no fall-through between cases. The default
        // branch catches every id not listed, not only 29.
        switch (this.$id) {
            // Id 0: scoped definitions for the flight edit store, view model and reducer using
            // CompensationsDefinitionFactory 11 to 13. The state mapper with id 14 goes through
            // registerListener.
            case 0:
                {
                    ModuleDsl module = (ModuleDsl) obj;
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightEditStore.class), null, new CompensationsDefinitionFactory(11), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightEditViewModel.class), null, new CompensationsDefinitionFactory(12), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightEditReducer.class), null, new CompensationsDefinitionFactory(13), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightEditStateMapper.class), null, new CompensationsDefinitionFactory(14), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
                    return Unit.INSTANCE;
                }
            // Id 1: the smallest scoped module, with just the confirm store and its state mapper,
            // using CompensationsDefinitionFactory 15 and 16.
            case 1:
                {
                    ModuleDsl module = (ModuleDsl) obj;
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightEditConfirmStore.class), null, new CompensationsDefinitionFactory(15), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightEditConfirmStateMapper.class), null, new CompensationsDefinitionFactory(16), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
                    return Unit.INSTANCE;
                }
            // Id 2: scoped compensations module. The store, view model, reducer and four command
            // handlers use CompensationsDefinitionFactory 18 to 24, and the state mapper uses 25.
            case 2:
                {
                    ModuleDsl module = (ModuleDsl) obj;
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightCompensationsStore.class), null, new CompensationsDefinitionFactory(18), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightCompensationsViewModel.class), null, new CompensationsDefinitionFactory(19), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightCompensationsReducer.class), null, new CompensationsDefinitionFactory(20), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightCompensationsLoadDataCommandHandler.class), null, new CompensationsDefinitionFactory(21), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightCompensationsToggleStatusCommandHandler.class), null, new CompensationsDefinitionFactory(22), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightCompensationsWatchConfirmationCommandHandler.class), null, new CompensationsDefinitionFactory(23), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightCompensationsCheckUrlConfirmationCommandHandler.class), null, new CompensationsDefinitionFactory(24), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightCompensationsStateMapper.class), null, new CompensationsDefinitionFactory(25), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
                    return Unit.INSTANCE;
                }
            // Id 3: root-level entries. Five factory definitions come first, then the
            // FlightDetailsScopeHolder singleton. The steps then match registerHomeModule: extend
            // the holder's types with ScopeHolder, save the mapping and chain to id 4.
            case 3:
                {
                    final ModuleRegistry registry = (ModuleRegistry) obj;
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightShareUseCase.class), null, new CompensationsDefinitionFactory(27), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(LiveStatusUseCase.class), null, new CompensationsDefinitionFactory(28), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(DelayPredictionUseCase.class), null, new CompensationsDefinitionFactory(29), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    // The factory class changes here from CompensationsDefinitionFactory to
                    // FlightStatsDefinitionFactory, whose ids 0 to 2 cover the countdown, the
                    // interactor and the holder below.
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(CountdownUseCase.class), null, new FlightStatsDefinitionFactory(0), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightDetailsInteractor.class), null, new FlightStatsDefinitionFactory(1), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    // Held in a local so the same definition can have its types list extended
                    // after its binding is added.
                    BeanDefinition beanDef = new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightDetailsScopeHolder.class), null, new FlightStatsDefinitionFactory(2), InstanceScope.Singleton, EmptyList.INSTANCE);
                    SingletonBinding binding = new SingletonBinding(beanDef, 0);
                    registry.add(binding);
                    // the holder is also resolvable by its ScopeHolder type
                    ClassKey scopeHolderKey = KClassFactory.factory.keyOf(ScopeHolder.class);
                    // After this call the holder's definition lists ScopeHolder among its types,
                    // on the same object the binding was built from.
                    beanDef.types.add(scopeHolderKey);
                    // Builds the key the same way as registerHomeModule and case 7: the qualified
                    // ScopeHolder name, "::" and SessionHolder4.ROOT_KEY. It maps to the holder
                    // binding added above.
                    registry.saveMapping(ClassNames.qualifiedName(scopeHolderKey) + "::" + SessionHolder4.ROOT_KEY, binding);
                    // Chains to id 4, the scoped flight details module. The holder binding is
                    // added and mapped earlier in this branch, before the launch.
                    CoroutineLauncher.launch(registry, new ModuleRegistrar2(4));
                    return Unit.INSTANCE;
                }
            // Id 4: the largest scoped module, with the flight details store, view model, reducer,
            // analytics, mappers, router, helpers and command handlers. Most entries use
            // FlightDetailsDefinitionFactory with ids in no particular order (23, 5, 15 and so
            // on). Each entry keeps its own factory object, so reordering lines does not move ids
            // between types.
            case 4:
                {
                    ModuleDsl module = (ModuleDsl) obj;
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsStore.class), null, new FlightDetailsDefinitionFactory(23), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsViewModel.class), null, new FlightDetailsDefinitionFactory(5), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsReducer.class), null, new FlightDetailsDefinitionFactory(15), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsAnalytics.class), null, new FlightDetailsDefinitionFactory(16), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsMapStateBuilder.class), null, new FlightDetailsDefinitionFactory(17), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsAircraftMapper.class), null, new FlightDetailsDefinitionFactory(18), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsAirportMapper.class), null, new FlightDetailsDefinitionFactory(19), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsTimelineMapper.class), null, new FlightDetailsDefinitionFactory(20), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsDelayMapper.class), null, new FlightDetailsDefinitionFactory(21), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsGateMapper.class), null, new FlightDetailsDefinitionFactory(22), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsBaggageMapper.class), null, new FlightDetailsDefinitionFactory(24), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    // Four entries use FlightDetailsHandlerFactory with ids 26 to 29 and a second
                    // byte argument, always (byte) 0 in this file. The entries after them return
                    // to FlightDetailsDefinitionFactory, starting again at 0.
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsWeatherMapper.class), null, new FlightDetailsHandlerFactory(26, (byte) 0), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsSeatMapper.class), null, new FlightDetailsHandlerFactory(27, (byte) 0), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsTimerFormatter.class), null, new FlightDetailsHandlerFactory(28, (byte) 0), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsSubscribeToPushesCommandHandler.class), null, new FlightDetailsHandlerFactory(29, (byte) 0), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsUnsubscribePushesCommandHandler.class), null, new FlightDetailsDefinitionFactory(0), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsLoadDataCommandHandler.class), null, new FlightDetailsDefinitionFactory(1), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsNotifyFlightOpenedCommandHandler.class), null, new FlightDetailsDefinitionFactory(2), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsRouter.class), null, new FlightDetailsDefinitionFactory(3), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsShareHelper.class), null, new FlightDetailsDefinitionFactory(4), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsTimerTicker.class), null, new FlightDetailsDefinitionFactory(6), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsUpdateTimerCommandHandler.class), null, new FlightDetailsDefinitionFactory(7), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsBuildMapStateCommandHandler.class), null, new FlightDetailsDefinitionFactory(8), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsChangeOwnershipCommandHandler.class), null, new FlightDetailsDefinitionFactory(9), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsHandleCloseCommandHandler.class), null, new FlightDetailsDefinitionFactory(10), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsUpdateNameCommandHandler.class), null, new FlightDetailsDefinitionFactory(11), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsUpdateCurrentIdCommandHandler.class), null, new FlightDetailsDefinitionFactory(12), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsSubscribeToFoldableExpandedCommandHandler.class), null, new FlightDetailsDefinitionFactory(13), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    // The flight details state mapper uses FlightDetailsDefinitionFactory(14) and
                    // is handed to registerListener, like the mapper in every other scoped branch.
                    ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightDetailsStateMapper.class), null, new FlightDetailsDefinitionFactory(14), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
                    return Unit.INSTANCE;
                }
            // Id 5: root-level flight stats entries. The repository, calculators, recap storage
            // and recap settings are singletons. The session participant, interactor, use cases,
            // renderer, saver, text builder and formatters are factories. All use
            // FlightStatsDefinitionFactory.
            case 5:
                {
                    final ModuleRegistry registry = (ModuleRegistry) obj;
                    registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightStatsRepository.class), null, new FlightStatsDefinitionFactory(13), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
                    // Qualified "FlightStatsSessionParticipant", the third SessionParticipant
                    // definition in the file. It shares its type key with the others and differs
                    // only by this string.
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(SessionParticipant.class), new Qualifier2("FlightStatsSessionParticipant"), new FlightStatsDefinitionFactory(5), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightStatsInteractor.class), null, new FlightStatsDefinitionFactory(8), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightStatsPeriodUseCase.class), null, new FlightStatsDefinitionFactory(9), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightStatsTotalsUseCase.class), null, new FlightStatsDefinitionFactory(10), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightStatsSummaryUseCase.class), null, new FlightStatsDefinitionFactory(11), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsDistanceCalculator.class), null, new FlightStatsDefinitionFactory(12), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
                    registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsDurationCalculator.class), null, new FlightStatsDefinitionFactory(14), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
                    registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsAirportsCalculator.class), null, new FlightStatsDefinitionFactory(15), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
                    registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsAirlinesCalculator.class), null, new FlightStatsDefinitionFactory(16), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
                    registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsAircraftCalculator.class), null, new FlightStatsDefinitionFactory(17), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
                    registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsCountriesCalculator.class), null, new FlightStatsDefinitionFactory(18), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
                    registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsCitiesCalculator.class), null, new FlightStatsDefinitionFactory(19), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsShareImageRenderer.class), null, new FlightStatsDefinitionFactory(20), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsRecapInteractor.class), null, new FlightStatsDefinitionFactory(21), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsRecapImageSaver.class), null, new FlightStatsDefinitionFactory(22), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsShareTextBuilder.class), null, new FlightStatsDefinitionFactory(23), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsRecapShownUseCase.class), null, new FlightStatsDefinitionFactory(24), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsDateFormatter.class), null, new FlightStatsDefinitionFactory(3), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsNumberFormatter.class), null, new FlightStatsDefinitionFactory(4), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsRecapStorage.class), null, new FlightStatsDefinitionFactory(6), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
                    registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(StatsRecapSettings.class), null, new FlightStatsDefinitionFactory(7), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
                    return Unit.INSTANCE;
                }
            // Id 6: scoped recap module. The store, view model, reducer and two command handlers
            // use FlightStatsDefinitionFactory 25 to 29. The mark-as-shown handler and the state
            // mapper switch to SessionFactory 0 and 1.
            case 6:
                {
                    ModuleDsl module = (ModuleDsl) obj;
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightStatsRecapStore.class), null, new FlightStatsDefinitionFactory(25), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightStatsRecapViewModel.class), null, new FlightStatsDefinitionFactory(26), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightStatsRecapReducer.class), null, new FlightStatsDefinitionFactory(27), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightStatsRecapLoadDataCommandHandler.class), null, new FlightStatsDefinitionFactory(28), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightStatsRecapSaveImageCommandHandler.class), null, new FlightStatsDefinitionFactory(29), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightStatsRecapMarkRecapAsShownCommandHandler.class), null, new SessionFactory(0), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightStatsRecapStateMapper.class), null, new SessionFactory(1), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
                    return Unit.INSTANCE;
                }
            // Id 7: adds only the FlightTripScopeHolder singleton, with no other root definitions.
            // It then repeats the holder steps (extend types, save mapping, launch) to chain to id
            // 8.
            case 7:
                {
                    final ModuleRegistry registry = (ModuleRegistry) obj;
                    BeanDefinition beanDef = new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(FlightTripScopeHolder.class), null, new SessionFactory(5), InstanceScope.Singleton, EmptyList.INSTANCE);
                    SingletonBinding binding = new SingletonBinding(beanDef, 0);
                    registry.add(binding);
                    // the holder is also resolvable by its ScopeHolder type
                    ClassKey scopeHolderKey = KClassFactory.factory.keyOf(ScopeHolder.class);
                    beanDef.types.add(scopeHolderKey);
                    registry.saveMapping(ClassNames.qualifiedName(scopeHolderKey) + "::" + SessionHolder4.ROOT_KEY, binding);
                    // Chains to id 8, which adds the trip details store, view model, reducer,
                    // handlers and state mapper under the ModuleDsl it receives.
                    CoroutineLauncher.launch(registry, new ModuleRegistrar2(8));
                    return Unit.INSTANCE;
                }
            // Id 8: scoped trip details module. The store, view model, reducer and four handlers
            // use SessionFactory 6 to 12. The map provider and load trip handlers use 2 and 3, and
            // the state mapper uses 4.
            case 8:
                {
                    ModuleDsl module = (ModuleDsl) obj;
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightTripDetailsStore.class), null, new SessionFactory(6), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightTripDetailsViewModel.class), null, new SessionFactory(7), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightTripDetailsReducer.class), null, new SessionFactory(8), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightTripDetailsUpdateNameCommandHandler.class), null, new SessionFactory(9), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightTripDetailsSubscribeUserProCommandHandler.class), null, new SessionFactory(10), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightTripDetailsUpdatePurposeCommandHandler.class), null, new SessionFactory(11), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightTripDetailsSubscribeToFoldableExpandedCommandHandler.class), null, new SessionFactory(12), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightTripDetailsUpdateMapProviderCommandHandler.class), null, new SessionFactory(2), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightTripDetailsLoadTripCommandHandler.class), null, new SessionFactory(3), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightTripDetailsStateMapper.class), null, new SessionFactory(4), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
                    return Unit.INSTANCE;
                }
            // Id 9 delegates to the large root-level registration of flight services, storage and
            // use cases.
            case 9:
                return registerAppServices(obj);
            // Id 10: scoped flights tab module. The store uses ViewModelFactory(15), the view
            // model, reducer and first handlers use 5 to 13, and the remaining handlers, analytics
            // and state mapper use 16 to 22.
            case 10:
                {
                    ModuleDsl module = (ModuleDsl) obj;
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabStore.class), null, new ViewModelFactory(15), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabViewModel.class), null, new ViewModelFactory(5), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabReducer.class), null, new ViewModelFactory(6), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabListenScreenOpenedCommandHandler.class), null, new ViewModelFactory(7), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabLoadPersonalSuggestionsCommandHandler.class), null, new ViewModelFactory(8), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabObserveSearchUpsellCommandHandler.class), null, new ViewModelFactory(9), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabMarkSearchUpsellDismissedCommandHandler.class), null, new ViewModelFactory(10), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabClearSearchHistoryCommandHandler.class), null, new ViewModelFactory(11), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabListenPaymentDoneCommandHandler.class), null, new ViewModelFactory(12), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabSearchSuggestionsCommandHandler.class), null, new ViewModelFactory(13), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabUpdateSearchFilterCommandHandler.class), null, new ViewModelFactory(16), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabSearchFlightsCommandHandler.class), null, new ViewModelFactory(17), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabSubscribeToFilterChangesCommandHandler.class), null, new ViewModelFactory(18), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabSubscribeToLastSelectedDateCommandHandler.class), null, new ViewModelFactory(19), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabUpdateLastSelectedDateCommandHandler.class), null, new ViewModelFactory(20), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabAnalytics.class), null, new ViewModelFactory(21), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FlightsTabStateMapper.class), null, new ViewModelFactory(22), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
                    return Unit.INSTANCE;
                }
            // Id 11: casts the argument to ScreenStateBuilder, passes it with 0 to
            // ScreenStateUpdater.update, then returns Unit.INSTANCE no matter what update did.
            case 11:
                ScreenStateUpdater.update((ScreenStateBuilder) obj, 0);
                return Unit.INSTANCE;
            // Id 12: scoped foldable map module with ViewModelFactory 25 to 29. The
            // data-subscription handler is added before the reducer, and the state mapper comes
            // last as in every scoped branch.
            case 12:
                {
                    ModuleDsl module = (ModuleDsl) obj;
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FoldableMapStore.class), null, new ViewModelFactory(25), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FoldableMapViewModel.class), null, new ViewModelFactory(26), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FoldableMapSubscribeToMapDataCommandHandler.class), null, new ViewModelFactory(27), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FoldableMapReducer.class), null, new ViewModelFactory(28), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FoldableMapStateMapper.class), null, new ViewModelFactory(29), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
                    return Unit.INSTANCE;
                }
            // Id 13 delegates to the friend details scoped registration.
            case 13:
                return registerFriendDetailsModule(obj);
            // Id 14: scoped friends connect module. The store, view model, reducer and three
            // command handlers use FeatureDependencyFactory 11 to 16, and the state mapper uses
            // 17.
            case 14:
                {
                    ModuleDsl module = (ModuleDsl) obj;
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsConnectStore.class), null, new FeatureDependencyFactory(11), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsConnectViewModel.class), null, new FeatureDependencyFactory(12), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsConnectReducer.class), null, new FeatureDependencyFactory(13), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsConnectLoadInvitePreviewCommandHandler.class), null, new FeatureDependencyFactory(14), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsConnectConnectCommandHandler.class), null, new FeatureDependencyFactory(15), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    module.registry.add(new ScopedBinding(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsConnectObserveUserProfileCommandHandler.class), null, new FeatureDependencyFactory(16), InstanceScope.Scoped, EmptyList.INSTANCE)));
                    ResourceAndStringUtils.registerListener(new BeanDefinition(module.parent, KClassFactory.factory.keyOf(FriendsConnectStateMapper.class), null, new FeatureDependencyFactory(17), InstanceScope.Scoped, EmptyList.INSTANCE), module.registry);
                    return Unit.INSTANCE;
                }
            // Ids 15 to 19 delegate in turn: 15 to the root-level home registration that chains to
            // 16, 16 to the friends flights scoped module, 17 to the root-level friends services,
            // 18 to friends invite and 19 to the full flight timeline.
            case 15:
                return registerHomeModule(obj);
            case 16:
                return registerFriendsFlightsModule(obj);
            case 17:
                return registerFriendsModule(obj);
            case 18:
                return registerFriendsInviteModule(obj);
            case 19:
                return registerFullFlightTimelineModule(obj);
            // Id 20: returns the summary of the card's trip instead of Unit, so callers of this id
            // get a data value. The argument must be a FlightCard, or the cast throws.
            case 20:
                return ((FlightCard) obj).trip.getSummary();
            // Id 21 returns an Instant or null, see firstFlightDepartureInstant.
            case 21:
                return firstFlightDepartureInstant(obj);
            // Id 22 runs every registered listener under the shared lock.
            case 22:
                return notifyListeners(obj);
            case 23:
                {
                    ScreenEvent screenEvent = (ScreenEvent) obj;
                    return Unit.INSTANCE;
                }
            // Ids 24 to 27 delegate to the four import-related scoped registrations: import
            // flights, import from app, import options and import via email.
            case 24:
                return registerImportFlightsModule(obj);
            case 25:
                return registerImportFromAppModule(obj);
            case 26:
                return registerImportOptionsModule(obj);
            case 27:
                return registerImportViaEmailModule(obj);
            // Id 28 returns a copy of the import options state built by copyWithFlagCleared.
            case 28:
                return copyWithFlagCleared(obj);
            // Reached for id 29 and for any other value outside 0 to 28. It casts the argument to
            // ModuleRegistry and adds two factory definitions and one singleton at root level,
            // using ImportDefinitionFactory 4 to 6.
            default:
                {
                    final ModuleRegistry registry = (ModuleRegistry) obj;
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(ImportFlightsInteractor.class), null, new ImportDefinitionFactory(4), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new FactoryBinder(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(ImportFileParser.class), null, new ImportDefinitionFactory(5), InstanceScope.Factory, EmptyList.INSTANCE), 0));
                    registry.add(new SingletonBinding(new BeanDefinition(SessionHolder4.ROOT_KEY, KClassFactory.factory.keyOf(ImportFlightsRepository.class), null, new ImportDefinitionFactory(6), InstanceScope.Singleton, EmptyList.INSTANCE), 0));
                    return Unit.INSTANCE;
                }
        }
    }
}
