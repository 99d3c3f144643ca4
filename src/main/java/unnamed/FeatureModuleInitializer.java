/*
 * Packs many small Kotlin lambdas into one Function1 class. The constructor stores an index, and
 * invoke switches on it to run one of thirty behaviours on its single argument. Most branches take
 * a module builder or a binding registry and register a fixed list of bean definitions. Each
 * definition pairs a scope qualifier, a reflected type, a numbered factory object and an instance
 * scope. Builder branches register types under the builder's parent scope, and registry branches
 * register them under the root key. The other branches are small callbacks: two context-element
 * filters, a canonical-path check, a settings mutator, and several that only cast their argument
 * and return Unit or a constant.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipPrepareImageCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipValidateFieldsCommandHandler;
import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageLoadDataCommandHandler;
import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageSubscribeToLifecycleCommandHandler;
import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageUpdateLocaleCommandHandler;
import ru.obletro.byair.features.change_language.store.commands.ChangeAppLanguageUpdateProfileAndExitCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileCopyGalleryImageCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileDeleteCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileDeleteLocalFileCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileLoadInfoCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileLogoutCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileTrackNameChangedCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileUpdateLocalInfoCommandHandler;
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileUpdateProfileCommandHandler;
import ru.obletro.byair.features.edit_profile.sub_features.avatar_crop.store.commands.AvatarCropCropCommandHandler;
import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionLoadProfileCommandHandler;
import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionSubscribeToNewCommandHandler;
import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionValidateEmailCommandHandler;
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.store.commands.FilterFlightArlineCommandHandler;
import ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands.ClaimRewardCommandHandler;
import ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands.LoadReferralRewardsCommandHandler;
import ru.obletro.database.tables.db.AppDatabase;

/**
 * Each instance carries one behaviour, chosen by its index. The class holds no state besides that
 * final index, so one instance can be invoked any number of times and instances never affect each
 * other. Registration branches, though, add their definitions again on every call.
 */
public final class FeatureModuleInitializer implements Function1 {
    /**
     * Selects the branch of invoke and is set once in the constructor, so an instance never
     * changes behaviour. Values 0 to 28 each have their own case. Any other value, such as 29 or
     * -1, falls into the default branch.
     */
    public final int index;

    /**
     * The index is not range-checked here. An unexpected value is only noticed by the behaviour of
     * the default branch of invoke.
     */
    public FeatureModuleInitializer(int n) {
        this.index = n;
    }

    /**
     * Implements Function1's single method, whose argument and result are untyped Object, so the
     * real types come only from the casts in each branch. Registration branches return
     * Unit.INSTANCE, Kotlin's "no value" result, while the callback branches return something the
     * caller consumes. In every branch the wrapper matches the scope: DefinitionHolder and
     * registerScoped go with Scoped, FactoryBinder and registerCallback go with Factory, and
     * LazySingleton goes with Singleton.
     */
    @Override
    public final Object invoke(Object object) {
        // Java matches the index against every case label no matter where default is written.
        // Placing default first does not make it win; it runs only when no numbered case matches.
        switch (this.index) {
            default: {
                // Every builder branch starts with this cast, so an argument of the wrong type
                // fails with ClassCastException before anything is registered.
                ModuleDsl moduleDsl = (ModuleDsl) object;
                // These five locals cache the parent scope, the scope kind, the empty last
                // argument, the reflection factory and the registry. Every BeanDefinition in the
                // branch then receives the same values. The same block is repeated at the start of
                // each builder branch.
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                // Each definition here passes null as its qualifier, so within this parent scope
                // only its reflected type tells it apart. Each also gets its own IndexedFactory,
                // numbered 6 through 10 in registration order.
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(FilterFlightArlineViewModel.class), null, new IndexedFactory(6), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(FilterFlightArlineStates.class), null, new IndexedFactory(7), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(FilterFlightArlineReducer.class), null, new IndexedFactory(8), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(FilterFlightArlineCommandHandler.class), null, new IndexedFactory(9), scoped, noSecondaryTypes)));
                // The last definition of each builder branch goes through
                // ScopedRegistrationHelpers.registerScoped, which receives the registry as an
                // argument, instead of registry.register with a DefinitionHolder. This branch
                // therefore adds five definitions: four directly and one through the helper.
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(FilterFlightArlineStoreWrapper.class), null, new IndexedFactory(10), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 28 expects a File and returns a new FileDependency, which is built from nothing
            // the File supplies.
            case 28: {
                // getCanonicalFile declares IOException. The resolved path is neither stored nor
                // returned, so its only effect on the result is whether this call throws. A path
                // that cannot be resolved makes the branch throw instead of returning the
                // FileDependency.
                try {
                    ((File) object).getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    // Function1.invoke declares no checked exceptions, so the IOException is
                    // rethrown through sneakyThrow. Writing throw in front of the call lets the
                    // compiler treat the catch block as ending here, even though sneakyThrow
                    // throws before it could return.
                    throw sneakyThrow(e);
                }
                return new FileDependency();
            }
            // Case 27 filters one coroutine-context element at a time. It returns the element,
            // cast, when it is an ActivityContextElement, and null for any other element. It fails
            // only when the argument is not a CoroutineContext.Element at all.
            case 27: {
                CoroutineContext.Element element = (CoroutineContext.Element) object;
                return element instanceof ActivityContextElement ? (ActivityContextElement) element : null;
            }
            case 26: {
                // Cases 26, 22, 9, 5 and 4 cast their argument, never use it, and return Unit.
                // Their only observable effect is a ClassCastException when the caller passes the
                // wrong type.
                MeasureScope measureScope = (MeasureScope) object;
                return Unit.INSTANCE;
            }
            // Case 25 registers eight scoped definitions. The first two use DefinitionFactory 28
            // and 29, and the next five use IndexedFactory 0 to 4. The last goes through
            // registerScoped with IndexedFactory 5.
            case 25: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                // The factory class changes from DefinitionFactory to IndexedFactory after the
                // second registration, and the numbers restart at 0. Equal numbers can belong to
                // different classes: DefinitionFactory(28) here is a different class from
                // FeatureDefinitionFactory(28) in case 17, so check the class as well as the
                // number when editing.
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EmailSubscriptionViewModel.class), null, new DefinitionFactory(28), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(NewsletterStateFactory.class), null, new DefinitionFactory(29), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EmailSubscriptionStates.class), null, new IndexedFactory(0), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EmailSubscriptionDependency.class), null, new IndexedFactory(1), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EmailSubscriptionSubscribeToNewCommandHandler.class), null, new IndexedFactory(2), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EmailSubscriptionValidateEmailCommandHandler.class), null, new IndexedFactory(3), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EmailSubscriptionLoadProfileCommandHandler.class), null, new IndexedFactory(4), scoped, noSecondaryTypes)));
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(EmailSubscriptionStoreAdapter.class), null, new IndexedFactory(5), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 24 is the largest builder branch, with eleven direct registrations plus one
            // through registerScoped, twelve in all.
            case 24: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                // The DefinitionFactory numbers do not follow registration order. They run 18,
                // then 21 to 26, then 15, 16, 17 and 19, with 20 on the final registerScoped. To
                // match a type to its factory, read the same line; counting positions gives the
                // wrong number.
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditProfileViewModel.class), null, new DefinitionFactory(18), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditProfileStates.class), null, new DefinitionFactory(21), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditProfileDependency.class), null, new DefinitionFactory(22), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditProfileCopyGalleryImageCommandHandler.class), null, new DefinitionFactory(23), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditProfileDeleteLocalFileCommandHandler.class), null, new DefinitionFactory(24), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditProfileLoadInfoCommandHandler.class), null, new DefinitionFactory(25), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditProfileUpdateProfileCommandHandler.class), null, new DefinitionFactory(26), scoped, noSecondaryTypes)));
                // From this line the numbers drop below those above. Inserting a new handler means
                // choosing a factory number explicitly rather than taking the next one in
                // sequence.
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditProfileLogoutCommandHandler.class), null, new DefinitionFactory(15), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditProfileDeleteCommandHandler.class), null, new DefinitionFactory(16), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditProfileTrackNameChangedCommandHandler.class), null, new DefinitionFactory(17), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditProfileUpdateLocalInfoCommandHandler.class), null, new DefinitionFactory(19), scoped, noSecondaryTypes)));
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(EditProfileStoreWrapper.class), null, new DefinitionFactory(20), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 23 returns the shared Boolean.TRUE for every FlagDependency without reading it.
            // The result does not depend on the argument.
            case 23: {
                FlagDependency flagDependency = (FlagDependency) object;
                return Boolean.TRUE;
            }
            case 22: {
                LongHolder longHolder = (LongHolder) object;
                return Unit.INSTANCE;
            }
            // Case 21 receives the registry itself rather than a module builder, so its
            // definitions use ModuleKt.ROOT_KEY as the scope qualifier instead of a parent scope.
            // It registers seven definitions: five factories, one lazy singleton and a final
            // factory through registerCallback.
            case 21: {
                BindingRegistry registry = (BindingRegistry) object;
                InstanceScope factory = InstanceScope.Factory;
                InstanceScope singleton = InstanceScope.Singleton;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                Qualifier rootScope = ModuleKt.ROOT_KEY;
                // The second FactoryBinder argument is 0 on every FactoryBinder in this method, as
                // it is for LazySingleton.
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(ShareTextProvider.class), null, new DefinitionFactory(7), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(ShareLinkProvider.class), null, new DefinitionFactory(8), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(DeepLinkParser.class), null, new DefinitionFactory(9), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(ShareIntentBuilder.class), null, new DefinitionFactory(10), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(ShareIntentHandler.class), null, new DefinitionFactory(11), factory, noSecondaryTypes), 0));
                // This is the only singleton in the branch, so it alone is wrapped in
                // LazySingleton rather than FactoryBinder.
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(DeepLinkState.class), null, new DefinitionFactory(12), singleton, noSecondaryTypes), 0));
                // Registry branches end with StringBuilderHelpers.registerCallback, just as
                // builder branches end with registerScoped. The helper receives the definition and
                // the registry as arguments instead of the definition being registered directly.
                StringBuilderHelpers.registerCallback(new BeanDefinition(rootScope, reflection.typeOf(FactoryDispatcher.class), null, new DefinitionFactory(13), factory, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 20 ignores its DatePattern and returns a new, empty ConcurrentHashMap on every
            // call, so two calls never share a map. The diamond infers Object keys and values,
            // because the method's return type is Object.
            case 20: {
                DatePattern datePattern = (DatePattern) object;
                return new ConcurrentHashMap<>();
            }
            // Case 19 registers four root-key lazy singletons using DefinitionFactory 3 to 6 in
            // order. It is the only registry branch that sends none of its definitions through
            // registerCallback.
            case 19: {
                BindingRegistry registry = (BindingRegistry) object;
                InstanceScope singleton = InstanceScope.Singleton;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                Qualifier rootScope = ModuleKt.ROOT_KEY;
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(AppDatabase.class), null, new DefinitionFactory(3), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(SessionRepository.class), null, new DefinitionFactory(4), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(DatabaseDependency.class), null, new DefinitionFactory(5), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(TripsRepository.class), null, new DefinitionFactory(6), singleton, noSecondaryTypes), 0));
                return Unit.INSTANCE;
            }
            // Case 18 mutates the settings object it is handed and returns only Unit. The caller
            // keeps the changed object, so the four assignments are the whole effect, and every
            // settings object passed through this callback ends up with the same four values.
            case 18: {
                JsonSettings settings = (JsonSettings) object;
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                settings.explicitNulls = false;
                settings.encodeDefaults = true;
                return Unit.INSTANCE;
            }
            // Case 17 registers seven scoped definitions. Five use FeatureDefinitionFactory 25 to
            // 29, then two use DefinitionFactory 0 and 1; the second of those goes through
            // registerScoped.
            case 17: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(FileSelectRequestHandler.class), null, new FeatureDefinitionFactory(25), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(AirportTipDependency.class), null, new FeatureDefinitionFactory(26), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(CreateAirportTipViewModel.class), null, new FeatureDefinitionFactory(27), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(CreateTipPrepareImageCommandHandler.class), null, new FeatureDefinitionFactory(28), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(CreateTipValidateFieldsCommandHandler.class), null, new FeatureDefinitionFactory(29), scoped, noSecondaryTypes)));
                // The factory class changes here from FeatureDefinitionFactory to
                // DefinitionFactory, and the numbering restarts at 0.
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(CreateTipCommandHandler.class), null, new DefinitionFactory(0), scoped, noSecondaryTypes)));
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(StoreWrapper.class), null, new DefinitionFactory(1), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 16 filters like case 27 but keeps only a FragmentContextElement, returning null
            // for every other element.
            case 16: {
                CoroutineContext.Element element = (CoroutineContext.Element) object;
                return element instanceof FragmentContextElement ? (FragmentContextElement) element : null;
            }
            // Case 15 registers two scoped definitions with FeatureDefinitionFactory 14 and 15:
            // the first directly, the second through registerScoped.
            case 15: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(AuthViewModel.class), null, new FeatureDefinitionFactory(14), scoped, noSecondaryTypes)));
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(AuthStoreWrapper.class), null, new FeatureDefinitionFactory(15), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 14 registers nine root-key factory definitions. Eight use
            // FeatureDefinitionFactory 6 to 13 in order, and the last, sent through
            // registerCallback, uses number 5, which is below all the others.
            case 14: {
                BindingRegistry registry = (BindingRegistry) object;
                InstanceScope factory = InstanceScope.Factory;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                Qualifier rootScope = ModuleKt.ROOT_KEY;
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(SessionProvider.class), null, new FeatureDefinitionFactory(6), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(SessionRefresher.class), null, new FeatureDefinitionFactory(7), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(SessionTokenStorage.class), null, new FeatureDefinitionFactory(8), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(SessionStore.class), null, new FeatureDefinitionFactory(9), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(SessionCleaner.class), null, new FeatureDefinitionFactory(10), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(SessionStateObserver.class), null, new FeatureDefinitionFactory(11), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(SessionAnalytics.class), null, new FeatureDefinitionFactory(12), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(SessionMarker.class), null, new FeatureDefinitionFactory(13), factory, noSecondaryTypes), 0));
                StringBuilderHelpers.registerCallback(new BeanDefinition(rootScope, reflection.typeOf(SessionLifecycleHandler.class), null, new FeatureDefinitionFactory(5), factory, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 13 follows the two-definition pattern with FeatureDefinitionFactory 3 and 4:
            // one direct registration, then one through registerScoped.
            case 13: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(EditTripNameDependency.class), null, new FeatureDefinitionFactory(3), scoped, noSecondaryTypes)));
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(EditTripNameViewModel.class), null, new FeatureDefinitionFactory(4), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 12 follows the same two-definition pattern with FeatureDefinitionFactory 1 and
            // 2.
            case 12: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(DataSourceDependency.class), null, new FeatureDefinitionFactory(1), scoped, noSecondaryTypes)));
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(DataSourceHolder.class), null, new FeatureDefinitionFactory(2), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 11 registers a single scoped definition with FeatureDefinitionFactory 0, built
            // inline without the cached locals. It is the only builder branch that never calls
            // registerScoped.
            case 11: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                FeatureDefinitionFactory definitionFactory = new FeatureDefinitionFactory(0);
                ScopeQualifier parentScope = moduleDsl.parentScope;
                BeanDefinition beanDefinition = new BeanDefinition(parentScope, Reflection.factory.typeOf(ConfigBoundHandler.class), null, definitionFactory, InstanceScope.Scoped, EmptyList.INSTANCE);
                moduleDsl.registry.register(new DefinitionHolder(beanDefinition));
                return Unit.INSTANCE;
            }
            // Case 10 mixes scopes within one builder branch. It makes three scoped
            // DefinitionHolder registrations, then two Factory-scope FactoryBinder registrations,
            // then one scoped definition through registerScoped. SettingsDefinitionFactory 24 to
            // 29 are used in order.
            case 10: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                InstanceScope factory = InstanceScope.Factory;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(ClaimReferralRewardsViewModel.class), null, new SettingsDefinitionFactory(24), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(ClaimReferralRewardsStates.class), null, new SettingsDefinitionFactory(25), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(ClaimReferralRewardsReducer.class), null, new SettingsDefinitionFactory(26), scoped, noSecondaryTypes)));
                // These two command handlers use InstanceScope.Factory, while every other command
                // handler registered in a builder branch here is Scoped. They still use the
                // builder's parent scope as qualifier, not the root key.
                registry.register(new FactoryBinder(new BeanDefinition(parentScope, reflection.typeOf(LoadReferralRewardsCommandHandler.class), null, new SettingsDefinitionFactory(27), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(parentScope, reflection.typeOf(ClaimRewardCommandHandler.class), null, new SettingsDefinitionFactory(28), factory, noSecondaryTypes), 0));
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(ClaimReferralDependency.class), null, new SettingsDefinitionFactory(29), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            case 9: {
                ConfigScope configScope = (ConfigScope) object;
                return Unit.INSTANCE;
            }
            // Case 8 registers eight scoped definitions with SettingsDefinitionFactory 16 to 23 in
            // order. The last goes through registerScoped.
            case 8: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(LanguageDependency.class), null, new SettingsDefinitionFactory(16), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(ChangeAppLanguageViewModel.class), null, new SettingsDefinitionFactory(17), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(ChangeAppLanguageStoreHandler.class), null, new SettingsDefinitionFactory(18), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(ChangeAppLanguageLoadDataCommandHandler.class), null, new SettingsDefinitionFactory(19), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(ChangeAppLanguageUpdateLocaleCommandHandler.class), null, new SettingsDefinitionFactory(20), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(ChangeAppLanguageUpdateProfileAndExitCommandHandler.class), null, new SettingsDefinitionFactory(21), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(ChangeAppLanguageSubscribeToLifecycleCommandHandler.class), null, new SettingsDefinitionFactory(22), scoped, noSecondaryTypes)));
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(LanguageStoreHolder.class), null, new SettingsDefinitionFactory(23), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 7 registers two scoped definitions with SettingsDefinitionFactory 13 and 14:
            // one direct, one through registerScoped.
            case 7: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(ChangeAppIconViewModel.class), null, new SettingsDefinitionFactory(13), scoped, noSecondaryTypes)));
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(IconDependency.class), null, new SettingsDefinitionFactory(14), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 6 is the largest branch, registering forty-seven root-key definitions. These
            // are fifteen lazy singletons, thirty factories, one qualified lazy singleton and one
            // qualified factory sent through registerCallback. Its factories come from three
            // classes, CalendarDefinitionFactory, ModuleDefinitionFactory and
            // SettingsDefinitionFactory, mixed line by line.
            case 6: {
                BindingRegistry registry = (BindingRegistry) object;
                InstanceScope singleton = InstanceScope.Singleton;
                InstanceScope factory = InstanceScope.Factory;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                Qualifier rootScope = ModuleKt.ROOT_KEY;

                // In this singleton group the factory class and number change from line to line
                // without following position. For example, CalendarDefinitionFactory 6 comes
                // first, ModuleDefinitionFactory 28 second and CalendarDefinitionFactory 10 third,
                // so any new line needs its class and number chosen explicitly.
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(CalendarsStorage.class), null, new CalendarDefinitionFactory(6), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(ExportedCalendarEventsStore.class), null, new ModuleDefinitionFactory(28), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(CalendarsSettingsStorage.class), null, new CalendarDefinitionFactory(10), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(CalendarEventsMapper.class), null, new CalendarDefinitionFactory(22), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(CalendarsDataSource.class), null, new SettingsDefinitionFactory(1), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(CalendarImportThrottleProvider.class), null, new SettingsDefinitionFactory(2), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(CalendarsPermissionProvider.class), null, new SettingsDefinitionFactory(3), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(CalendarExportRepository.class), null, new SettingsDefinitionFactory(4), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(ListSource.class), null, new SettingsDefinitionFactory(5), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(CalendarEventsFormatter.class), null, new SettingsDefinitionFactory(6), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(FlightCalendarEventsRepository.class), null, new CalendarDefinitionFactory(17), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(CalendarSyncRepository.class), null, new CalendarDefinitionFactory(28), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(CalendarsSyncStateStorage.class), null, new SettingsDefinitionFactory(7), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(Tagged.class), null, new SettingsDefinitionFactory(8), singleton, noSecondaryTypes), 0));
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(CalendarsAccountProvider.class), null, new SettingsDefinitionFactory(9), singleton, noSecondaryTypes), 0));

                // From here to the qualified definitions, every registration uses Factory scope
                // and FactoryBinder. CalendarDefinitionFactory numbers skip those already taken by
                // singletons above, such as 6, 10, 17 and 22.
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(ItemFilterLoader.class), null, new SettingsDefinitionFactory(10), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(TripsPlanner.class), null, new SettingsDefinitionFactory(11), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(ScopedContinuation.class), null, new SettingsDefinitionFactory(12), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(CalendarExportScheduler.class), null, new ModuleDefinitionFactory(26), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(SafeSuspendCall.class), null, new ModuleDefinitionFactory(27), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(CallExecutor.class), null, new ModuleDefinitionFactory(29), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(SkuDetailsLoader.class), null, new CalendarDefinitionFactory(0), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(MigrateCalendarSyncSettingsUseCase.class), null, new CalendarDefinitionFactory(1), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(FlowSource.class), null, new CalendarDefinitionFactory(2), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(SyncCalendarEventsUseCase.class), null, new CalendarDefinitionFactory(3), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(CalendarEventsComparator.class), null, new CalendarDefinitionFactory(4), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(GetUserCalendarEventsUseCase.class), null, new CalendarDefinitionFactory(5), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(UploadUserCalendarEventsUseCase.class), null, new CalendarDefinitionFactory(7), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(FlightsRepository.class), null, new CalendarDefinitionFactory(8), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(AiService.class), null, new CalendarDefinitionFactory(9), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(CalendarEventsStateHolder.class), null, new CalendarDefinitionFactory(11), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(CalendarNotificationsProvider.class), null, new CalendarDefinitionFactory(12), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(IdentityResolver.class), null, new CalendarDefinitionFactory(13), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(CalendarExportFlightsDeduplicator.class), null, new CalendarDefinitionFactory(14), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(AddFlightToUserCalendarUseCase.class), null, new CalendarDefinitionFactory(15), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(CalendarPreferences.class), null, new CalendarDefinitionFactory(16), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(FlightDetailsLoader.class), null, new CalendarDefinitionFactory(18), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(CalendarExportValidator.class), null, new CalendarDefinitionFactory(19), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(ExportKeyStore.class), null, new CalendarDefinitionFactory(20), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(EligibilityChecker.class), null, new CalendarDefinitionFactory(21), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(DateLabelFormatter.class), null, new CalendarDefinitionFactory(23), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(ExportedEventsCleaner.class), null, new CalendarDefinitionFactory(24), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(ExportedEventsUpdater.class), null, new CalendarDefinitionFactory(25), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(CalendarContextHolder.class), null, new CalendarDefinitionFactory(26), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(CalendarEventsRemover.class), null, new CalendarDefinitionFactory(27), factory, noSecondaryTypes), 0));

                // Named qualifiers separate these two definitions from unnamed bindings of the
                // same type. Case 2 also registers a SessionParticipant, but under a different
                // qualifier string, so the two stay distinguishable by qualifier. Reusing one
                // string for both would remove that difference.
                Qualifier qualifier = new Qualifier("CalendarsLifecycleDelegate");
                // This is the only definition in the branch that is both a singleton and
                // qualified. It uses CalendarDefinitionFactory 29, the highest number of that
                // class here.
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(LifecycleDelegate.class), qualifier, new CalendarDefinitionFactory(29), singleton, noSecondaryTypes), 0));

                Qualifier qualifier2 = new Qualifier("CalendarsSessionParticipant");
                // The qualified SessionParticipant closes the branch through registerCallback with
                // Factory scope and SettingsDefinitionFactory 0.
                StringBuilderHelpers.registerCallback(new BeanDefinition(rootScope, reflection.typeOf(SessionParticipant.class), qualifier2, new SettingsDefinitionFactory(0), factory, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            case 5: {
                MeasureScope measureScope = (MeasureScope) object;
                return Unit.INSTANCE;
            }
            case 4: {
                MeasureScope measureScope = (MeasureScope) object;
                return Unit.INSTANCE;
            }
            // Case 3 passes the descriptor straight to ClassNameCache.getClassName and returns
            // that result unchanged.
            case 3: {
                TypeDescriptor typeDescriptor = (TypeDescriptor) object;
                return ClassNameCache.getClassName(typeDescriptor);
            }
            // Case 2 registers six root-key definitions with ModuleDefinitionFactory 20 to 25 in
            // order. They are one lazy singleton, four factories, and a qualified
            // SessionParticipant sent through registerCallback.
            case 2: {
                BindingRegistry registry = (BindingRegistry) object;
                InstanceScope singleton = InstanceScope.Singleton;
                InstanceScope factory = InstanceScope.Factory;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                Qualifier rootScope = ModuleKt.ROOT_KEY;
                // The repository is the branch's only singleton; the other five definitions use
                // Factory scope.
                registry.register(new LazySingleton(new BeanDefinition(rootScope, reflection.typeOf(AppBannersRepository.class), null, new ModuleDefinitionFactory(20), singleton, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(AppBannersInteractor.class), null, new ModuleDefinitionFactory(21), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(AppBannersMapper.class), null, new ModuleDefinitionFactory(22), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(NotificationPermissionChecker.class), null, new ModuleDefinitionFactory(23), factory, noSecondaryTypes), 0));
                registry.register(new FactoryBinder(new BeanDefinition(rootScope, reflection.typeOf(NotificationSettingsProvider.class), null, new ModuleDefinitionFactory(24), factory, noSecondaryTypes), 0));
                Qualifier qualifier = new Qualifier("AppBannersSessionParticipant");
                StringBuilderHelpers.registerCallback(new BeanDefinition(rootScope, reflection.typeOf(SessionParticipant.class), qualifier, new ModuleDefinitionFactory(25), factory, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 1 registers two scoped definitions with ModuleDefinitionFactory 18 and 19: one
            // direct, one through registerScoped.
            case 1: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(TripScreenDependency.class), null, new ModuleDefinitionFactory(18), scoped, noSecondaryTypes)));
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(NavigationSpec.class), null, new ModuleDefinitionFactory(19), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
            // Case 0 registers five scoped definitions with ModuleDefinitionFactory 13 to 17 in
            // order. The last goes through registerScoped.
            case 0: {
                ModuleDsl moduleDsl = (ModuleDsl) object;
                ScopeQualifier parentScope = moduleDsl.parentScope;
                InstanceScope scoped = InstanceScope.Scoped;
                EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                ReflectionFactory reflection = Reflection.factory;
                BindingRegistry registry = moduleDsl.registry;
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(AvatarCropViewModel.class), null, new ModuleDefinitionFactory(13), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(AvatarCropStates.class), null, new ModuleDefinitionFactory(14), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(AvatarCropDependency.class), null, new ModuleDefinitionFactory(15), scoped, noSecondaryTypes)));
                registry.register(new DefinitionHolder(new BeanDefinition(parentScope, reflection.typeOf(AvatarCropCropCommandHandler.class), null, new ModuleDefinitionFactory(16), scoped, noSecondaryTypes)));
                ScopedRegistrationHelpers.registerScoped(new BeanDefinition(parentScope, reflection.typeOf(AvatarCropStoreWrapper.class), null, new ModuleDefinitionFactory(17), scoped, noSecondaryTypes), registry);
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it, as Kotlin code may do.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it cannot fail. The same exception
        // object is thrown, keeping its type, message and stack trace. T is inferred as
        // RuntimeException at the call site, so the compiler asks for no throws clause there, and
        // the method never returns normally.
        throw (T) thrown;
    }
}
