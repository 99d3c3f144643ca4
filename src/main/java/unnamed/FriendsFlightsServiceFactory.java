/*
 * Builds one object per caseIndex when invoked with a scope and a parameter list: each case pulls
 * its collaborators from the scope by type descriptor and calls a constructor. Cases 2, 3 and 4
 * also read call-time parameters by position, and their positions are chained: case 4 hands the
 * store events and arguments, and case 3 hands the events on to the tab-opened handler read in
 * case 2. Data sources share the request executor and the API object from case 15. Use cases rest
 * on the flights and trips repositories, and the store gathers ten command handlers, three of
 * which are built in cases 0 to 2.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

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

// Dependency definitions of the friends flights feature; caseIndex selects the definition.
public final class FriendsFlightsServiceFactory implements Function2 {
    public final int caseIndex;

    public FriendsFlightsServiceFactory(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without checks, so anything other than a KoinScope and
        // DefinitionParameters ends in a ClassCastException.
        int caseIndex = this.caseIndex;
        KoinScope scope = (KoinScope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        switch (caseIndex) {
            case 0:
                {
                    // Lookups pass null as the second argument and, unless a case forwards
                    // parameters, null as the third; only cases 3 and 4 forward any.
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    TripsStorage tripsStorage = (TripsStorage) scope.get(factory.describe(TripsStorage.class), null, null);
                    UserFlightsRepository userFlightsRepository = (UserFlightsRepository) scope.get(factory.describe(UserFlightsRepository.class), null, null);
                    return new FriendsFlightsSeparateFlightCommandHandler(tripsStorage, userFlightsRepository);
                }
            case 1:
                {
                    // Unfollowing a flight needs only the subscription repository.
                    FlightSubscriptionRepository subscriptionRepository = (FlightSubscriptionRepository) scope.get(TypeDescriptors.factory.describe(FlightSubscriptionRepository.class), null, null);
                    return new FriendsFlightsUnfollowFlightCommandHandler(subscriptionRepository);
                }
            case 2:
                {
                    // The events object comes from position 0 of the call-time parameters, not
                    // from the scope, so whoever requests this handler must supply it, as case 3
                    // does.
                    TabOpenedEvents tabOpenedEvents = (TabOpenedEvents) parameters.elementAt(0, TypeDescriptors.factory.describe(TabOpenedEvents.class));
                    return new FriendsFlightsListenTabOpenedCommandHandler(tabOpenedEvents);
                }
            case 3:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    // Events are read at position 0 and arguments at position 1; case 4 fills its
                    // parameter array in this same order, and the two must stay in step.
                    TabOpenedEvents tabOpenedEvents = (TabOpenedEvents) parameters.elementAt(0, factory.describe(TabOpenedEvents.class));
                    FriendsFlightsArguments arguments = (FriendsFlightsArguments) parameters.elementAt(1, factory.describe(FriendsFlightsArguments.class));
                    Object[] handlerParameters = {tabOpenedEvents};
                    Object[] bootstrapperParameters = {arguments};
                    FriendsFlightsReducer reducer = (FriendsFlightsReducer) scope.get(factory.describe(FriendsFlightsReducer.class), null, null);
                    // The bootstrapper receives only the arguments, wrapped as its own one-element
                    // parameter list.
                    FriendsFlightsBootstrapper bootstrapper = (FriendsFlightsBootstrapper) scope.get(factory.describe(FriendsFlightsBootstrapper.class), null, ParametersFactory.parametersOf(bootstrapperParameters));
                    // The ten handlers are resolved in this order for the store; only the
                    // tab-opened handler gets parameters, the events object it reads at position 0
                    // in case 2.
                    List handlers = Arrays.asList(new CommandHandler[]{(CommandHandler) scope.get(factory.describe(FriendsFlightsLoadDataCommandHandler.class),
                            null, null),
                            (CommandHandler) scope.get(factory.describe(FriendsFlightsObserveFlightsCommandHandler.class), null, null),
                            (CommandHandler) scope.get(factory.describe(FriendsFlightsSyncFlightsCommandHandler.class), null, null),
                            (CommandHandler) scope.get(factory.describe(FriendsFlightsMergeTripsCommandHandler.class), null, null),
                            (CommandHandler) scope.get(factory.describe(FriendsFlightsSplitTripsCommandHandler.class), null, null),
                            (CommandHandler) scope.get(factory.describe(FriendsFlightsMoveTripsCommandHandler.class), null, null),
                            (CommandHandler) scope.get(factory.describe(FriendsFlightsDeleteTripsCommandHandler.class), null, null),
                            (CommandHandler) scope.get(factory.describe(FriendsFlightsSeparateFlightCommandHandler.class), null, null),
                            (CommandHandler) scope.get(factory.describe(FriendsFlightsUnfollowFlightCommandHandler.class), null, null),
                            (CommandHandler) scope.get(factory.describe(FriendsFlightsListenTabOpenedCommandHandler.class), null, ParametersFactory.parametersOf(handlerParameters))});
                    // The store is given the reducer, the bootstrapper and the handler list.
                    return new FriendsFlightsStore(reducer, bootstrapper, handlers);
                }
            case 4:
                {
                    Object[] storeParameters = new Object[2];
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    // The view model's own parameters hold only the arguments, at position 0; the
                    // events object comes from the resolved MainTabsHolder instead.
                    FriendsFlightsArguments arguments = (FriendsFlightsArguments) parameters.elementAt(0, factory.describe(FriendsFlightsArguments.class));
                    MainTabsHolder mainTabsHolder = (MainTabsHolder) scope.get(factory.describe(MainTabsHolder.class), null, null);
                    TypeDescriptor storeType = factory.describe(FriendsFlightsStore.class);
                    // Element order must match the positions case 3 reads: events first, arguments
                    // second.
                    storeParameters[0] = mainTabsHolder.tabOpenedEvents;
                    storeParameters[1] = arguments;
                    // The store is requested through the scope with these parameters rather than
                    // constructed here.
                    FriendsFlightsStore store = (FriendsFlightsStore) scope.get(storeType, null, ParametersFactory.parametersOf(storeParameters));
                    FriendsFlightsReducer reducer = (FriendsFlightsReducer) scope.get(factory.describe(FriendsFlightsReducer.class), null, null);
                    FriendsFlightsUiMapper uiMapper = (FriendsFlightsUiMapper) scope.get(factory.describe(FriendsFlightsUiMapper.class), null, null);
                    // The view model keeps the tabs holder itself as well as the store built from
                    // its events.
                    return new FriendsFlightsViewModel(mainTabsHolder, reducer, store, uiMapper);
                }
            case 5:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    // Cases 5, 6, 8, 9 and 12 take the same pair, request executor and API.
                    RequestExecutor requestExecutor = (RequestExecutor) scope.get(factory.describe(RequestExecutor.class), null, null);
                    FriendsFlightsApi api = (FriendsFlightsApi) scope.get(factory.describe(FriendsFlightsApi.class), null, null);
                    return new FlightFollowDataSource(requestExecutor, api);
                }
            case 6:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    RequestExecutor requestExecutor = (RequestExecutor) scope.get(factory.describe(RequestExecutor.class), null, null);
                    FriendsFlightsApi api = (FriendsFlightsApi) scope.get(factory.describe(FriendsFlightsApi.class), null, null);
                    return new FlightDeleteDataSource(requestExecutor, api);
                }
            case 7:
                {
                    ResourceProvider resourceProvider = (ResourceProvider) scope.get(TypeDescriptors.factory.describe(ResourceProvider.class), null, null);
                    return new FlightsListMapper(resourceProvider);
                }
            case 8:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    RequestExecutor requestExecutor = (RequestExecutor) scope.get(factory.describe(RequestExecutor.class), null, null);
                    FriendsFlightsApi api = (FriendsFlightsApi) scope.get(factory.describe(FriendsFlightsApi.class), null, null);
                    return new InviteDataSource(requestExecutor, api);
                }
            case 9:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    RequestExecutor requestExecutor = (RequestExecutor) scope.get(factory.describe(RequestExecutor.class), null, null);
                    FriendsFlightsApi api = (FriendsFlightsApi) scope.get(factory.describe(FriendsFlightsApi.class), null, null);
                    return new FlightShareDataSource(requestExecutor, api);
                }
            case 10:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    RequestExecutor requestExecutor = (RequestExecutor) scope.get(factory.describe(RequestExecutor.class), null, null);
                    FriendsFlightsApi api = (FriendsFlightsApi) scope.get(factory.describe(FriendsFlightsApi.class), null, null);
                    // Besides the executor and API, trip syncing also needs the device id and push
                    // token providers.
                    DeviceIdProvider deviceIdProvider = (DeviceIdProvider) scope.get(factory.describe(DeviceIdProvider.class), null, null);
                    PushTokenProvider pushTokenProvider = (PushTokenProvider) scope.get(factory.describe(PushTokenProvider.class), null, null);
                    return new TripsSyncDataSource(requestExecutor, api, deviceIdProvider, pushTokenProvider);
                }
            case 11:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    // Separating a flight is the only use case here that needs both the flights
                    // and the trips repository.
                    FriendsFlightsRepository flightsRepository = (FriendsFlightsRepository) scope.get(factory.describe(FriendsFlightsRepository.class), null, null);
                    FriendsTripsRepository tripsRepository = (FriendsTripsRepository) scope.get(factory.describe(FriendsTripsRepository.class), null, null);
                    return new SeparateFlightUseCase(flightsRepository, tripsRepository);
                }
            case 12:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    RequestExecutor requestExecutor = (RequestExecutor) scope.get(factory.describe(RequestExecutor.class), null, null);
                    FriendsFlightsApi api = (FriendsFlightsApi) scope.get(factory.describe(FriendsFlightsApi.class), null, null);
                    return new ContactsDataSource(requestExecutor, api);
                }
            case 13:
                // Observing flights, and likewise unfollowing (case 14) and loading (case 24),
                // uses only the flights repository.
                return new ObserveFlightsUseCase((FriendsFlightsRepository) scope.get(TypeDescriptors.factory.describe(FriendsFlightsRepository.class), null, null));
            case 14:
                {
                    FriendsFlightsRepository flightsRepository = (FriendsFlightsRepository) scope.get(TypeDescriptors.factory.describe(FriendsFlightsRepository.class), null, null);
                    return new UnfollowFlightUseCase(flightsRepository);
                }
            case 15:
                // The API object is not constructed here: it is whatever create on the resolved
                // RetrofitClient returns for FriendsFlightsApi, and cases 5, 6, 8, 9, 10, 12, 17,
                // 20 and 22 resolve it by that type.
                return (FriendsFlightsApi) ((RetrofitClient) scope.get(TypeDescriptors.factory.describe(RetrofitClient.class), null, null)).create(FriendsFlightsApi.class);
            case 16:
                {
                    ResourceProvider resourceProvider = (ResourceProvider) scope.get(TypeDescriptors.factory.describe(ResourceProvider.class), null, null);
                    // Mapper cases 7, 16, 18, 19 and 21 each need only the resource provider.
                    return new FlightMapper(resourceProvider);
                }
            case 17:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    RequestExecutor requestExecutor = (RequestExecutor) scope.get(factory.describe(RequestExecutor.class), null, null);
                    UserSessionStorage sessionStorage = (UserSessionStorage) scope.get(factory.describe(UserSessionStorage.class), null, null);
                    // Both mappers are resolved by the same types that cases 7 and 16 build.
                    FlightsListMapper flightsListMapper = (FlightsListMapper) scope.get(factory.describe(FlightsListMapper.class), null, null);
                    FlightMapper flightMapper = (FlightMapper) scope.get(factory.describe(FlightMapper.class), null, null);
                    FriendsFlightsApi api = (FriendsFlightsApi) scope.get(factory.describe(FriendsFlightsApi.class), null, null);
                    return new FriendsFlightsDataSource(requestExecutor, sessionStorage, flightsListMapper, flightMapper, api);
                }
            case 18:
                {
                    ResourceProvider resourceProvider = (ResourceProvider) scope.get(TypeDescriptors.factory.describe(ResourceProvider.class), null, null);
                    return new AirportMapper(resourceProvider);
                }
            case 19:
                {
                    ResourceProvider resourceProvider = (ResourceProvider) scope.get(TypeDescriptors.factory.describe(ResourceProvider.class), null, null);
                    return new FriendMapper(resourceProvider);
                }
            case 20:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    RequestExecutor requestExecutor = (RequestExecutor) scope.get(factory.describe(RequestExecutor.class), null, null);
                    // Airport and friend mappers are resolved by the types that cases 18 and 19
                    // build.
                    AirportMapper airportMapper = (AirportMapper) scope.get(factory.describe(AirportMapper.class), null, null);
                    FriendMapper friendMapper = (FriendMapper) scope.get(factory.describe(FriendMapper.class), null, null);
                    FriendsFlightsApi api = (FriendsFlightsApi) scope.get(factory.describe(FriendsFlightsApi.class), null, null);
                    return new FriendsDataSource(requestExecutor, airportMapper, friendMapper, api);
                }
            case 21:
                {
                    ResourceProvider resourceProvider = (ResourceProvider) scope.get(TypeDescriptors.factory.describe(ResourceProvider.class), null, null);
                    return new TripMapper(resourceProvider);
                }
            case 22:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    RequestExecutor requestExecutor = (RequestExecutor) scope.get(factory.describe(RequestExecutor.class), null, null);
                    UserSessionStorage sessionStorage = (UserSessionStorage) scope.get(factory.describe(UserSessionStorage.class), null, null);
                    // The trip mapper is resolved by the type that case 21 builds.
                    TripMapper tripMapper = (TripMapper) scope.get(factory.describe(TripMapper.class), null, null);
                    FriendsFlightsApi api = (FriendsFlightsApi) scope.get(factory.describe(FriendsFlightsApi.class), null, null);
                    return new FriendsTripsDataSource(requestExecutor, sessionStorage, tripMapper, api);
                }
            case 23:
                {
                    TypeDescriptorFactory factory = TypeDescriptors.factory;
                    FlightsListMapper flightsListMapper = (FlightsListMapper) scope.get(factory.describe(FlightsListMapper.class), null, null);
                    FlightMapper flightMapper = (FlightMapper) scope.get(factory.describe(FlightMapper.class), null, null);
                    TripMapper tripMapper = (TripMapper) scope.get(factory.describe(TripMapper.class), null, null);
                    FriendsTripsRepository tripsRepository = (FriendsTripsRepository) scope.get(factory.describe(FriendsTripsRepository.class), null, null);
                    return new TripsInteractor(flightsListMapper, flightMapper, tripMapper, tripsRepository, 1);
                }
            case 24:
                return new LoadFlightsUseCase((FriendsFlightsRepository) scope.get(TypeDescriptors.factory.describe(FriendsFlightsRepository.class), null, null));
            case 25:
                // The merge, move, split, delete and default sync use cases each take only the
                // trips repository.
                return new MergeTripsUseCase((FriendsTripsRepository) scope.get(TypeDescriptors.factory.describe(FriendsTripsRepository.class), null, null));
            case 26:
                return new MoveTripsUseCase((FriendsTripsRepository) scope.get(TypeDescriptors.factory.describe(FriendsTripsRepository.class), null, null));
            case 27:
                return new SplitTripsUseCase((FriendsTripsRepository) scope.get(TypeDescriptors.factory.describe(FriendsTripsRepository.class), null, null));
            case 28:
                return new DeleteTripsUseCase((FriendsTripsRepository) scope.get(TypeDescriptors.factory.describe(FriendsTripsRepository.class), null, null));
            default:
                // Any caseIndex outside 0 to 28, negative included, lands here without error and
                // yields a sync use case.
                return new SyncTripsUseCase((FriendsTripsRepository) scope.get(TypeDescriptors.factory.describe(FriendsTripsRepository.class), null, null));
        }
    }
}
