/*
 * Builds injection definitions: id picks one branch of invoke. Every branch except case 2 casts
 * its arguments to a scope and a parameters holder, resolves what it needs with scope.get using a
 * type from ReflectionTypeFactory.factory, and returns a new object or a DAO. Cases 1 and 28 also
 * read a value from the parameters at index 0. Several branches depend on types that other
 * branches construct: case 13 makes the FactoryDispatcher that cases 7 and 8 wrap, and case 20
 * gathers the handler types built in cases 15 to 17, 19 and 23 to 26. Case 2 instead completes a
 * job with a failure cause.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipPrepareImageCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipValidateFieldsCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileCopyGalleryImageCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileDeleteCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileDeleteLocalFileCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileLoadInfoCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileLogoutCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileTrackNameChangedCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileUpdateLocalInfoCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileUpdateProfileCommandHandler;
import ru.obletro.database.tables.db.AppDatabase;

public final class DefinitionFactory2 implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case; any other value,
     * including a negative one, falls to the default branch, which returns a
     * NewsletterStateFactory.
     */
    public final int id;

    public DefinitionFactory2(int i) {
        this.id = i;
    }

    /**
     * Both arguments arrive untyped and every branch casts them, so passing the wrong kinds of
     * object for this id throws ClassCastException before anything is built.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            // Builds the tip-creation command handler from the scope's Android context and the
            // ChannelHolder2 resolved from the same scope.
            case 0: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                Context context = ContextExtensions.contextOf(scope);
                ChannelHolder2 channelHolder = (ChannelHolder2) scope.get(ReflectionTypeFactory.factory.getType(ChannelHolder2.class), null, null);
                return new CreateTipCommandHandler(context, channelHolder);
            }
            // Assembles the tip-creation store wrapper. The caller must supply a
            // TipCategoryMapping at parameter index 0, or the lookup at index 0 fails.
            case 1: {
                KoinScope scope = (KoinScope) obj;
                Object[] viewModelParams = new Object[2];
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ReflectionTypeFactory.factory;
                TipCategoryMapping mapping = (TipCategoryMapping) parameters.get(0, factory.getType(TipCategoryMapping.class));
                // The handlers keep a fixed order: image preparation, then field validation, then
                // tip creation. Arrays.asList returns a fixed-size list backed by this array.
                List handlers = Arrays.asList(new CommandTransformer[]{
                        (CommandTransformer) scope.get(factory.getType(CreateTipPrepareImageCommandHandler.class), null, null),
                        (CommandTransformer) scope.get(factory.getType(CreateTipValidateFieldsCommandHandler.class), null, null),
                        (CommandTransformer) scope.get(factory.getType(CreateTipCommandHandler.class), null, null)});
                ClassReference viewModelType = factory.getType(CreateAirportTipViewModel.class);
                // The mapping's category and airport qualifiers become the two values given to
                // AppTheme2.qualifierOf. Its result is the third argument of the view-model
                // lookup, where the other lookups pass null.
                viewModelParams[0] = mapping.getCategoryQualifier();
                viewModelParams[1] = mapping.getAirportQualifier();
                CreateAirportTipViewModel viewModel = (CreateAirportTipViewModel) scope.get(viewModelType, null, AppTheme2.qualifierOf(viewModelParams));
                CreateTipStore store = (CreateTipStore) scope.get(factory.getType(CreateTipStore.class), null, null);
                return new StoreWrapper(store, viewModel, handlers);
            }
            case 2: {
                // Unlike the other branches, this one takes a ScopeHolder and a Throwable that may
                // be null, not a scope and a parameters holder.
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                Throwable cause = (Throwable) obj2;
                DeferredJob job = scopeHolder.job;
                // A null cause is replaced by a CancellationException, so the job never completes
                // with a null cause. For example, invoke(holder, null) completes the job with that
                // exception, while invoke(holder, ioError) passes ioError through unchanged.
                Throwable completionCause = cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause;
                job.complete(new CompletionCause(completionCause, false));
                // The effect of this branch is the completion of the job; the returned value is
                // just Kotlin's Unit.
                return Unit.INSTANCE;
            }
            case 3: {
                KoinScope koinScope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                // Creates an AppDatabase builder from the scope's context and a fixed database
                // name.
                DatabaseBuilder databaseBuilder = AnimationUtils2.databaseBuilder(ContextExtensions.contextOf(koinScope), AppDatabase.class, "by-air-app-database");
                // The 21 migrations form an unbroken chain from schema 1 to schema 22, each
                // stepping from n to n+1, so every version from 1 to 21 has a next step. Step 9 to
                // 10 is the only DataMigration; all the others are VersionMigration.
                databaseBuilder.addMigrations(new VersionMigration(1, 2, 20));
                databaseBuilder.addMigrations(new VersionMigration(2, 3, 23));
                databaseBuilder.addMigrations(new VersionMigration(3, 4, 24));
                databaseBuilder.addMigrations(new VersionMigration(4, 5, 25));
                databaseBuilder.addMigrations(new VersionMigration(5, 6, 26));
                databaseBuilder.addMigrations(new VersionMigration(6, 7, 27));
                databaseBuilder.addMigrations(new VersionMigration(7, 8, 28));
                databaseBuilder.addMigrations(new VersionMigration(8, 9, 29));
                databaseBuilder.addMigrations(new DataMigration(9, 10, 0));
                databaseBuilder.addMigrations(new VersionMigration(10, 11, 10));
                databaseBuilder.addMigrations(new VersionMigration(11, 12, 11));
                databaseBuilder.addMigrations(new VersionMigration(12, 13, 12));
                databaseBuilder.addMigrations(new VersionMigration(13, 14, 13));
                databaseBuilder.addMigrations(new VersionMigration(14, 15, 14));
                databaseBuilder.addMigrations(new VersionMigration(15, 16, 15));
                databaseBuilder.addMigrations(new VersionMigration(16, 17, 16));
                databaseBuilder.addMigrations(new VersionMigration(17, 18, 17));
                databaseBuilder.addMigrations(new VersionMigration(18, 19, 18));
                databaseBuilder.addMigrations(new VersionMigration(19, 20, 19));
                databaseBuilder.addMigrations(new VersionMigration(20, 21, 21));
                databaseBuilder.addMigrations(new VersionMigration(21, 22, 22));
                // Two callbacks, with ids 0 and 1, are added after all the migrations and before
                // build.
                databaseBuilder.addCallback(new DatabaseCallback(0));
                databaseBuilder.addCallback(new DatabaseCallback(1));
                return (AppDatabase) databaseBuilder.build();
            }
            // Cases 4 to 6 each resolve AppDatabase from the scope and return one of its DAOs, so
            // they all draw on whatever AppDatabase the scope supplies.
            case 4: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                return ((AppDatabase) scope.get(ReflectionTypeFactory.factory.getType(AppDatabase.class), null, null)).savedDao();
            }
            case 5: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                return ((AppDatabase) scope.get(ReflectionTypeFactory.factory.getType(AppDatabase.class), null, null)).recordDao();
            }
            case 6: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                return ((AppDatabase) scope.get(ReflectionTypeFactory.factory.getType(AppDatabase.class), null, null)).trackedDao();
            }
            // Cases 7 and 8 wrap the scope's FactoryDispatcher, the type case 13 constructs, in a
            // create holder or a process holder. Cases 9 and 10 then wrap those holders in command
            // factories.
            case 7: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                FactoryDispatcher dispatcher = (FactoryDispatcher) scope.get(ReflectionTypeFactory.factory.getType(FactoryDispatcher.class), null, null);
                return new CreateDispatcherHolder(dispatcher);
            }
            case 8: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                FactoryDispatcher dispatcher = (FactoryDispatcher) scope.get(ReflectionTypeFactory.factory.getType(FactoryDispatcher.class), null, null);
                return new ProcessDispatcherHolder(dispatcher);
            }
            case 9: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                CreateDispatcherHolder holder = (CreateDispatcherHolder) scope.get(ReflectionTypeFactory.factory.getType(CreateDispatcherHolder.class), null, null);
                return new CreateCommandFactory(holder);
            }
            case 10: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                ProcessDispatcherHolder holder = (ProcessDispatcherHolder) scope.get(ReflectionTypeFactory.factory.getType(ProcessDispatcherHolder.class), null, null);
                return new ProcessCommandFactory(holder);
            }
            // Cases 11, 12, 21, 24 and 27 construct their objects with no dependencies.
            case 11: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                return new ShareIntentHandler();
            }
            case 12: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                return new DeepLinkState();
            }
            // Builds the FactoryDispatcher from a map of ten type keys to handlers. Each
            // DeepLinkHandler id from 0 to 7 appears exactly once. ArrayUtils is served by a
            // provider built around the scope's DeepLinkState. BaseHandle gets a
            // ShareIntentHandler made here with new, so it is a separate instance from any the
            // scope supplies.
            case 13: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                Pair[] pairs = new Pair[10];
                ClassReferenceFactory factory = ReflectionTypeFactory.factory;
                pairs[0] = new Pair<>(factory.getType(DispatcherUtils.class), new DeepLinkHandler(3));
                pairs[1] = new Pair<>(factory.getType(FlightRouteRequest.class), new DeepLinkHandler(4));
                pairs[2] = new Pair<>(factory.getType(ComposableUtils.class), new DeepLinkHandler(0));
                pairs[3] = new Pair<>(factory.getType(NoneImpl.class), new DeepLinkHandler(5));
                // DeepLinkState is looked up while the array is being filled, so building this
                // dispatcher also resolves DeepLinkState.
                pairs[4] = new Pair<>(factory.getType(ArrayUtils.class),
                        new DeepLinkStateProvider((DeepLinkState) scope.get(factory.getType(DeepLinkState.class), null, null)));
                pairs[5] = new Pair<>(factory.getType(CoroutineLauncher.class), new DeepLinkHandler(7));
                pairs[6] = new Pair<>(factory.getType(BitmapUtils.class), new DeepLinkHandler(1));
                pairs[7] = new Pair<>(factory.getType(ComposableLambdas.class), new DeepLinkHandler(2));
                pairs[8] = new Pair<>(factory.getType(CoroutineUtils2.class), new DeepLinkHandler(6));
                pairs[9] = new Pair<>(factory.getType(BaseHandle.class), new ShareIntentHandler());
                Map handlersByType = MapBuilders.mapOf(pairs);
                return new FactoryDispatcher(handlersByType);
            }
            // Cases 14 to 17, 19, 23, 25 and 26 each resolve one or two dependencies and pass them
            // straight to a constructor.
            case 14: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                ProBannerInteractor interactor = (ProBannerInteractor) scope.get(ReflectionTypeFactory.factory.getType(ProBannerInteractor.class), null, null);
                return new ProBannerStore(interactor);
            }
            case 15: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                AlarmStore alarmStore = (AlarmStore) scope.get(ReflectionTypeFactory.factory.getType(AlarmStore.class), null, null);
                return new EditProfileLogoutCommandHandler(alarmStore);
            }
            case 16: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                JobStore jobStore = (JobStore) scope.get(ReflectionTypeFactory.factory.getType(JobStore.class), null, null);
                return new EditProfileDeleteCommandHandler(jobStore);
            }
            case 17: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                AppStartupTracker tracker = (AppStartupTracker) scope.get(ReflectionTypeFactory.factory.getType(AppStartupTracker.class), null, null);
                return new EditProfileTrackNameChangedCommandHandler(tracker);
            }
            // The edit-profile view model takes the flight details state, EditProfileStates, the
            // store wrapper type that case 20 builds, and the mapper.
            case 18: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ReflectionTypeFactory.factory;
                FlightDetailsState detailsState = (FlightDetailsState) scope.get(factory.getType(FlightDetailsState.class), null, null);
                EditProfileStates states = (EditProfileStates) scope.get(factory.getType(EditProfileStates.class), null, null);
                EditProfileStoreWrapper storeWrapper = (EditProfileStoreWrapper) scope.get(factory.getType(EditProfileStoreWrapper.class), null, null);
                EditProfileMapper mapper = (EditProfileMapper) scope.get(factory.getType(EditProfileMapper.class), null, null);
                return new EditProfileViewModel(detailsState, states, storeWrapper, mapper);
            }
            case 19: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                SuspendingLoader loader = (SuspendingLoader) scope.get(ReflectionTypeFactory.factory.getType(SuspendingLoader.class), null, null);
                return new EditProfileUpdateLocalInfoCommandHandler(loader);
            }
            case 20: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                // The array is created as CommandTransformer[], so storing a resolved object of
                // any other type throws ArrayStoreException here rather than later.
                Object[] handlers = new CommandTransformer[8];
                ClassReferenceFactory factory = ReflectionTypeFactory.factory;
                // The handler order is load info, copy gallery image, delete local file, update
                // profile, logout, delete, track name change, then update local info. The list
                // keeps this order.
                handlers[0] = scope.get(factory.getType(EditProfileLoadInfoCommandHandler.class), null, null);
                handlers[1] = scope.get(factory.getType(EditProfileCopyGalleryImageCommandHandler.class), null, null);
                handlers[2] = scope.get(factory.getType(EditProfileDeleteLocalFileCommandHandler.class), null, null);
                handlers[3] = scope.get(factory.getType(EditProfileUpdateProfileCommandHandler.class), null, null);
                handlers[4] = scope.get(factory.getType(EditProfileLogoutCommandHandler.class), null, null);
                handlers[5] = scope.get(factory.getType(EditProfileDeleteCommandHandler.class), null, null);
                handlers[6] = scope.get(factory.getType(EditProfileTrackNameChangedCommandHandler.class), null, null);
                handlers[7] = scope.get(factory.getType(EditProfileUpdateLocalInfoCommandHandler.class), null, null);
                List handlerList = Arrays.asList(handlers);
                // EditProfileStates is also looked up by cases 18 and 22, so all three receive
                // whatever instance the scope supplies.
                EditProfileStates states = (EditProfileStates) scope.get(factory.getType(EditProfileStates.class), null, null);
                EditProfileEffectHandler effectHandler = (EditProfileEffectHandler) scope.get(factory.getType(EditProfileEffectHandler.class), null, null);
                return new EditProfileStoreWrapper(states, effectHandler, handlerList);
            }
            case 21: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                return new EditProfileStates();
            }
            case 22: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                // The effect handler's coroutine scope comes from ScopeExtensions.scopeOf applied
                // to this scope. The six other collaborators are resolved from the scope.
                AppScope coroutineScope = ScopeExtensions.scopeOf(scope);
                ClassReferenceFactory factory = ReflectionTypeFactory.factory;
                AppStartupTracker tracker = (AppStartupTracker) scope.get(factory.getType(AppStartupTracker.class), null, null);
                EditProfileStates states = (EditProfileStates) scope.get(factory.getType(EditProfileStates.class), null, null);
                NotificationPermissionChecker permissionChecker = (NotificationPermissionChecker) scope.get(factory.getType(NotificationPermissionChecker.class), null, null);
                LocalizedResources resources = (LocalizedResources) scope.get(factory.getType(LocalizedResources.class), null, null);
                FlightsRepository flightsRepository = (FlightsRepository) scope.get(factory.getType(FlightsRepository.class), null, null);
                ProfileImageRepository imageRepository = (ProfileImageRepository) scope.get(factory.getType(ProfileImageRepository.class), null, null);
                return new EditProfileEffectHandler(coroutineScope, tracker, states, permissionChecker, resources, flightsRepository, imageRepository);
            }
            case 23: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                FlightsRepository flightsRepository = (FlightsRepository) scope.get(ReflectionTypeFactory.factory.getType(FlightsRepository.class), null, null);
                return new EditProfileCopyGalleryImageCommandHandler(flightsRepository);
            }
            case 24: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                return new EditProfileDeleteLocalFileCommandHandler();
            }
            case 25: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ReflectionTypeFactory.factory;
                ProfileSubscriptionRepository subscriptionRepository = (ProfileSubscriptionRepository) scope.get(factory.getType(ProfileSubscriptionRepository.class), null, null);
                EditProfileMapper mapper = (EditProfileMapper) scope.get(factory.getType(EditProfileMapper.class), null, null);
                return new EditProfileLoadInfoCommandHandler(subscriptionRepository, mapper);
            }
            case 26: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                CollectingWrapper wrapper = (CollectingWrapper) scope.get(ReflectionTypeFactory.factory.getType(CollectingWrapper.class), null, null);
                return new EditProfileUpdateProfileCommandHandler(wrapper);
            }
            case 27: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                return new EditProfileSubscription();
            }
            case 28: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                ClassReferenceFactory factory = ReflectionTypeFactory.factory;
                // The caller must supply EmailSubscriptionParams at parameter index 0.
                // NewsletterStateFactory is the type that the default branch creates.
                EmailSubscriptionParams params = (EmailSubscriptionParams) parameters.get(0, factory.getType(EmailSubscriptionParams.class));
                FlightDetailsState detailsState = (FlightDetailsState) scope.get(factory.getType(FlightDetailsState.class), null, null);
                EmailSubscriptionStoreAdapter storeAdapter = (EmailSubscriptionStoreAdapter) scope.get(factory.getType(EmailSubscriptionStoreAdapter.class), null, null);
                NewsletterStateFactory stateFactory = (NewsletterStateFactory) scope.get(factory.getType(NewsletterStateFactory.class), null, null);
                EmailSubscriptionRepository repository = (EmailSubscriptionRepository) scope.get(factory.getType(EmailSubscriptionRepository.class), null, null);
                return new EmailSubscriptionViewModel(detailsState, params, storeAdapter, stateFactory, repository);
            }
            // Reached for id 29 and for any id outside 0 to 28.
            default: {
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder parameters = (KoinParametersHolder) obj2;
                return new NewsletterStateFactory();
            }
        }
    }
}
