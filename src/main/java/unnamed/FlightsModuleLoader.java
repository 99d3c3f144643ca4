/*
 * Declares dependency-injection bindings for the flights feature as a Function1 that is applied to
 * a Module, with the index given at construction choosing which set of definitions invoke adds.
 * Each definition pairs a qualifier, the Kotlin class of the bound type, an optional ModuleName, a
 * provider object and a ComponentKind. Each is wrapped in a single, factory or scoped binding, or
 * passed to a static registrar, before the module receives it. Storages, the API, the travel-docs
 * manager and a few other types get the Singleton kind, while repositories, nearly all use cases
 * and the feature requests are factories. The non-zero branch binds ScopedService and
 * ScopedController both at the root and inside a scope keyed by ScopeHost.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.obletro.byair.features.travel_docs.domain.TravelDocsManager;
import ru.obletro.i_flights.SubscribedToFlightListener;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.data.FlightDetailsMapper;
import ru.obletro.i_flights.feature_request.OnFlightTravelDocRemovedRequest;
import ru.obletro.i_flights.feature_request.OnFlightTravelDocUploadedRequest;
import ru.obletro.i_flights.feature_request.ParsePhoneNumberRequest;
import ru.obletro.i_flights.feature_request.ProvideUserLocationRequest;
import ru.obletro.i_flights.repository.airport_flights.AirportFlightsRepository;
import ru.obletro.i_flights.repository.airport_flights.AirportFlightsStorage;
import ru.obletro.i_flights.repository.details.FlightDetailsRepository;
import ru.obletro.i_flights.repository.details.FlightDetailsStorage;
import ru.obletro.i_flights.repository.flight_docs.FlightDocsRepository;
import ru.obletro.i_flights.repository.flight_docs.FlightDocsStorage;
import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsStorage;
import ru.obletro.i_flights.repository.personal_suggestions.PersonalSuggestionsRepository;
import ru.obletro.i_flights.repository.personal_suggestions.PersonalSuggestionsStorage;
import ru.obletro.i_flights.repository.search_flights.SearchFlightsRepository;
import ru.obletro.i_flights.repository.search_flights.SearchFlightsStorage;
import ru.obletro.i_flights.repository.suggestions.FlightsSuggestionsRepository;
import ru.obletro.i_flights.repository.suggestions.FlightsSuggestionsStorage;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import ru.obletro.i_flights.repository.widget.FlightWidgetStorage;
import ru.obletro.i_flights.repository.widget.WidgetFlightRepository;
import ru.obletro.i_flights.use_case.AddManualFlightUseCase;
import ru.obletro.i_flights.use_case.ChangeFlightOwnershipUseCase;
import ru.obletro.i_flights.use_case.ClearFlightSubscribersHistoryUseCase;
import ru.obletro.i_flights.use_case.ClearSearchFlightsHistoryUseCase;
import ru.obletro.i_flights.use_case.ConfirmImportFlightsFromFileUseCase;
import ru.obletro.i_flights.use_case.ConnectTripsUseCase;
import ru.obletro.i_flights.use_case.CreateUserGuestFlightContactUseCase;
import ru.obletro.i_flights.use_case.DeleteFlightTravelDocsUseCase;
import ru.obletro.i_flights.use_case.DeleteTripsUseCase;
import ru.obletro.i_flights.use_case.EditFlightTravelDocUseCase;
import ru.obletro.i_flights.use_case.FetchAndSaveFlightsUseCase;
import ru.obletro.i_flights.use_case.FilterFlightBoardUseCase;
import ru.obletro.i_flights.use_case.GetAircraftInfoUseCase;
import ru.obletro.i_flights.use_case.GetAirportFlightsUseCase;
import ru.obletro.i_flights.use_case.GetAllFlightsTravelDocsUseCase;
import ru.obletro.i_flights.use_case.GetFlightDetailsThemeUseCase;
import ru.obletro.i_flights.use_case.GetFlightDetailsUseCase;
import ru.obletro.i_flights.use_case.GetFlightDocsUseCase;
import ru.obletro.i_flights.use_case.GetFlightForWidgetUseCase;
import ru.obletro.i_flights.use_case.GetFlightTravelDocInfoUseCase;
import ru.obletro.i_flights.use_case.GetPersonalSuggestionsUseCase;
import ru.obletro.i_flights.use_case.GetUserFlightsUseCase;
import ru.obletro.i_flights.use_case.GetUserTripsFiltersForDisplayUseCase;
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase;
import ru.obletro.i_flights.use_case.ImportFlightsFromAnotherAppFileUseCase;
import ru.obletro.i_flights.use_case.ImportFlightsFromFileUseCase;
import ru.obletro.i_flights.use_case.PrefetchUserTripsUseCase;
import ru.obletro.i_flights.use_case.RemoveFlightFromTripUseCase;
import ru.obletro.i_flights.use_case.SearchAircraftModelUseCase;
import ru.obletro.i_flights.use_case.SearchAircraftTailNumberUseCase;
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase;
import ru.obletro.i_flights.use_case.SearchFlightsUseCase;
import ru.obletro.i_flights.use_case.SplitTripsUseCase;
import ru.obletro.i_flights.use_case.SubscribeFlightWidgetInfoUseCase;
import ru.obletro.i_flights.use_case.ToggleWidgetTripFlightUseCase;
import ru.obletro.i_flights.use_case.UpdateAircraftInfoUseCase;
import ru.obletro.i_flights.use_case.UpdateFlightBookingInfoUseCase;
import ru.obletro.i_flights.use_case.UpdateFlightDetailsCacheUseCase;
import ru.obletro.i_flights.use_case.UpdateFlightInfoUseCase;
import ru.obletro.i_flights.use_case.UpdateFlightNoteUseCase;
import ru.obletro.i_flights.use_case.UpdateManualFlightUseCase;
import ru.obletro.i_flights.use_case.UpdateTripNameUseCase;
import ru.obletro.i_flights.use_case.UpdateTripPurposeUseCase;
import ru.obletro.i_flights.use_case.UploadFlightTravelDocUseCase;

// Index 0 declares the flights module definitions; any other index declares the scoped module.
public final class FlightsModuleLoader implements Function1 {
    /**
     * Chooses the branch in invoke: 0 selects the flights bindings and any other value selects the
     * scoped bindings. It is final and set once, so a given loader instance adds the same set on
     * every call.
     */
    public final int index;

    /**
     * No range check is made here, so any int is accepted, and every non-zero value behaves
     * exactly like every other.
     */
    public FlightsModuleLoader(int index) {
        this.index = index;
    }

    /**
     * Adds definitions to the module passed in and returns Unit, because Function1 must return a
     * value. The argument is typed Object and cast without a check, so anything that is not a
     * Module throws ClassCastException before any definition is built. Calling this twice on the
     * same module submits every definition a second time; what happens then is up to Module.
     */
    @Override
    public final Object invoke(Object $this$Module) {
        // Only 0 has its own case; negative and positive non-zero indexes all fall through to
        // default.
        switch (index) {
            case 0: {
                // The cast comes first, so a wrong argument fails before the module is touched.
                Module $this$module = (Module) $this$Module;
                // This local is passed only to SingleDefinitionBinding entries, while factory
                // entries spell out ComponentKind.Factory themselves. Do not reuse it when adding
                // a factory, or the factory wrapper would carry the Singleton kind.
                ComponentKind componentKind = ComponentKind.Singleton;
                // Every definition in this branch uses the root qualifier as its first argument,
                // the KClass obtained from the Java class through Kotlin reflection as its type,
                // and an empty list as its last argument. The third argument is null except in the
                // two entries that carry a ModuleName, so every other type here is told apart by
                // its class alone.
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightsApi.class), null, new FlightsApiProviders(1), componentKind, CollectionsKt.emptyList())));
                // TravelDocsManagerProviders is used here with argument 1 and again in the default
                // branch with argument 2 for the scoped ScopedService, so any change to that
                // provider class affects both branches.
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(TravelDocsManager.class), null, new TravelDocsManagerProviders(1), componentKind, CollectionsKt.emptyList())));
                // The ModuleName FlightTravelDocsLifecycleDelegate separates this
                // DefaultLifecycleDelegate binding from any unnamed or differently named binding
                // of the same class, so a lookup has to supply that name. The binding is kept in a
                // local because it is passed to two calls.
                SingleDefinitionBinding lifecycleDelegateBinding = new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(DefaultLifecycleDelegate.class), new ModuleName("FlightTravelDocsLifecycleDelegate"), new LifecycleDelegateProviders(2), componentKind, CollectionsKt.emptyList()));
                $this$module.register(lifecycleDelegateBinding);
                // The same binding object is passed again, this time to registerEager. It is the
                // only definition in this loader given to that method, so removing this line
                // leaves the delegate registered but drops it from whatever registerEager tracks.
                $this$module.registerEager(lifecycleDelegateBinding);
                // Repositories use FactoryDefinitionBinding together with ComponentKind.Factory;
                // the wrapper class and the kind argument are chosen as a pair, so change both
                // when switching a type between single and factory.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UserFlightsRepository.class), null, new UserFlightsRepositoryProviders(0), ComponentKind.Factory, CollectionsKt.emptyList())));
                // Every storage type in this branch gets the Singleton kind. The repositories for
                // the same areas (details, docs, airport flights, suggestions, personal
                // suggestions, search and widget) are all bound as factories.
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightDetailsStorage.class), null, new FlightDetailsStorageProviders(1), componentKind, CollectionsKt.emptyList())));
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightDocsStorage.class), null, new FlightDocsStorageProvider(), componentKind, CollectionsKt.emptyList())));
                // LocalFlightDocsStorage has its own singleton binding keyed by its own class,
                // separate from the FlightDocsStorage entry on the previous line.
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(LocalFlightDocsStorage.class), null, new LocalFlightDocsStorageProviders(2), componentKind, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightDetailsRepository.class), null, new FlightDetailsRepositoryProviders(3), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightDocsRepository.class), null, new FlightDocsRepositoryProviders(3), ComponentKind.Factory, CollectionsKt.emptyList())));
                // Each provider constructor receives the integer written here, and what that value
                // selects is defined by the provider class. When moving or duplicating an entry,
                // copy the argument exactly.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetAirportFlightsUseCase.class), null, new GetAirportFlightsProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ImportFlightsFromAnotherAppFileUseCase.class), null, new ImportFromAnotherAppProviders(4), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ImportFlightsFromFileUseCase.class), null, new ImportFromFileProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ConfirmImportFlightsFromFileUseCase.class), null, new ConfirmImportProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(SearchFlightsUseCase.class), null, new SearchFlightsProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetUserFlightsUseCase.class), null, new GetUserFlightsProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(AddManualFlightUseCase.class), null, new AddManualFlightProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UpdateManualFlightUseCase.class), null, new UpdateManualFlightProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UpdateFlightInfoUseCase.class), null, new UpdateFlightInfoProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                // ClearSearchHistoryProviders appears here with 1 and in the default branch with 3
                // for the root-level ScopedService factory, so the class serves both branches.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ClearSearchFlightsHistoryUseCase.class), null, new ClearSearchHistoryProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                // FetchAndSaveFlightsProviders is also used in the default branch, with 2, for the
                // root-level ScopedController factory.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FetchAndSaveFlightsUseCase.class), null, new FetchAndSaveFlightsProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                // PrefetchUserTripsProviders is used again in the default branch, with 2, for the
                // scoped ScopedController definition.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(PrefetchUserTripsUseCase.class), null, new PrefetchUserTripsProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UpdateFlightBookingInfoUseCase.class), null, new UpdateBookingInfoProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetFlightDetailsUseCase.class), null, new GetFlightDetailsProviders(0), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UpdateFlightDetailsCacheUseCase.class), null, new UpdateDetailsCacheProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetFlightForWidgetUseCase.class), null, new GetFlightForWidgetProviders(0), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ToggleWidgetTripFlightUseCase.class), null, new ToggleWidgetFlightProviders(0), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(SubscribeFlightWidgetInfoUseCase.class), null, new SubscribeWidgetInfoProviders(0), ComponentKind.Factory, CollectionsKt.emptyList())));
                // FlightDetailsMapper is bound as a factory alongside the use cases rather than
                // with the Singleton kind.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightDetailsMapper.class), null, new FlightDetailsMapperProviders(3), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UpdateFlightNoteUseCase.class), null, new UpdateFlightNoteProviders(2), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetAircraftInfoUseCase.class), null, new GetAircraftInfoProviders(2), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UpdateAircraftInfoUseCase.class), null, new UpdateAircraftInfoProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UpdateTripNameUseCase.class), null, new UpdateTripNameProviders(2), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UpdateTripPurposeUseCase.class), null, new UpdateTripPurposeProviders(3), ComponentKind.Factory, CollectionsKt.emptyList())));
                // The four feature-request types, from ParsePhoneNumberRequest through
                // ProvideUserLocationRequest, are bound as factories in the same way as the use
                // cases.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ParsePhoneNumberRequest.class), null, new ParsePhoneNumberProviders(4), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(OnFlightTravelDocRemovedRequest.class), null, new TravelDocRemovedProviders(5), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(OnFlightTravelDocUploadedRequest.class), null, new TravelDocUploadedProviders(4), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ProvideUserLocationRequest.class), null, new UserLocationProviders(4), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FilterFlightBoardUseCase.class), null, new FilterFlightBoardProviders(4), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetFlightDetailsThemeUseCase.class), null, new FlightDetailsThemeProviders(4), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(SearchFlightsSuggestionsUseCase.class), null, new SearchSuggestionsProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(SearchAircraftModelUseCase.class), null, new SearchAircraftModelProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(SearchAircraftTailNumberUseCase.class), null, new SearchTailNumberProviders(2), ComponentKind.Factory, CollectionsKt.emptyList())));
                // This storage and the three after it reuse the Singleton local from the top of
                // the branch, so editing that local changes all of them together.
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(AirportFlightsStorage.class), null, new AirportFlightsStorageProviders(1), componentKind, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(AirportFlightsRepository.class), null, new AirportFlightsRepositoryProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightsSuggestionsStorage.class), null, new SuggestionsStorageProviders(2), componentKind, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightsSuggestionsRepository.class), null, new SuggestionsRepositoryProviders(0), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(PersonalSuggestionsStorage.class), null, new PersonalSuggestionsStorageProviders(1), componentKind, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(PersonalSuggestionsRepository.class), null, new PersonalSuggestionsRepositoryProviders(0), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetPersonalSuggestionsUseCase.class), null, new GetPersonalSuggestionsProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(SearchFlightsStorage.class), null, new SearchFlightsStorageProviders(1), componentKind, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(SearchFlightsRepository.class), null, new SearchFlightsRepositoryProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                // This is the second named entry. A SuspendAction factory is bound under
                // FlightsLogoutListener, so callers must ask for SuspendAction with exactly that
                // name to reach this definition.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(SuspendAction.class), new ModuleName("FlightsLogoutListener"), new FlightsLogoutProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                // SubscribedToFlightListener gets the Singleton kind, unlike the named
                // SuspendAction factory above.
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(SubscribedToFlightListener.class), null, new SubscribedListenerProviders(1), componentKind, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(SplitTripsUseCase.class), null, new SplitTripsProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(DeleteTripsUseCase.class), null, new DeleteTripsProviders(0), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ConnectTripsUseCase.class), null, new ConnectTripsProviders(0), ComponentKind.Factory, CollectionsKt.emptyList())));
                // This provider and the next five are built with no constructor argument, as
                // FlightDocsStorageProvider is. Each definition still gets a new provider
                // instance.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(RemoveFlightFromTripUseCase.class), null, new RemoveFlightFromTripProvider(), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(CreateUserGuestFlightContactUseCase.class), null, new GuestFlightContactProvider(), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ClearFlightSubscribersHistoryUseCase.class), null, new ClearSubscribersHistoryProvider(), ComponentKind.Factory, CollectionsKt.emptyList())));
                // GetUserTripsFiltersUseCase is the only use case here bound with
                // SingleDefinitionBinding and the Singleton kind. Every other use case, including
                // GetUserTripsFiltersForDisplayUseCase two lines down, is a factory.
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetUserTripsFiltersUseCase.class), null, new UserTripsFiltersProvider(), componentKind, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ChangeFlightOwnershipUseCase.class), null, new ChangeFlightOwnershipProvider(), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetUserTripsFiltersForDisplayUseCase.class), null, new TripsFiltersForDisplayProvider(), ComponentKind.Factory, CollectionsKt.emptyList())));
                // The widget storage gets the Singleton kind and the widget repository on the next
                // line is a factory, following the same storage and repository split as the other
                // areas.
                $this$module.register(new SingleDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightWidgetStorage.class), null, new FlightWidgetStorageProviders(1), componentKind, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(WidgetFlightRepository.class), null, new WidgetFlightRepositoryProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                // The travel-doc use cases from here to the end of the branch are all factories,
                // covering get, get-all, upload, edit, delete and the info lookup that follows.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetFlightDocsUseCase.class), null, new GetFlightDocsProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetAllFlightsTravelDocsUseCase.class), null, new AllFlightsTravelDocsProviders(1), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UploadFlightTravelDocUseCase.class), null, new UploadTravelDocProviders(2), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(EditFlightTravelDocUseCase.class), null, new EditTravelDocProviders(3), ComponentKind.Factory, CollectionsKt.emptyList())));
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(DeleteFlightTravelDocsUseCase.class), null, new DeleteTravelDocsProviders(2), ComponentKind.Factory, CollectionsKt.emptyList())));
                // The last definition goes through the static ModuleRegistrar.registerFactory,
                // with the module as its second argument, instead of module.register with a
                // FactoryDefinitionBinding. Its BeanDefinition is built exactly like the other
                // factory definitions, with the root qualifier, a null name, the Factory kind and
                // an empty list.
                ModuleRegistrar.registerFactory(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(GetFlightTravelDocInfoUseCase.class), null, new TravelDocInfoProviders(2), ComponentKind.Factory, CollectionsKt.emptyList()), $this$module);
                // Unit.INSTANCE is the only result this branch gives the Kotlin caller; all of its
                // effect is in the module.
                return Unit.INSTANCE;
            }
            // Builds a second set: two root-level factories and two scoped definitions, all for
            // the same two types, ScopedService and ScopedController.
            default: {
                Module $this$module = (Module) $this$Module;
                // Here the shared local holds the Factory kind and is used only by the two
                // root-level entries; the scoped entries use a kind of their own.
                ComponentKind componentKind = ComponentKind.Factory;
                // ScopedService is bound at the root qualifier as a factory and again below under
                // the ScopeHost qualifier. Each binding has its own provider object, built from a
                // different provider class.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ScopedService.class), null, new ClearSearchHistoryProviders(3), componentKind, CollectionsKt.emptyList())));
                // ScopedController follows the same pattern: a root factory here and a scoped
                // definition below, each with its own provider.
                $this$module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ScopedController.class), null, new FetchAndSaveFlightsProviders(2), componentKind, CollectionsKt.emptyList())));
                // The KClass of ScopeHost is looked up once, and the qualifier built from it is
                // shared by the definitions below.
                KClass scopeHostClass = Reflection.getOrCreateKotlinClass(ScopeHost.class);
                // A single TypeQualifier object goes to both scoped definitions and to the
                // module's scopes, so all three hold the same instance.
                TypeQualifier scopeQualifier = new TypeQualifier(scopeHostClass);
                // The Scoped kind pairs with ScopedDefinitionBinding and ScopedRegistrar, matching
                // wrapper and kind as the root branch does for singles and factories.
                ComponentKind scopedKind = ComponentKind.Scoped;
                // Unlike every root-level entry, this definition passes the scope qualifier as its
                // first argument in place of the root qualifier.
                $this$module.register(new ScopedDefinitionBinding<>(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ScopedService.class), null, new TravelDocsManagerProviders(2), scopedKind, CollectionsKt.emptyList())));
                // ScopedController is handed to the static ScopedRegistrar.registerScoped together
                // with the module, much as the root branch ends with
                // ModuleRegistrar.registerFactory.
                ScopedRegistrar.registerScoped(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ScopedController.class), null, new PrefetchUserTripsProviders(2), scopedKind, CollectionsKt.emptyList()), $this$module);
                // The qualifier is added to the module's public scopes field directly, after both
                // scoped definitions have been registered. The definitions already hold the
                // qualifier, and this step records the scope on the module itself.
                $this$module.scopes.add(scopeQualifier);
                // Both branches end with Unit.INSTANCE, so a caller cannot tell from the return
                // value which set was added.
                return Unit.INSTANCE;
            }
        }
    }
}
