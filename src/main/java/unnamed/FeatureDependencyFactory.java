/*
 * Builds one object per call for a dependency container. invoke receives a Scope and a
 * ParametersHolder, and factoryId picks which friends-invite, full-flight-timeline or import-flow
 * type to construct. Each branch pulls its collaborators from the scope by Kotlin class key and,
 * where a screen needs them, reads arguments from the first parameter. View model and store
 * branches hand those arguments down through ParameterDefinitions.fromValues, so one argument
 * object reaches the action handler. Several branches resolve a parameterized type before fetching
 * it again without parameters, so the order of these calls matters.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.flight_details.sub_features.full_flight_timeline.store.commands.FullFlightTimelineLoadTimelineCommandHandler;
import ru.obletro.byair.features.flight_details.sub_features.full_flight_timeline.store.commands.FullFlightTimelineObserveSkipFlowCommandHandler;
import ru.obletro.byair.features.flight_details.sub_features.full_flight_timeline.store.commands.FullFlightTimelineStartSkipFlowCommandHandler;
import ru.obletro.byair.features.friends_invite.store.commands.FriendsInviteExportQrCommandHandler;
import ru.obletro.byair.features.friends_invite.store.commands.FriendsInviteLoadInviteCommandHandler;
import ru.obletro.byair.features.friends_invite.store.commands.FriendsInviteObserveUserProfileCommandHandler;
import ru.obletro.byair.features.import_flights.sub_features.app.store.commands.ImportFlightsFromAppUploadFileCommandHandler;

/**
 * Dependency definitions for several features, selected by {@link #factoryId}.
 * Receives the resolving scope and the parameters passed to the definition.
 */
public final class FeatureDependencyFactory implements Function2 {
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always builds the
     * same type. Values 0 to 28 have their own branches, and every other value falls to the
     * default branch.
     */
    public final int factoryId;

    /**
     * No range check happens here, so an out-of-range id only shows up later as an
     * ImportHelpUiMapper from the default branch.
     */
    public FeatureDependencyFactory(int i) {
        factoryId = i;
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        int factoryId = this.factoryId;
        // Both casts run before the switch, so a scope argument of another type throws
        // ClassCastException for every id. The parameters holder is dereferenced only by branches
        // that call elementAt, so the other branches do not touch a null holder.
        Scope scope = (Scope) scopeObject;
        ParametersHolder parametersHolder = (ParametersHolder) parametersObject;
        switch (factoryId) {
            case 0:
                {
                    // Each plain lookup passes the class key plus two null arguments. Only lookups
                    // that forward arguments pass a ParameterDefinitions value as the third
                    // argument.
                    ProfileApi profileApi = (ProfileApi) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileApi.class), null, null);
                    return new ProfileDataSource(profileApi);
                }
            case 1:
                {
                    // Case 5 resolves this repository for the load-invite command handler.
                    InviteApi inviteApi = (InviteApi) scope.get(Reflection.factory.getOrCreateKotlinClass(InviteApi.class), null, null);
                    return new InviteRepository(inviteApi);
                }
            case 2:
                {
                    // Cases 3, 4 and 8 all fetch this mapper type for the view model, action
                    // handler and store.
                    LocalizedResources localizedResources = (LocalizedResources) scope.get(Reflection.factory.getOrCreateKotlinClass(LocalizedResources.class), null, null);
                    return new FriendsInviteUiMapper(localizedResources);
                }
            case 3:
                {
                    Object[] parameters = new Object[1];
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    // Index 0 of the holder must be a FriendsInviteArgs. The same object goes both
                    // into the store lookup and directly into the view model constructor.
                    FriendsInviteArgs args = (FriendsInviteArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(FriendsInviteArgs.class));
                    parameters[0] = args;
                    KClass storeClass = reflectionFactory.getOrCreateKotlinClass(FriendsInviteStore.class);
                    // Resolves the store with the screen arguments first, so the lookup below finds it
                    scope.get(storeClass, null, ParameterDefinitions.fromValues(parameters));
                    ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(reflectionFactory.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                    FriendsInviteUiMapper uiMapper = (FriendsInviteUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(FriendsInviteUiMapper.class), null, null);
                    FriendsInviteStore store = (FriendsInviteStore) scope.get(reflectionFactory.getOrCreateKotlinClass(FriendsInviteStore.class), null, null);
                    ErrorReporter errorReporter = (ErrorReporter) scope.get(reflectionFactory.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                    return new FriendsInviteViewModel(viewModelDependencies, uiMapper, store, args, errorReporter);
                }
            case 4:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    FriendsInviteArgs args = (FriendsInviteArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(FriendsInviteArgs.class));
                    StoreScope storeScope = ScopeExtensions.storeScope(scope);
                    StoreDispatchers dispatchers = (StoreDispatchers) scope.get(reflectionFactory.getOrCreateKotlinClass(StoreDispatchers.class), null, null);
                    // Of the arguments, the action handler keeps only the entry point.
                    FriendsInviteEntryPoint entryPoint = args.getEntryPoint();
                    FriendsInviteUiMapper uiMapper = (FriendsInviteUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(FriendsInviteUiMapper.class), null, null);
                    return new FriendsInviteActionHandler(storeScope, dispatchers, entryPoint, uiMapper);
                }
            case 5:
                {
                    InviteRepository inviteRepository = (InviteRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(InviteRepository.class), null, null);
                    // Needs no screen arguments, so this branch never reads the parameters holder.
                    return new FriendsInviteLoadInviteCommandHandler(inviteRepository);
                }
            case 6:
                {
                    UserProfileRepository userProfileRepository = (UserProfileRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(UserProfileRepository.class), null, null);
                    return new FriendsInviteObserveUserProfileCommandHandler(userProfileRepository);
                }
            case 7:
                {
                    // The Android context comes from the scope's Android extension rather than
                    // from a class-key lookup.
                    Context context = AndroidScopeExtensions.androidContext(scope);
                    FileRepository fileRepository = (FileRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(FileRepository.class), null, null);
                    return new FriendsInviteExportQrCommandHandler(context, fileRepository);
                }
            case 8:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    FriendsInviteArgs args = (FriendsInviteArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(FriendsInviteArgs.class));
                    // The handler order is fixed as load invite, observe profile, export QR.
                    // Arrays.asList returns a fixed-size list, so add or remove calls through it
                    // throw UnsupportedOperationException.
                    List list = Arrays.asList(new CommandHandler[]{(CommandHandler) scope.get(reflectionFactory.getOrCreateKotlinClass(FriendsInviteLoadInviteCommandHandler.class),
                            null, null),
                            (CommandHandler) scope.get(reflectionFactory.getOrCreateKotlinClass(FriendsInviteObserveUserProfileCommandHandler.class), null, null),
                            (CommandHandler) scope.get(reflectionFactory.getOrCreateKotlinClass(FriendsInviteExportQrCommandHandler.class), null, null)});
                    Object[] parameters = {args};
                    FriendsInviteUiMapper uiMapper = (FriendsInviteUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(FriendsInviteUiMapper.class), null, null);
                    // The arguments received here are forwarded to the action handler lookup,
                    // because case 4 reads them as its first parameter.
                    FriendsInviteActionHandler actionHandler = (FriendsInviteActionHandler) scope.get(reflectionFactory.getOrCreateKotlinClass(FriendsInviteActionHandler.class), null, ParameterDefinitions.fromValues(parameters));
                    return new FriendsInviteStore(uiMapper, actionHandler, list);
                }
            case 9:
                {
                    Object defaultMapper = IndexedMapper.DEFAULT;
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    LocalizedResources localizedResources = (LocalizedResources) scope.get(reflectionFactory.getOrCreateKotlinClass(LocalizedResources.class), null, null);
                    FormatBundle formatBundle = (FormatBundle) scope.get(reflectionFactory.getOrCreateKotlinClass(FormatBundle.class), null, null);
                    // The screen state mapper is built directly, not resolved, and then wrapped in
                    // the IndexedMapper that the timeline mapper receives.
                    ScreenStateMapper screenStateMapper = new ScreenStateMapper(formatBundle, localizedResources);
                    IndexedMapper indexedMapper = new IndexedMapper(screenStateMapper, 22);
                    FormatBundle timelineFormatBundle = (FormatBundle) scope.get(reflectionFactory.getOrCreateKotlinClass(FormatBundle.class), null, null);
                    TimeSource timeSource = (TimeSource) scope.get(reflectionFactory.getOrCreateKotlinClass(TimeSource.class), null, null);
                    return new FullFlightTimelineUiMapper(indexedMapper, timelineFormatBundle, timeSource);
                }
            case 10:
                {
                    FlightTimelineRepository timelineRepository = (FlightTimelineRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(FlightTimelineRepository.class), null, null);
                    // Case 12 resolves this handler as the first entry of the timeline store's
                    // handler list.
                    return new FullFlightTimelineLoadTimelineCommandHandler(timelineRepository);
                }
            case 11:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    FullFlightTimelineArgs args = (FullFlightTimelineArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(FullFlightTimelineArgs.class));
                    StoreScope storeScope = ScopeExtensions.storeScope(scope);
                    StoreDispatchers dispatchers = (StoreDispatchers) scope.get(reflectionFactory.getOrCreateKotlinClass(StoreDispatchers.class), null, null);
                    FullFlightTimelineUiMapper uiMapper = (FullFlightTimelineUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(FullFlightTimelineUiMapper.class), null, null);
                    TimeSource timeSource = (TimeSource) scope.get(reflectionFactory.getOrCreateKotlinClass(TimeSource.class), null, null);
                    // Only the flight id is taken from the arguments. It is passed as a primitive
                    // long.
                    long flightId = args.getFlightId();
                    return new FullFlightTimelineActionHandler(storeScope, dispatchers, uiMapper, timeSource, flightId);
                }
            case 12:
                {
                    Object[] skipFlowParameters = new Object[2];
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    FullFlightTimelineArgs args = (FullFlightTimelineArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(FullFlightTimelineArgs.class));
                    ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(reflectionFactory.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                    FullFlightTimelineUiMapper uiMapper = (FullFlightTimelineUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(FullFlightTimelineUiMapper.class), null, null);
                    KClass skipFlowClass = reflectionFactory.getOrCreateKotlinClass(SkipFlowController.class);
                    // The skip-flow controller is resolved with two parameters from the view model
                    // dependencies, primaryHandle first and secondaryHandle second.
                    skipFlowParameters[0] = viewModelDependencies.primaryHandle;
                    skipFlowParameters[1] = viewModelDependencies.secondaryHandle;
                    SkipFlowController skipFlowController = (SkipFlowController) scope.get(skipFlowClass, null, ParameterDefinitions.fromValues(skipFlowParameters));
                    // Only the load-timeline handler comes from the scope. Both skip-flow handlers
                    // are created here around the one controller instance, so observing and
                    // starting the flow act on the same object.
                    List list = Arrays.asList(new CommandHandler[]{(CommandHandler) scope.get(reflectionFactory.getOrCreateKotlinClass(FullFlightTimelineLoadTimelineCommandHandler.class),
                            null, null), new FullFlightTimelineObserveSkipFlowCommandHandler(skipFlowController),
                            new FullFlightTimelineStartSkipFlowCommandHandler(skipFlowController)});
                    Object[] actionHandlerParameters = {args};
                    // The toolbar starts with the timeline sheet title, a null second field and an
                    // empty list.
                    StringResource title = new StringResource(com.norraren.android.R.string.timeline_sheet_title);
                    Toolbar2 toolbar2 = new Toolbar2(title);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    ToolbarState toolbarState = new ToolbarState(toolbar2, null, emptyList);
                    // The arguments are forwarded to the action handler lookup because case 11
                    // reads them as its first parameter. The store itself receives only the flight
                    // id.
                    FullFlightTimelineActionHandler actionHandler = (FullFlightTimelineActionHandler) scope.get(reflectionFactory.getOrCreateKotlinClass(FullFlightTimelineActionHandler.class), null, ParameterDefinitions.fromValues(actionHandlerParameters));
                    long flightId = args.getFlightId();
                    return new FullFlightTimelineStore(toolbarState, actionHandler, list, flightId);
                }
            case 13:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    // The arguments are wrapped so that case 12, which builds the store, finds
                    // them at index 0. The view model itself never receives them.
                    Object[] parameters = {(FullFlightTimelineArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(FullFlightTimelineArgs.class))};
                    ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(reflectionFactory.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                    FullFlightTimelineUiMapper uiMapper = (FullFlightTimelineUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(FullFlightTimelineUiMapper.class), null, null);
                    FullFlightTimelineStore store = (FullFlightTimelineStore) scope.get(reflectionFactory.getOrCreateKotlinClass(FullFlightTimelineStore.class), null, ParameterDefinitions.fromValues(parameters));
                    return new FullFlightTimelineViewModel(viewModelDependencies, uiMapper, store);
                }
            case 14:
                {
                    // Reads an ImportFlightsMode, not the full arguments, at index 0. Case 15
                    // supplies it through args.getMode().
                    ImportFlightsMode mode = (ImportFlightsMode) parametersHolder.elementAt(0, Reflection.factory.getOrCreateKotlinClass(ImportFlightsMode.class));
                    return new ImportFlightsStateFactory(mode);
                }
            case 15:
                {
                    Object[] actionHandlerParameters = new Object[1];
                    Object[] stateFactoryParameters = new Object[1];
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    ImportFlightsArgs args = (ImportFlightsArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(ImportFlightsArgs.class));
                    KClass stateFactoryClass = reflectionFactory.getOrCreateKotlinClass(ImportFlightsStateFactory.class);
                    // The state factory receives only the mode, while the action handler receives
                    // the whole arguments object. This matches what cases 14 and 16 read at index
                    // 0.
                    stateFactoryParameters[0] = args.getMode();
                    actionHandlerParameters[0] = args;
                    // Resolves the parameterized definitions first, so the lookups below find them
                    scope.get(stateFactoryClass, null, ParameterDefinitions.fromValues(stateFactoryParameters));
                    scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFlightsActionHandler.class), null, ParameterDefinitions.fromValues(actionHandlerParameters));
                    ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(reflectionFactory.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                    ImportFlightsStateFactory stateFactory = (ImportFlightsStateFactory) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFlightsStateFactory.class), null, null);
                    ImportFlightsStore store = (ImportFlightsStore) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFlightsStore.class), null, null);
                    EventTracker eventTracker = (EventTracker) scope.get(reflectionFactory.getOrCreateKotlinClass(EventTracker.class), null, null);
                    ErrorReporter errorReporter = (ErrorReporter) scope.get(reflectionFactory.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                    return new ImportFlightsViewModel(viewModelDependencies, stateFactory, store, args, eventTracker, errorReporter);
                }
            case 16:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    ImportFlightsArgs args = (ImportFlightsArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(ImportFlightsArgs.class));
                    StoreScope storeScope = ScopeExtensions.storeScope(scope);
                    StoreDispatchers dispatchers = (StoreDispatchers) scope.get(reflectionFactory.getOrCreateKotlinClass(StoreDispatchers.class), null, null);
                    // The mode is passed to the handler separately from the state factory that was
                    // built from it.
                    ImportFlightsMode mode = args.getMode();
                    // This lookup passes no parameters even though case 14 reads one, so it
                    // depends on the state factory having been resolved with the mode first, as
                    // case 15 does.
                    ImportFlightsStateFactory stateFactory = (ImportFlightsStateFactory) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFlightsStateFactory.class), null, null);
                    return new ImportFlightsActionHandler(storeScope, dispatchers, mode, stateFactory);
                }
            case 17:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    ImportFlightsStateFactory stateFactory = (ImportFlightsStateFactory) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFlightsStateFactory.class), null, null);
                    // Neither lookup passes parameters, although the action handler's branch reads
                    // index 0. The store is therefore built after case 15 has resolved both.
                    ImportFlightsActionHandler actionHandler = (ImportFlightsActionHandler) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFlightsActionHandler.class), null, null);
                    return new ImportFlightsStore(stateFactory, actionHandler);
                }
            case 18:
                {
                    ApplicationInfoSource applicationInfoSource = (ApplicationInfoSource) scope.get(Reflection.factory.getOrCreateKotlinClass(ApplicationInfoSource.class), null, null);
                    // Needs no screen arguments, only the application info source.
                    return new ImportAppsRepository(applicationInfoSource);
                }
            case 19:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    ImportFromAppArgs args = (ImportFromAppArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(ImportFromAppArgs.class));
                    LocalizedResources localizedResources = (LocalizedResources) scope.get(reflectionFactory.getOrCreateKotlinClass(LocalizedResources.class), null, null);
                    // The mapper keeps the whole arguments object together with the localized
                    // resources.
                    return new ImportFromAppUiMapper(args, localizedResources);
                }
            case 20:
                {
                    Object[] actionHandlerParameters = new Object[1];
                    Object[] uiMapperParameters = new Object[1];
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    ImportFromAppArgs args = (ImportFromAppArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(ImportFromAppArgs.class));
                    // Unlike case 15, both the UI mapper and the action handler receive the same
                    // full arguments object.
                    uiMapperParameters[0] = args;
                    KClass uiMapperClass = reflectionFactory.getOrCreateKotlinClass(ImportFromAppUiMapper.class);
                    actionHandlerParameters[0] = args;
                    // Resolves the parameterized definitions first, so the lookups below find them
                    scope.get(uiMapperClass, null, ParameterDefinitions.fromValues(uiMapperParameters));
                    scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFromAppActionHandler.class), null, ParameterDefinitions.fromValues(actionHandlerParameters));
                    ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(reflectionFactory.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                    ImportFromAppUiMapper uiMapper = (ImportFromAppUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFromAppUiMapper.class), null, null);
                    ImportFromAppStore store = (ImportFromAppStore) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFromAppStore.class), null, null);
                    ErrorReporter errorReporter = (ErrorReporter) scope.get(reflectionFactory.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                    return new ImportFromAppViewModel(viewModelDependencies, uiMapper, store, args, errorReporter);
                }
            case 21:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    ImportFromAppArgs args = (ImportFromAppArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(ImportFromAppArgs.class));
                    StoreScope storeScope = ScopeExtensions.storeScope(scope);
                    StoreDispatchers dispatchers = (StoreDispatchers) scope.get(reflectionFactory.getOrCreateKotlinClass(StoreDispatchers.class), null, null);
                    // Fetched without parameters although case 19 reads the arguments, so this
                    // handler relies on case 20 having resolved the mapper with them first.
                    ImportFromAppUiMapper uiMapper = (ImportFromAppUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFromAppUiMapper.class), null, null);
                    LocalizedResources localizedResources = (LocalizedResources) scope.get(reflectionFactory.getOrCreateKotlinClass(LocalizedResources.class), null, null);
                    return new ImportFromAppActionHandler(storeScope, dispatchers, args, uiMapper, localizedResources);
                }
            case 22:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    FileRepository fileRepository = (FileRepository) scope.get(reflectionFactory.getOrCreateKotlinClass(FileRepository.class), null, null);
                    ImportFlightsUploader uploader = (ImportFlightsUploader) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFlightsUploader.class), null, null);
                    // Case 23 puts this handler into the import store's command list.
                    return new ImportFlightsFromAppUploadFileCommandHandler(fileRepository, uploader);
                }
            case 23:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    // The store receives an immutable one-element list that holds only the upload
                    // handler.
                    List list = Collections.singletonList(scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFlightsFromAppUploadFileCommandHandler.class),
                            null, null));
                    ImportFromAppUiMapper uiMapper = (ImportFromAppUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFromAppUiMapper.class), null, null);
                    ImportFromAppActionHandler actionHandler = (ImportFromAppActionHandler) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportFromAppActionHandler.class), null, null);
                    return new ImportFromAppStore(uiMapper, actionHandler, list);
                }
            case 24:
                // Has no dependencies. Cases 25, 26 and 27 resolve this mapper.
                return new ImportGuideUiMapper();
            case 25:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    ImportGuideArgs args = (ImportGuideArgs) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(ImportGuideArgs.class));
                    ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(reflectionFactory.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                    ImportGuideStore store = (ImportGuideStore) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportGuideStore.class), null, null);
                    ImportGuideUiMapper uiMapper = (ImportGuideUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportGuideUiMapper.class), null, null);
                    ImportNavigator navigator = (ImportNavigator) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportNavigator.class), null, null);
                    // The arguments go straight to the view model as its second constructor
                    // argument, after the dependencies and before the store and mapper.
                    return new ImportGuideViewModel(viewModelDependencies, args, store, uiMapper, navigator);
                }
            case 26:
                {
                    StoreScope storeScope = ScopeExtensions.storeScope(scope);
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    StoreDispatchers dispatchers = (StoreDispatchers) scope.get(reflectionFactory.getOrCreateKotlinClass(StoreDispatchers.class), null, null);
                    ImportGuideUiMapper uiMapper = (ImportGuideUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportGuideUiMapper.class), null, null);
                    // Built only from the store scope and dispatchers, so it takes no screen
                    // arguments.
                    return new ImportGuideActionHandler(storeScope, dispatchers);
                }
            case 27:
                {
                    EmptyList emptyList = EmptyList.INSTANCE;
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    ImportGuideUiMapper uiMapper = (ImportGuideUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportGuideUiMapper.class), null, null);
                    ImportGuideActionHandler actionHandler = (ImportGuideActionHandler) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportGuideActionHandler.class), null, null);
                    // The guide store starts with no command handlers, unlike the invite, timeline
                    // and import stores.
                    return new ImportGuideStore(uiMapper, actionHandler, emptyList);
                }
            case 28:
                {
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    ViewModelDependencies viewModelDependencies = (ViewModelDependencies) scope.get(reflectionFactory.getOrCreateKotlinClass(ViewModelDependencies.class), null, null);
                    ImportHelpUiMapper uiMapper = (ImportHelpUiMapper) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportHelpUiMapper.class), null, null);
                    ImportHelpStore store = (ImportHelpStore) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportHelpStore.class), null, null);
                    ImportNavigator navigator = (ImportNavigator) scope.get(reflectionFactory.getOrCreateKotlinClass(ImportNavigator.class), null, null);
                    // The help view model takes no parameters. Its mapper type is built by the
                    // default branch.
                    return new ImportHelpViewModel(viewModelDependencies, uiMapper, store, navigator);
                }
            default:
                {
                    // Reached for any id other than 0 to 28, negatives included.
                    LocalizedResources localizedResources = (LocalizedResources) scope.get(Reflection.factory.getOrCreateKotlinClass(LocalizedResources.class), null, null);
                    return new ImportHelpUiMapper(localizedResources);
                }
        }
    }
}
