/*
 * Implements the factory bodies of several dependency-injection definitions as one Function2,
 * where the constant index picks the branch, so each instance stands for one definition. Most
 * branches treat the first argument as a KoinScope to resolve collaborators from and the second as
 * a KoinParametersHolder of positional values supplied at request time. The branch for index 22
 * instead merges two ScreenStateHolder values. Several branches resolve types that other branches
 * construct, such as command handlers that the presenter and store branches gather into ordered
 * lists, and view-model branches that resolve those presenters and stores.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.manage_friends.store.commands.ManageFriendsLoadDataCommandHandler;
import ru.obletro.byair.features.manage_friends.store.commands.ManageFriendsUpdateShareSettingsCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabChangeTripsOwnershipCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabClearFlightsByTypeCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabConnectTripsCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabDeleteTripsCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabDismissLiveUpdatesBannerCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabFetchFlightStatsRecapBannerCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabFetchLiveUpdatesBannerStatusCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabListenTabOpenedCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabLoadFlightsCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabRemoveFlightFromTripCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabSeparateTripsCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabSubscribeToTripsFilterCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabSubscribeToUserInfoCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabUpdateFilterCommandHandler;
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterLoadFiltersCommandHandler;
import ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.store.commands.MyFlightsFilterUpdateActiveFiltersCommandHandler;

/**
 * Holds no state except index, so one instance can be invoked any number of times. Most branches
 * build a new object per call; branches 12 and 14 instead return a value held by a
 * ConnectivityMonitor already resolved from the scope.
 */
public final class ComponentFactory3 implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 through 28 have their own cases, and every other
     * value, including 29, goes to the default branch.
     */
    public final int index;

    /**
     * Stores the selector without a range check, so a negative or too-large value reaches the
     * default branch instead of failing here.
     */
    public ComponentFactory3(int n) {
        this.index = n;
    }

    /**
     * Each branch casts both arguments to its expected types first, so a call with the wrong
     * argument types fails with ClassCastException before anything is built. The declared result
     * is Object whatever the branch builds.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Every case ends in a return, so no branch falls through into the next.
        switch (this.index) {
            case 0: {
                KoinScope createdAtStart = (KoinScope)arg0;
                KoinParametersHolder parameters3 = (KoinParametersHolder)arg1;
                // Builds a MainStateFactory using neither the scope nor the parameters.
                return (Object)new MainStateFactory();
            }
            case 1: {
                KoinScope single3 = (KoinScope)arg0;
                KoinParametersHolder parameters2 = (KoinParametersHolder)arg1;
                ReflectionTypeFactory factory = TypeReflection.factory;
                // The caller must supply two positional values in this order: a String at index 0
                // and a ParcelableTag at index 1. Each is looked up by its position and checked
                // against the given class.
                final String argument = (String)parameters2.elementAt(0, factory.getOrCreateKotlinClass(String.class));
                final ParcelableTag parcelableTag = (ParcelableTag)parameters2.elementAt(1, factory.getOrCreateKotlinClass(ParcelableTag.class));
                // The two request-time values are the third and fourth constructor arguments.
                // FlightDetailsState and MainRepository come before them, and five more scope
                // services come after. Each lookup passes null as its last argument, so no
                // parameters are forwarded to those nested resolutions.
                return (Object)new MainViewModel((FlightDetailsState)single3.get(factory.getOrCreateKotlinClass(FlightDetailsState.class), null, null), (MainRepository)single3.get(factory.getOrCreateKotlinClass(MainRepository.class), null, null), argument, parcelableTag, (IndexedProgramLocationHash)single3.get(factory.getOrCreateKotlinClass(IndexedProgramLocationHash.class), null, null), (MainStateMapper)single3.get(factory.getOrCreateKotlinClass(MainStateMapper.class), null, null), (ConstraintPair)single3.get(factory.getOrCreateKotlinClass(ConstraintPair.class), null, null), (ProfileSubscriptionRepository)single3.get(factory.getOrCreateKotlinClass(ProfileSubscriptionRepository.class), null, null), (FlightsDataSource)single3.get(factory.getOrCreateKotlinClass(FlightsDataSource.class), null, null));
            }
            case 2: {
                KoinScope single4 = (KoinScope)arg0;
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder)arg1;
                // Returns an IndexedFunction built with the fixed selector 13, using neither
                // argument.
                return (Object)new IndexedFunction(13);
            }
            case 3: {
                KoinScope single5 = (KoinScope)arg0;
                KoinParametersHolder koinParametersHolder2 = (KoinParametersHolder)arg1;
                // Builds a ManageFriendsStateFactory with no dependencies.
                return (Object)new ManageFriendsStateFactory();
            }
            case 4: {
                KoinScope single6 = (KoinScope)arg0;
                KoinParametersHolder koinParametersHolder3 = (KoinParametersHolder)arg1;
                // ProBannerPresenter gets its single ProBannerInteractor from the scope.
                return (Object)new ProBannerPresenter((ProBannerInteractor)single6.get(TypeReflection.factory.getOrCreateKotlinClass(ProBannerInteractor.class), null, null));
            }
            case 5: {
                KoinScope single7 = (KoinScope)arg0;
                KoinParametersHolder koinParametersHolder4 = (KoinParametersHolder)arg1;
                // ServiceC wraps LocalizedResources. Branches 6, 7 and 10 resolve ServiceC from
                // the scope as a dependency of what they build.
                return (Object)new ServiceC((LocalizedResources)single7.get(TypeReflection.factory.getOrCreateKotlinClass(LocalizedResources.class), null, null));
            }
            case 6: {
                final KoinScope myFlightsTabViewModel = (KoinScope)arg0;
                final KoinParametersHolder parameters = (KoinParametersHolder)arg1;
                final ReflectionTypeFactory factory2 = TypeReflection.factory;
                // A ManageFriendsArgs must be passed as parameter 0. It becomes FlowCollector2's
                // fourth argument, with four scope-resolved services around it.
                final ManageFriendsArgs arguments = (ManageFriendsArgs)parameters.elementAt(0, factory2.getOrCreateKotlinClass(ManageFriendsArgs.class));
                // The ManageFriendsPresenter resolved here is the type that branch 10 constructs
                // with its two-handler list.
                return (Object)new FlowCollector2((FlightDetailsState)myFlightsTabViewModel.get(factory2.getOrCreateKotlinClass(FlightDetailsState.class), null, null), (ServiceC)myFlightsTabViewModel.get(factory2.getOrCreateKotlinClass(ServiceC.class), null, null), (ManageFriendsPresenter)myFlightsTabViewModel.get(factory2.getOrCreateKotlinClass(ManageFriendsPresenter.class), null, null), arguments, (EmptyMarker19)myFlightsTabViewModel.get(factory2.getOrCreateKotlinClass(EmptyMarker19.class), null, null));
            }
            case 7: {
                final KoinScope myFlightsTabViewModel2 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder5 = (KoinParametersHolder)arg1;
                // ServiceE's first argument comes from AbstractFlowOperator.resolveFrom on the
                // same scope rather than from a plain get. Branches 17, 26 and 27 use the same
                // pattern for their first argument.
                return (Object)new ServiceE(AbstractFlowOperator.resolveFrom(myFlightsTabViewModel2), (AppStartupTracker)myFlightsTabViewModel2.get(TypeReflection.factory.getOrCreateKotlinClass(AppStartupTracker.class), null, null), (ServiceC)myFlightsTabViewModel2.get(TypeReflection.factory.getOrCreateKotlinClass(ServiceC.class), null, null));
            }
            case 8: {
                final KoinScope myFlightsTabViewModel3 = (KoinScope)arg0;
                final KoinParametersHolder parameters2 = (KoinParametersHolder)arg1;
                final ReflectionTypeFactory factory3 = TypeReflection.factory;
                // Friends-data loader with three scope dependencies. Its type is the first of the
                // two handlers that branch 10 collects.
                return (Object)new ManageFriendsLoadDataCommandHandler((ProfileSubscriptionRepository)myFlightsTabViewModel3.get(factory3.getOrCreateKotlinClass(ProfileSubscriptionRepository.class), null, null), (FriendsRepository)myFlightsTabViewModel3.get(factory3.getOrCreateKotlinClass(FriendsRepository.class), null, null), (WrappedHandle)myFlightsTabViewModel3.get(factory3.getOrCreateKotlinClass(WrappedHandle.class), null, null));
            }
            case 9: {
                final KoinScope myFlightsTabViewModel4 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder6 = (KoinParametersHolder)arg1;
                // Share-settings updater backed only by ShareSettingsRepository. It is second in
                // branch 10's handler list.
                return (Object)new ManageFriendsUpdateShareSettingsCommandHandler((ShareSettingsRepository)myFlightsTabViewModel4.get(TypeReflection.factory.getOrCreateKotlinClass(ShareSettingsRepository.class), null, null));
            }
            case 10: {
                final KoinScope myFlightsTabViewModel5 = (KoinScope)arg0;
                final KoinParametersHolder myFlightsTabViewModel6 = (KoinParametersHolder)arg1;
                // The array is created as CommandHandler[] but held as Object[]. Storing a
                // resolved value that is not a CommandHandler would therefore throw
                // ArrayStoreException at runtime rather than a compile-time error.
                final Object[] array = new CommandHandler[2];
                final ReflectionTypeFactory factory4 = TypeReflection.factory;
                array[0] = myFlightsTabViewModel5.get(factory4.getOrCreateKotlinClass(ManageFriendsLoadDataCommandHandler.class), null, null);
                array[1] = myFlightsTabViewModel5.get(factory4.getOrCreateKotlinClass(ManageFriendsUpdateShareSettingsCommandHandler.class), null, null);
                // Arrays.asList wraps the array as a fixed-size list backed by it. The presenter
                // sees the load handler first and the update handler second, and cannot add or
                // remove entries through the list.
                final List commandHandlers = Arrays.asList(array);
                // The presenter takes ServiceC, ServiceE from branch 7's type, and the ordered
                // handler list.
                return (Object)new ManageFriendsPresenter((ServiceC)myFlightsTabViewModel5.get(factory4.getOrCreateKotlinClass(ServiceC.class), null, null), (ServiceE)myFlightsTabViewModel5.get(factory4.getOrCreateKotlinClass(ServiceE.class), null, null), commandHandlers);
            }
            case 11: {
                final KoinScope myFlightsTabViewModel7 = (KoinScope)arg0;
                final KoinParametersHolder myFlightsTabViewModel8 = (KoinParametersHolder)arg1;
                // Each call creates a new ConnectivityMonitor around a new EffectSink over a new
                // ValueHolder8, so two calls never share these objects.
                return (Object)new ConnectivityMonitor(new EffectSink(new ValueHolder8()));
            }
            case 12: {
                final KoinScope myFlightsTabViewModel9 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder17 = (KoinParametersHolder)arg1;
                // Builds nothing. It resolves ConnectivityMonitor from the scope and returns the
                // value held in its sink, so the result is tied to whichever monitor instance the
                // scope hands back.
                return (Object)((ConnectivityMonitor)myFlightsTabViewModel9.get(TypeReflection.factory.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null)).sink.value;
            }
            case 13: {
                final KoinScope myFlightsTabViewModel10 = (KoinScope)arg0;
                final KoinParametersHolder myFlightsTabViewModel11 = (KoinParametersHolder)arg1;
                // Same construction as branch 11.
                return (Object)new ConnectivityMonitor(new EffectSink(new ValueHolder8()));
            }
            case 14: {
                final KoinScope myFlightsTabViewModel12 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder18 = (KoinParametersHolder)arg1;
                // Same lookup as branch 12, returning the resolved monitor's sink value.
                return (Object)((ConnectivityMonitor)myFlightsTabViewModel12.get(TypeReflection.factory.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null)).sink.value;
            }
            case 15: {
                final KoinScope flightsFeatureC = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder7 = (KoinParametersHolder)arg1;
                // FlightsFeatureA needs only LocalizedResources. Branches 16, 17 and 20 resolve it
                // from the scope.
                return (Object)new FlightsFeatureA((LocalizedResources)flightsFeatureC.get(TypeReflection.factory.getOrCreateKotlinClass(LocalizedResources.class), null, null));
            }
            case 16: {
                final KoinScope flightsFeatureC2 = (KoinScope)arg0;
                final KoinParametersHolder parameters3 = (KoinParametersHolder)arg1;
                final ReflectionTypeFactory factory5 = TypeReflection.factory;
                final MyFlightsFilterArgs filterArgs = (MyFlightsFilterArgs)parameters3.elementAt(0, factory5.getOrCreateKotlinClass(MyFlightsFilterArgs.class));
                // FlightsFeatureB combines FlightDetailsState, the MyFlightsFilterViewStore type
                // that branch 20 constructs, and FlightsFeatureA.
                return (Object)new FlightsFeatureB((FlightDetailsState)flightsFeatureC2.get(factory5.getOrCreateKotlinClass(FlightDetailsState.class), null, null), (MyFlightsFilterViewStore)flightsFeatureC2.get(factory5.getOrCreateKotlinClass(MyFlightsFilterViewStore.class), null, null), (FlightsFeatureA)flightsFeatureC2.get(factory5.getOrCreateKotlinClass(FlightsFeatureA.class), null, null));
            }
            case 17: {
                final KoinScope flightsFeatureC3 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder8 = (KoinParametersHolder)arg1;
                // FlightsFeatureC follows the ServiceE pattern: a resolveFrom value first, then
                // AppStartupTracker and FlightsFeatureA.
                return (Object)new FlightsFeatureC(AbstractFlowOperator.resolveFrom(flightsFeatureC3), (AppStartupTracker)flightsFeatureC3.get(TypeReflection.factory.getOrCreateKotlinClass(AppStartupTracker.class), null, null), (FlightsFeatureA)flightsFeatureC3.get(TypeReflection.factory.getOrCreateKotlinClass(FlightsFeatureA.class), null, null));
            }
            case 18: {
                final KoinScope flightsFeatureC4 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder9 = (KoinParametersHolder)arg1;
                final ReflectionTypeFactory factory6 = TypeReflection.factory;
                // Filter loader using FlightsFilterRepository and FlightSearchUseCase. It is first
                // in branch 20's handler list.
                return (Object)new MyFlightsFilterLoadFiltersCommandHandler((FlightsFilterRepository)flightsFeatureC4.get(factory6.getOrCreateKotlinClass(FlightsFilterRepository.class), null, null), (FlightSearchUseCase)flightsFeatureC4.get(factory6.getOrCreateKotlinClass(FlightSearchUseCase.class), null, null));
            }
            case 19: {
                final KoinScope flightsFeatureC5 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder10 = (KoinParametersHolder)arg1;
                // Active-filter updater backed by the same repository type as the loader. It is
                // second in branch 20's list.
                return (Object)new MyFlightsFilterUpdateActiveFiltersCommandHandler((FlightsFilterRepository)flightsFeatureC5.get(TypeReflection.factory.getOrCreateKotlinClass(FlightsFilterRepository.class), null, null));
            }
            case 20: {
                final KoinScope flightsFeatureC6 = (KoinScope)arg0;
                final KoinParametersHolder flightsFeatureC7 = (KoinParametersHolder)arg1;
                // Same fixed-size, ordered handler list as branch 10: load filters first, then
                // update active filters.
                final Object[] array2 = new CommandHandler[2];
                final ReflectionTypeFactory factory7 = TypeReflection.factory;
                array2[0] = flightsFeatureC6.get(factory7.getOrCreateKotlinClass(MyFlightsFilterLoadFiltersCommandHandler.class), null, null);
                array2[1] = flightsFeatureC6.get(factory7.getOrCreateKotlinClass(MyFlightsFilterUpdateActiveFiltersCommandHandler.class), null, null);
                final List commandHandlers2 = Arrays.asList(array2);
                // The filter store gets FlightsFeatureC from branch 17's type, FlightsFeatureA,
                // and the two handlers in that order.
                return (Object)new MyFlightsFilterViewStore((FlightsFeatureC)flightsFeatureC6.get(factory7.getOrCreateKotlinClass(FlightsFeatureC.class), null, null), (FlightsFeatureA)flightsFeatureC6.get(factory7.getOrCreateKotlinClass(FlightsFeatureA.class), null, null), commandHandlers2);
            }
            case 21: {
                final KoinScope flightsFeatureC8 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder11 = (KoinParametersHolder)arg1;
                // MyFlightsTabMapper depends only on UserStateProvider.
                return (Object)new MyFlightsTabMapper((UserStateProvider)flightsFeatureC8.get(TypeReflection.factory.getOrCreateKotlinClass(UserStateProvider.class), null, null));
            }
            case 22: {
                // Unlike every other branch, this one receives two ScreenStateHolder values, not a
                // scope and parameters, and returns whatever mergeStates yields for them. Passing
                // a KoinScope to this branch fails at the cast.
                return MyFlightsTabLoadFlightsCommandHandler.mergeStates((ScreenStateHolder)arg0, (ScreenStateHolder)arg1);
            }
            case 23: {
                final KoinScope myFlightsTabViewModel14 = (KoinScope)arg0;
                final KoinParametersHolder myFlightsTabViewModel15 = (KoinParametersHolder)arg1;
                final ReflectionTypeFactory factory8 = TypeReflection.factory;
                // Handler for dismissing the live-updates banner, with profile,
                // notification-permission and banner-storage dependencies. It is last in branch
                // 24's list.
                return (Object)new MyFlightsTabDismissLiveUpdatesBannerCommandHandler((ProfileRepository2)myFlightsTabViewModel14.get(factory8.getOrCreateKotlinClass(ProfileRepository2.class), null, null), (NotificationPermissionChecker2)myFlightsTabViewModel14.get(factory8.getOrCreateKotlinClass(NotificationPermissionChecker2.class), null, null), (LiveUpdatesBannerStorage)myFlightsTabViewModel14.get(factory8.getOrCreateKotlinClass(LiveUpdatesBannerStorage.class), null, null));
            }
            case 24: {
                final KoinScope myFlightsTabViewModel16 = (KoinScope)arg0;
                final Object[] array3 = new Object[1];
                final KoinParametersHolder koinParametersHolder12 = (KoinParametersHolder)arg1;
                final ReflectionTypeFactory factory9 = TypeReflection.factory;
                // Parameter 0 must be an InsetsHost. It is wrapped into a new parameter set and
                // forwarded only to the ListenTabOpened handler lookup; the other thirteen
                // handlers are resolved with no parameters.
                array3[0] = (InsetsHost)koinParametersHolder12.elementAt(0, factory9.getOrCreateKotlinClass(InsetsHost.class));
                // The fourteen handlers keep this exact order in a fixed-size list. Each element
                // is cast to CommandHandler, so a scope entry of another type fails with
                // ClassCastException while the list is built.
                final List commandHandlers3 = Arrays.asList(new CommandHandler[] { (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabClearFlightsByTypeCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabLoadFlightsCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabSubscribeToUserInfoCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabListenTabOpenedCommandHandler.class), null, AppTheme2.parametersOf(array3)), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabSeparateTripsCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabDeleteTripsCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabConnectTripsCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabChangeTripsOwnershipCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabRemoveFlightFromTripCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabUpdateFilterCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabSubscribeToTripsFilterCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabFetchFlightStatsRecapBannerCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabFetchLiveUpdatesBannerStatusCommandHandler.class), null, null), (CommandHandler)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabDismissLiveUpdatesBannerCommandHandler.class), null, null) });
                // The store receives TripsFeatureA, the MyFlightsTabActor type built by branch 26,
                // and the handler list.
                return (Object)new TripsFeatureD((TripsFeatureA)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(TripsFeatureA.class), null, null), (MyFlightsTabActor)myFlightsTabViewModel16.get(factory9.getOrCreateKotlinClass(MyFlightsTabActor.class), null, null), commandHandlers3);
            }
            case 25: {
                final Object[] array4 = new Object[1];
                final KoinScope myFlightsTabViewModel17 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder13 = (KoinParametersHolder)arg1;
                final ReflectionTypeFactory factory10 = TypeReflection.factory;
                final MyFlightsTabArgs tabArgs = (MyFlightsTabArgs)koinParametersHolder13.elementAt(0, factory10.getOrCreateKotlinClass(MyFlightsTabArgs.class));
                // FlightDetailsState is resolved before the store because its storeKey is needed
                // as the store's parameter.
                final FlightDetailsState flightDetailsState = (FlightDetailsState)myFlightsTabViewModel17.get(factory10.getOrCreateKotlinClass(FlightDetailsState.class), null, null);
                final TypeDescriptor storeClass = factory10.getOrCreateKotlinClass(TripsFeatureD.class);
                // storeKey becomes the single positional parameter when TripsFeatureD is resolved,
                // so whichever definition builds the store reads it at position 0.
                array4[0] = flightDetailsState.storeKey;
                final TripsFeatureD store = (TripsFeatureD)myFlightsTabViewModel17.get(storeClass, null, AppTheme2.parametersOf(array4));
                // The same FlightDetailsState instance goes to the view model and supplies the
                // store key, keeping both tied to one state object.
                return (Object)new MyFlightsTabViewModel(flightDetailsState, store, (TripsFeatureA)myFlightsTabViewModel17.get(factory10.getOrCreateKotlinClass(TripsFeatureA.class), null, null), (ExternalAppLauncher)myFlightsTabViewModel17.get(factory10.getOrCreateKotlinClass(ExternalAppLauncher.class), null, null), (MyFlightsTabCoordinator)myFlightsTabViewModel17.get(factory10.getOrCreateKotlinClass(MyFlightsTabCoordinator.class), null, null));
            }
            case 26: {
                final KoinScope myFlightsTabViewModel18 = (KoinScope)arg0;
                final KoinParametersHolder myFlightsTabViewModel19 = (KoinParametersHolder)arg1;
                // The actor gets a resolveFrom value plus AppStartupTracker, TripsFeatureA and
                // LocalizedResources. Branch 24 passes the actor's type to the store.
                return (Object)new MyFlightsTabActor(AbstractFlowOperator.resolveFrom(myFlightsTabViewModel18), (AppStartupTracker)myFlightsTabViewModel18.get(TypeReflection.factory.getOrCreateKotlinClass(AppStartupTracker.class), null, null), (TripsFeatureA)myFlightsTabViewModel18.get(TypeReflection.factory.getOrCreateKotlinClass(TripsFeatureA.class), null, null), (LocalizedResources)myFlightsTabViewModel18.get(TypeReflection.factory.getOrCreateKotlinClass(LocalizedResources.class), null, null));
            }
            case 27: {
                final KoinScope myFlightsTabViewModel20 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder14 = (KoinParametersHolder)arg1;
                // Clear-flights handler built from a resolveFrom value and FlightsStorage. It is
                // first in branch 24's list.
                return (Object)new MyFlightsTabClearFlightsByTypeCommandHandler(AbstractFlowOperator.resolveFrom(myFlightsTabViewModel20), (FlightsStorage)myFlightsTabViewModel20.get(TypeReflection.factory.getOrCreateKotlinClass(FlightsStorage.class), null, null));
            }
            case 28: {
                final KoinScope myFlightsTabViewModel21 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder15 = (KoinParametersHolder)arg1;
                final ReflectionTypeFactory factory11 = TypeReflection.factory;
                // Load-flights handler depending on FlightsRepository, FlightsFilterRepository and
                // CounterStore. It is second in branch 24's list.
                return (Object)new MyFlightsTabLoadFlightsCommandHandler((FlightsRepository)myFlightsTabViewModel21.get(factory11.getOrCreateKotlinClass(FlightsRepository.class), null, null), (FlightsFilterRepository)myFlightsTabViewModel21.get(factory11.getOrCreateKotlinClass(FlightsFilterRepository.class), null, null), (CounterStore)myFlightsTabViewModel21.get(factory11.getOrCreateKotlinClass(CounterStore.class), null, null));
            }
            default: {
                final KoinScope myFlightsTabViewModel22 = (KoinScope)arg0;
                final KoinParametersHolder koinParametersHolder16 = (KoinParametersHolder)arg1;
                // Reached for index 29 and for any index not matched above. It builds the
                // SubscribeToUserInfo handler, which branch 24 places third in its list.
                return (Object)new MyFlightsTabSubscribeToUserInfoCommandHandler((ProfileSubscriptionRepository)myFlightsTabViewModel22.get(TypeReflection.factory.getOrCreateKotlinClass(ProfileSubscriptionRepository.class), null, null));
            }
        }
    }
}
