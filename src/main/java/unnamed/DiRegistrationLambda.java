/*
 * Packs many unrelated one-argument callbacks into one Function1, with the branch fixed by an
 * integer id set at construction. Most branches fill a dependency registry. They build
 * BeanDefinitions that pair a class with a numbered factory and a lifetime (Singleton, Factory or
 * Scoped), wrap each in the matching binding, and add it to the module or scope registry they
 * receive. Other branches compute small values: a Store from a two-number list, the Activity
 * behind a Compose context, a content transition from a pair of flags, a reset screen state, or a
 * wrapped string. Some branches make further instances with another id, such as 23 handed to a
 * helper or 11 passed to an animation factory. No state is shared between calls beyond the final
 * id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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
import ru.obletro.network.retrofit_ext.error.SignatureAuthException;

/**
 * Implements Kotlin's Function1, so a single class can stand in for many different one-argument
 * lambdas. What an instance does is decided entirely by its id.
 */
public final class DiRegistrationLambda implements Function1 {
    /**
     * Branch selector read by invoke. Values 0 to 28 pick a named case, and any other value falls
     * to the default branch. Because the field is final, an instance runs the same branch on every
     * call.
     */
    public final int id;

    /**
     * Stores the branch number as given, without a range check. An id outside 0 to 28 is not
     * rejected here and only shows up at invoke time, when it lands in the default branch.
     */
    public DiRegistrationLambda(int id) {
        this.id = id;
    }

    /**
     * Each branch casts p0 to the type it expects, so the wrong argument type throws
     * ClassCastException instead of returning. Most branches act on a registry and return
     * Unit.INSTANCE. The branches that return a computed value are 1, 8, 10, 11, 17, 21, 24 and
     * 27.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.id) {
            // Casts the layout argument and returns Unit without using it. Cases 2 to 6 and 26
            // have the same shape for their own argument types.
            case 0: {
                PlacementReceiver layout = (PlacementReceiver) p0;
                return Unit.INSTANCE;
            }
            case 1: {
                List it = (List) p0;
                // Builds a Store from the first two list entries, each narrowed with intValue. For
                // example, [3, 7.9] gives Store(3, 7), because intValue truncates 7.9 toward zero.
                // A list with fewer than two entries throws IndexOutOfBoundsException, a null
                // entry throws NullPointerException, and entries after index 1 are ignored.
                return new Store(((Number) it.get(0)).intValue(), ((Number) it.get(1)).intValue());
            }
            case 2: {
                ScreenEvent it2 = (ScreenEvent) p0;
                return Unit.INSTANCE;
            }
            case 3: {
                LifecycleHost it3 = (LifecycleHost) p0;
                return Unit.INSTANCE;
            }
            case 4: {
                LifecycleHost it4 = (LifecycleHost) p0;
                return Unit.INSTANCE;
            }
            case 5: {
                LifecycleHost it5 = (LifecycleHost) p0;
                return Unit.INSTANCE;
            }
            case 6: {
                LifecycleHost it6 = (LifecycleHost) p0;
                return Unit.INSTANCE;
            }
            case 7: {
                BindingRegistry $this$module = (BindingRegistry) p0;
                // Every definition in this case has TrailObjects.ROOT_KEY as parent, an IdFactory,
                // and an empty secondary type list. The IdFactory numbers do not follow
                // registration order: they run 16, 22, 23, 24, then 10 to 21 with 16 skipped
                // because it was already used.
                BeanDefinition beanDefinition = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ProviderStore.class), null, new IdFactory(16), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                // Singleton definitions go into SingleBinding and Factory definitions into
                // FactoryBinding, so the binding class always matches the ScopeKind. The second
                // binding argument is 0 everywhere in this class.
                $this$module.add(new SingleBinding(beanDefinition, 0));
                BeanDefinition beanDefinition2 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ProviderSettings.class), null, new IdFactory(22), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module.add(new SingleBinding(beanDefinition2, 0));
                BeanDefinition beanDefinition3 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ProviderRepository.class), null, new IdFactory(23), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module.add(new SingleBinding(beanDefinition3, 0));
                // First Factory definition here. ProviderFactory through ProviderCoordinator are
                // all Factory definitions, then ProviderAdapter and ProviderObserver return to
                // Singleton.
                BeanDefinition beanDefinition4 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ProviderFactory.class), null, new IdFactory(24), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module.add(new FactoryBinding(beanDefinition4, 0));
                BeanDefinition beanDefinition5 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ProviderGateway.class), null, new IdFactory(10), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module.add(new FactoryBinding(beanDefinition5, 0));
                BeanDefinition beanDefinition6 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ProviderMapper.class), null, new IdFactory(11), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module.add(new FactoryBinding(beanDefinition6, 0));
                BeanDefinition beanDefinition7 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(BitmapLoader.class), null, new IdFactory(12), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module.add(new FactoryBinding(beanDefinition7, 0));
                BeanDefinition beanDefinition8 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ProviderQuery.class), null, new IdFactory(13), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module.add(new FactoryBinding(beanDefinition8, 0));
                BeanDefinition beanDefinition9 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ProviderCommand.class), null, new IdFactory(14), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module.add(new FactoryBinding(beanDefinition9, 0));
                BeanDefinition beanDefinition10 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(NotificationFactory.class), null, new IdFactory(15), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module.add(new FactoryBinding(beanDefinition10, 0));
                BeanDefinition beanDefinition11 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ProviderCoordinator.class), null, new IdFactory(17), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module.add(new FactoryBinding(beanDefinition11, 0));
                BeanDefinition beanDefinition12 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ProviderAdapter.class), null, new IdFactory(18), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module.add(new SingleBinding(beanDefinition12, 0));
                BeanDefinition beanDefinition13 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ProviderObserver.class), null, new IdFactory(19), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module.add(new SingleBinding(beanDefinition13, 0));
                // This and the next definition are the only ones in this case with a non-null
                // JobScope third argument. Case 28 registers Participant again under a different
                // JobScope string.
                BeanDefinition beanDefinition14 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(Participant.class), new JobScope("LiveUpdatesSessionParticipant"), new IdFactory(20), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module.add(new FactoryBinding(beanDefinition14, 0));
                BeanDefinition beanDefinition15 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(LanguageListener.class), new JobScope("LiveUpdatesLifecycleDelegate"), new IdFactory(21), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                // The binding is kept in a local because both add and addAlias must receive the
                // same SingleBinding instance.
                SingleBinding binding15 = new SingleBinding(beanDefinition15, 0);
                $this$module.add(binding15);
                $this$module.addAlias(binding15);
                return Unit.INSTANCE;
            }
            case 8: {
                ComposeScope $this$getDiScope = (ComposeScope) p0;
                ActivityLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                // Resolves LocalContext for the scope passed in and casts it to Context before the
                // unwrapping loop.
                Context context = (Context) CompositionLocalReader.read($this$getDiScope, localContext);
                // Unwraps ContextWrappers until the hosting Activity is reached
                while (true) {
                    // The loop ends in one of two ways. If the current context is an Activity, it
                    // is returned as is. If it is not a ContextWrapper at all, including null
                    // (instanceof is false for null), the context becomes null and the method
                    // returns null. Example: a ContextThemeWrapper around an Activity takes one
                    // getBaseContext step and then returns that Activity.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof Activity)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    return (Activity) context;
                }
            }
            case 9: {
                BindingRegistry $this$module2 = (BindingRegistry) p0;
                // The FusedLocationProviderClient from Google Play services is a Singleton, while
                // the fetcher, the holder and the service are Factory definitions numbered
                // IdFactory 26 to 28.
                BeanDefinition beanDefinition16 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(FusedLocationProviderClient.class), null, new IdFactory(25), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module2.add(new SingleBinding(beanDefinition16, 0));
                BeanDefinition beanDefinition17 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(FusedLocationFetcher.class), null, new IdFactory(26), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module2.add(new FactoryBinding(beanDefinition17, 0));
                BeanDefinition beanDefinition18 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(HandleHolder.class), null, new IdFactory(27), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module2.add(new FactoryBinding(beanDefinition18, 0));
                BeanDefinition beanDefinition19 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(LocationService.class), null, new IdFactory(28), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                // The last definition is handed to FactoryRegistration.register together with the
                // registry, rather than being wrapped and added inline.
                FactoryRegistration.register(beanDefinition19, $this$module2);
                return Unit.INSTANCE;
            }
            case 10: {
                PairSource pairSource = (PairSource) p0;
                ContentTransition transition;
                // Chooses the transition from the pair's first and second flags. (true, true) and
                // (false, false) both give no enter and no exit animation. (false, true) enters
                // with a lambda of id 11 and has no exit. (true, false) uses the default enter and
                // exits with a lambda of id 11. A null flag throws NullPointerException when
                // unboxed.
                if (((Boolean) pairSource.first()).booleanValue() && ((Boolean) pairSource.second()).booleanValue()) {
                    EnterAnimation enter = EnterAnimations.NONE;
                    ExitAnimation exit = ExitAnimation.NONE;
                    int defaultValue = AnimationDefaults.DEFAULT_VALUE;
                    transition = new ContentTransition(enter, exit);
                } else if (((Boolean) pairSource.second()).booleanValue() && !((Boolean) pairSource.first()).booleanValue()) {
                    // Id 11 returns the Integer it receives unchanged, so the factory gets back
                    // exactly the value it supplies.
                    EnterAnimation enter = AnimationFactory.enterWith(new DiRegistrationLambda(11));
                    ExitAnimation exit = ExitAnimation.NONE;
                    int defaultValue = AnimationDefaults.DEFAULT_VALUE;
                    transition = new ContentTransition(enter, exit);
                } else if (!((Boolean) pairSource.second()).booleanValue() && ((Boolean) pairSource.first()).booleanValue()) {
                    EnterAnimation enter = AnimationFactory.defaultEnter(null, 3);
                    ExitAnimation exit = AnimationFactory.exitWith(new DiRegistrationLambda(11));
                    int defaultValue = AnimationDefaults.DEFAULT_VALUE;
                    transition = new ContentTransition(enter, exit);
                } else {
                    EnterAnimation enter = EnterAnimations.NONE;
                    ExitAnimation exit = ExitAnimation.NONE;
                    int defaultValue = AnimationDefaults.DEFAULT_VALUE;
                    transition = new ContentTransition(enter, exit);
                }
                // Runs after every branch, so all four outcomes share the same size transition:
                // flag false and the default SizeAnimationSpec, assigned to the transition's field
                // after construction.
                SizeAnimationSpec sizeSpec = SizeAnimationSpec.DEFAULT;
                transition.sizeTransition = new SizeTransition(false, sizeSpec);
                return transition;
            }
            case 11: {
                // Identity on Integer: returns the same object it receives. The intValue call
                // unboxes it, so a null argument throws NullPointerException before anything is
                // returned.
                Integer it7 = (Integer) p0;
                it7.intValue();
                return it7;
            }
            case 12: {
                ScopeBuilder $this$viewModelOf = (ScopeBuilder) p0;
                // Scoped definitions take the ScopeBuilder's parent as their parent and are
                // written into its registry, not into a module. MainViewModel is added directly,
                // and the Function2 definition goes through ScopedRegistration.register.
                BeanDefinition beanDefinition20 = new BeanDefinition($this$viewModelOf.parent, ClassRefs.factory.classOf(MainViewModel.class), null, new ModuleFactory(1), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf.registry.add(new ScopedBinding(beanDefinition20));
                BeanDefinition beanDefinition21 = new BeanDefinition($this$viewModelOf.parent, ClassRefs.factory.classOf(Function2.class), null, new ModuleFactory(2), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                ScopedRegistration.register(beanDefinition21, $this$viewModelOf.registry);
                return Unit.INSTANCE;
            }
            case 13: {
                BindingRegistry $this$lazyModule = (BindingRegistry) p0;
                // Lazy module with two Factory definitions, backed by ModuleFactory 3 and 4. The
                // second is registered through FactoryRegistration.register.
                BeanDefinition beanDefinition22 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(LazyModuleEntry.class), null, new ModuleFactory(3), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$lazyModule.add(new FactoryBinding(beanDefinition22, 0));
                BeanDefinition beanDefinition23 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(LazyModuleService.class), null, new ModuleFactory(4), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                FactoryRegistration.register(beanDefinition23, $this$lazyModule);
                return Unit.INSTANCE;
            }
            case 14: {
                ScopeBuilder parentScope = (ScopeBuilder) p0;
                // Defines six Scoped types under parentScope.parent, with ModuleFactory 5 to 10 in
                // order: state store, view model, effect handler, two command handlers and
                // presenter. The presenter is last and is the only one passed to
                // ScopedRegistration.register.
                BeanDefinition beanDefinition24 = new BeanDefinition(parentScope.parent, ClassRefs.factory.classOf(ManageFriendsStateStore.class), null, new ModuleFactory(5), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                parentScope.registry.add(new ScopedBinding(beanDefinition24));
                BeanDefinition beanDefinition25 = new BeanDefinition(parentScope.parent, ClassRefs.factory.classOf(ManageFriendsViewModel.class), null, new ModuleFactory(6), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                parentScope.registry.add(new ScopedBinding(beanDefinition25));
                BeanDefinition beanDefinition26 = new BeanDefinition(parentScope.parent, ClassRefs.factory.classOf(ManageFriendsEffectHandler.class), null, new ModuleFactory(7), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                parentScope.registry.add(new ScopedBinding(beanDefinition26));
                BeanDefinition beanDefinition27 = new BeanDefinition(parentScope.parent, ClassRefs.factory.classOf(ManageFriendsLoadDataCommandHandler.class), null, new ModuleFactory(8), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                parentScope.registry.add(new ScopedBinding(beanDefinition27));
                BeanDefinition beanDefinition28 = new BeanDefinition(parentScope.parent, ClassRefs.factory.classOf(ManageFriendsUpdateShareSettingsCommandHandler.class), null, new ModuleFactory(9), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                parentScope.registry.add(new ScopedBinding(beanDefinition28));
                BeanDefinition beanDefinition29 = new BeanDefinition(parentScope.parent, ClassRefs.factory.classOf(ManageFriendsPresenter.class), null, new ModuleFactory(10), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                ScopedRegistration.register(beanDefinition29, parentScope.registry);
                return Unit.INSTANCE;
            }
            case 15: {
                ScopeBuilder parentScope2 = (ScopeBuilder) p0;
                // Same shape as case 14, but with four scoped types and ModuleFactoryHolder 8 to
                // 11. ModuleFactoryHolder(8) and ModuleFactory(8) are instances of different
                // classes, so equal numbers in different cases are not the same factory.
                BeanDefinition beanDefinition30 = new BeanDefinition(parentScope2.parent, ClassRefs.factory.classOf(ScopedStateStore.class), null, new ModuleFactoryHolder(8), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                parentScope2.registry.add(new ScopedBinding(beanDefinition30));
                BeanDefinition beanDefinition31 = new BeanDefinition(parentScope2.parent, ClassRefs.factory.classOf(ScopedViewModel.class), null, new ModuleFactoryHolder(9), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                parentScope2.registry.add(new ScopedBinding(beanDefinition31));
                BeanDefinition beanDefinition32 = new BeanDefinition(parentScope2.parent, ClassRefs.factory.classOf(ScopedEffectHandler.class), null, new ModuleFactoryHolder(10), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                parentScope2.registry.add(new ScopedBinding(beanDefinition32));
                BeanDefinition beanDefinition33 = new BeanDefinition(parentScope2.parent, ClassRefs.factory.classOf(ScopedPresenter.class), null, new ModuleFactoryHolder(11), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                ScopedRegistration.register(beanDefinition33, parentScope2.registry);
                return Unit.INSTANCE;
            }
            case 16: {
                BindingRegistry $this$module3 = (BindingRegistry) p0;
                // Registers ConnectivityMonitor and LocationTracker twice. At root, one is a
                // Singleton and the other a Factory. Both are registered again as Scoped under a
                // ScopeParent for ActivityScope. Each of the four definitions has its own
                // ModuleFactory, 11 to 14.
                BeanDefinition beanDefinition34 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ConnectivityMonitor.class), null, new ModuleFactory(11), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module3.add(new SingleBinding(beanDefinition34, 0));
                BeanDefinition beanDefinition35 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(LocationTracker.class), null, new ModuleFactory(12), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module3.add(new FactoryBinding(beanDefinition35, 0));
                ScopeParent scopeParent = new ScopeParent(ClassRefs.factory.classOf(ActivityScope.class));
                // Both scoped definitions hold the same ScopeParent instance as their parent,
                // which ties them to one scope entry.
                BeanDefinition beanDefinition36 = new BeanDefinition(scopeParent, ClassRefs.factory.classOf(ConnectivityMonitor.class), null, new ModuleFactory(13), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$module3.add(new ScopedBinding(beanDefinition36));
                BeanDefinition beanDefinition37 = new BeanDefinition(scopeParent, ClassRefs.factory.classOf(LocationTracker.class), null, new ModuleFactory(14), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                ScopedRegistration.register(beanDefinition37, $this$module3);
                // The ScopeParent is appended to the module's scopes only after both definitions
                // that reference it have been registered.
                $this$module3.scopes.add(scopeParent);
                return Unit.INSTANCE;
            }
            case 17: {
                ScreenStateValue it8 = (ScreenStateValue) p0;
                // Ignores its argument and always returns Boolean.TRUE; the LayoutDefaults.SIZE
                // read has no effect on the result.
                float size = LayoutDefaults.SIZE;
                return Boolean.TRUE;
            }
            case 18:
                // Delegates entirely to StoreActions.configure with the argument cast to
                // ScreenStore, then returns Unit.
                StoreActions.configure((ScreenStore) p0);
                return Unit.INSTANCE;
            case 19: {
                ScreenStore dispatchAction = (ScreenStore) p0;
                ActionRef[] actions = StoreActions.actions;
                ActionKey key = ActionKeys.DEFAULT_ACTION;
                Unit unit = Unit.INSTANCE;
                // Dispatches ActionKeys.DEFAULT_ACTION with Unit as the payload, and returns that
                // same Unit.
                dispatchAction.dispatch(key, unit);
                return unit;
            }
            case 20: {
                ScopeBuilder $this$viewModelOf2 = (ScopeBuilder) p0;
                // Same shape as case 14 for six Scoped types, with ModuleFactory 15 to 20 in
                // order. The presenter is again last and goes through ScopedRegistration.register.
                BeanDefinition beanDefinition38 = new BeanDefinition($this$viewModelOf2.parent, ClassRefs.factory.classOf(MyFlightsFilterStateStore.class), null, new ModuleFactory(15), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf2.registry.add(new ScopedBinding(beanDefinition38));
                BeanDefinition beanDefinition39 = new BeanDefinition($this$viewModelOf2.parent, ClassRefs.factory.classOf(MyFlightsFilterViewModel.class), null, new ModuleFactory(16), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf2.registry.add(new ScopedBinding(beanDefinition39));
                BeanDefinition beanDefinition40 = new BeanDefinition($this$viewModelOf2.parent, ClassRefs.factory.classOf(MyFlightsFilterEffectHandler.class), null, new ModuleFactory(17), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf2.registry.add(new ScopedBinding(beanDefinition40));
                BeanDefinition beanDefinition41 = new BeanDefinition($this$viewModelOf2.parent, ClassRefs.factory.classOf(MyFlightsFilterLoadFiltersCommandHandler.class), null, new ModuleFactory(18), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf2.registry.add(new ScopedBinding(beanDefinition41));
                BeanDefinition beanDefinition42 = new BeanDefinition($this$viewModelOf2.parent, ClassRefs.factory.classOf(MyFlightsFilterUpdateActiveFiltersCommandHandler.class), null, new ModuleFactory(19), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf2.registry.add(new ScopedBinding(beanDefinition42));
                BeanDefinition beanDefinition43 = new BeanDefinition($this$viewModelOf2.parent, ClassRefs.factory.classOf(MyFlightsFilterPresenter.class), null, new ModuleFactory(20), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                ScopedRegistration.register(beanDefinition43, $this$viewModelOf2.registry);
                return Unit.INSTANCE;
            }
            case 21:
                // Returns whatever getId yields for the IdentifiedItem, passed through unchanged.
                return ((IdentifiedItem) p0).getId();
            case 22: {
                BindingRegistry $this$module4 = (BindingRegistry) p0;
                // Passes a lambda of id 23 (the MyFlightsTab scoped definitions) to
                // ComponentRegistrarHelper.registerAll along with this registry, before the
                // settings store is added.
                ComponentRegistrarHelper.registerAll($this$module4, new DiRegistrationLambda(23));
                // IndexedFactory 4 goes to the settings store. Case 23 uses 0 to 3 and 5 to 11, so
                // between them the two cases use every IndexedFactory number from 0 to 11 exactly
                // once.
                BeanDefinition beanDefinition44 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(FlightsSettingsStore.class), null, new IndexedFactory(4), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                SingleBinding binding44 = new SingleBinding(beanDefinition44, 0);
                $this$module4.add(binding44);
                TypeRef filterStepType = ClassRefs.factory.classOf(FilterStep.class);
                // The same binding is also exposed under FilterStep. The type is added to the
                // definition's secondaryTypes, and the binding is registered under a key made from
                // the formatted type name, a literal "::" and TrailObjects.ROOT_KEY.
                beanDefinition44.secondaryTypes.add(filterStepType);
                $this$module4.register(TypeNameFormatter.format(filterStepType) + "::" + TrailObjects.ROOT_KEY, binding44);
                return Unit.INSTANCE;
            }
            case 23: {
                ScopeBuilder $this$viewModelOf3 = (ScopeBuilder) p0;
                // Registers the state store, view model, effect handler, fourteen command handlers
                // and, last, the presenter through ScopedRegistration.register. The factories mix
                // IndexedFactory (5, then 0 to 3 and 6 to 11) and ModuleFactory (25 to 29, then 23
                // and 24), so the numbers do not follow registration order.
                BeanDefinition beanDefinition45 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabStateStore.class), null, new IndexedFactory(5), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition45));
                BeanDefinition beanDefinition46 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabViewModel.class), null, new ModuleFactory(25), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition46));
                BeanDefinition beanDefinition47 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabEffectHandler.class), null, new ModuleFactory(26), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition47));
                BeanDefinition beanDefinition48 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabClearFlightsByTypeCommandHandler.class), null, new ModuleFactory(27), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition48));
                BeanDefinition beanDefinition49 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabLoadFlightsCommandHandler.class), null, new ModuleFactory(28), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition49));
                BeanDefinition beanDefinition50 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabSubscribeToUserInfoCommandHandler.class), null, new ModuleFactory(29), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition50));
                // IndexedFactory numbering drops back to 0 here, even though the state store above
                // already used 5.
                BeanDefinition beanDefinition51 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabSeparateTripsCommandHandler.class), null, new IndexedFactory(0), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition51));
                BeanDefinition beanDefinition52 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabDeleteTripsCommandHandler.class), null, new IndexedFactory(1), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition52));
                BeanDefinition beanDefinition53 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabConnectTripsCommandHandler.class), null, new IndexedFactory(2), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition53));
                BeanDefinition beanDefinition54 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabChangeTripsOwnershipCommandHandler.class), null, new IndexedFactory(3), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition54));
                BeanDefinition beanDefinition55 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabRemoveFlightFromTripCommandHandler.class), null, new IndexedFactory(6), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition55));
                BeanDefinition beanDefinition56 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabUpdateFilterCommandHandler.class), null, new IndexedFactory(7), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition56));
                BeanDefinition beanDefinition57 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabListenTabOpenedCommandHandler.class), null, new IndexedFactory(8), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition57));
                BeanDefinition beanDefinition58 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabSubscribeToTripsFilterCommandHandler.class), null, new IndexedFactory(9), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition58));
                BeanDefinition beanDefinition59 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabFetchFlightStatsRecapBannerCommandHandler.class), null, new IndexedFactory(10), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition59));
                BeanDefinition beanDefinition60 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabFetchLiveUpdatesBannerStatusCommandHandler.class), null, new IndexedFactory(11), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition60));
                BeanDefinition beanDefinition61 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabDismissLiveUpdatesBannerCommandHandler.class), null, new ModuleFactory(23), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                $this$viewModelOf3.registry.add(new ScopedBinding(beanDefinition61));
                BeanDefinition beanDefinition62 = new BeanDefinition($this$viewModelOf3.parent, ClassRefs.factory.classOf(MyFlightsTabPresenter.class), null, new ModuleFactory(24), ScopeKind.Scoped, EmptyTypeList.INSTANCE);
                ScopedRegistration.register(beanDefinition62, $this$viewModelOf3.registry);
                return Unit.INSTANCE;
            }
            case 24: {
                ScreenStateHolder it10 = (ScreenStateHolder) p0;
                FlightsFilterState filterState = new FlightsFilterState();
                // If the holder's filter already equals a fresh FlightsFilterState, the same
                // holder instance is returned. Otherwise a new holder is built with a fresh filter
                // and also fresh sort, group and preference states, so those are reset together
                // with the filter.
                return filterState.equals(it10.filter) ? it10 : new ScreenStateHolder(filterState, new SortState(), new GroupState(), new PreferenceState());
            }
            case 25: {
                BindingRegistry $this$module5 = (BindingRegistry) p0;
                // Five root Singleton definitions with IndexedFactory 12 to 16 in order, each
                // added directly as a SingleBinding.
                BeanDefinition beanDefinition63 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(AuthRepository.class), null, new IndexedFactory(12), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module5.add(new SingleBinding(beanDefinition63, 0));
                BeanDefinition beanDefinition64 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(TokenProvider.class), null, new IndexedFactory(13), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module5.add(new SingleBinding(beanDefinition64, 0));
                BeanDefinition beanDefinition65 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SessionStore.class), null, new IndexedFactory(14), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module5.add(new SingleBinding(beanDefinition65, 0));
                BeanDefinition beanDefinition66 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(TokenStore.class), null, new IndexedFactory(15), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module5.add(new SingleBinding(beanDefinition66, 0));
                BeanDefinition beanDefinition67 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(NetworkClient.class), null, new IndexedFactory(16), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module5.add(new SingleBinding(beanDefinition67, 0));
                return Unit.INSTANCE;
            }
            case 26: {
                LaunchScope invoke = (LaunchScope) p0;
                return Unit.INSTANCE;
            }
            case 27: {
                String it11 = (String) p0;
                // Wraps the string first in StringWrapper and then in ResultWrapper, returning the
                // outer object.
                return new ResultWrapper(new StringWrapper(it11));
            }
            case 28: {
                BindingRegistry $this$module6 = (BindingRegistry) p0;
                // Factories here run IndexedFactory 29 and 21 to 28, then RepositoryIndex 0 to 8,
                // then IndexedFactory 19 and 20 for the last two definitions.
                BeanDefinition beanDefinition68 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ConfigStore.class), null, new IndexedFactory(29), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition68, 0));
                BeanDefinition beanDefinition69 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(AnalyticsTracker.class), null, new IndexedFactory(21), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition69, 0));
                BeanDefinition beanDefinition70 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(RemoteConfig.class), null, new IndexedFactory(22), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition70, 0));
                // Participant again, this time under its own JobScope string, separate from the
                // Participant registered in case 7.
                BeanDefinition beanDefinition71 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(Participant.class), new JobScope("ETagSessionParticipant"), new IndexedFactory(23), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module6.add(new FactoryBinding(beanDefinition71, 0));
                BeanDefinition beanDefinition72 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(NotificationRouter.class), null, new IndexedFactory(24), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition72, 0));
                // Five SessionHook singletons are registered, this one and four below. They differ
                // only in their factory and in a JobScope built from a hook class's getName, which
                // is the fully qualified binary class name.
                BeanDefinition beanDefinition73 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SessionHook.class), new JobScope(HeadersHook.class.getName()), new IndexedFactory(25), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition73, 0));
                BeanDefinition beanDefinition74 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SessionHook.class), new JobScope(LocaleHook.class.getName()), new IndexedFactory(26), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition74, 0));
                BeanDefinition beanDefinition75 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SessionHook.class), new JobScope(ConnectivityHook.class.getName()), new IndexedFactory(27), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition75, 0));
                BeanDefinition beanDefinition76 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ETagStore.class), null, new IndexedFactory(28), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition76, 0));
                BeanDefinition beanDefinition77 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SessionHook.class), new JobScope(ETagHook.class.getName()), new RepositoryIndex(0), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition77, 0));
                BeanDefinition beanDefinition78 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SessionHook.class), new JobScope(AuthHook.class.getName()), new RepositoryIndex(1), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition78, 0));
                // A Set is bound under a JobScope named after SessionHook itself. Its type, Set,
                // is what separates it from the individual hook definitions that share the
                // SessionHook class.
                BeanDefinition beanDefinition79 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(Set.class), new JobScope(SessionHook.class.getName()), new RepositoryIndex(2), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition79, 0));
                BeanDefinition beanDefinition80 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SessionRepository.class), null, new RepositoryIndex(3), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module6.add(new FactoryBinding(beanDefinition80, 0));
                BeanDefinition beanDefinition81 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SessionDataSource.class), null, new RepositoryIndex(4), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module6.add(new FactoryBinding(beanDefinition81, 0));
                BeanDefinition beanDefinition82 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SessionFlowSource.class), null, new RepositoryIndex(5), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module6.add(new FactoryBinding(beanDefinition82, 0));
                BeanDefinition beanDefinition83 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(FlowPipeline.class), null, new RepositoryIndex(6), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                $this$module6.add(new FactoryBinding(beanDefinition83, 0));
                BeanDefinition beanDefinition84 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SessionCache.class), null, new RepositoryIndex(7), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition84, 0));
                BeanDefinition beanDefinition85 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SessionPreferences.class), null, new RepositoryIndex(8), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                $this$module6.add(new SingleBinding(beanDefinition85, 0));
                BeanDefinition beanDefinition86 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(SyncWorker.class), null, new IndexedFactory(19), ScopeKind.Singleton, EmptyTypeList.INSTANCE);
                // As with LanguageListener in case 7, one SingleBinding instance is both added and
                // passed to addAlias.
                SingleBinding binding86 = new SingleBinding(beanDefinition86, 0);
                $this$module6.add(binding86);
                $this$module6.addAlias(binding86);
                BeanDefinition beanDefinition87 = new BeanDefinition(TrailObjects.ROOT_KEY, ClassRefs.factory.classOf(ErrorReporter.class), null, new IndexedFactory(20), ScopeKind.Factory, EmptyTypeList.INSTANCE);
                // The final Factory definition goes through FactoryRegistration.register rather
                // than an inline add.
                FactoryRegistration.register(beanDefinition87, $this$module6);
                return Unit.INSTANCE;
            }
            default:
                // Reached for any id outside 0 to 28. The argument must be a
                // SignatureAuthException, or the cast throws ClassCastException before the call is
                // made.
                io.sentry.w4.a((SignatureAuthException) p0);
                return Unit.INSTANCE;
        }
    }

    public DiRegistrationLambda(int id, RegistrationMarker marker) {
        this.id = 2;
    }
}
