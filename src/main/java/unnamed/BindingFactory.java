/*
 * Acts as one factory function per integer kind. invoke switches on kind, casts its two arguments
 * to a scope and a parameter holder, resolves each constructor dependency from the scope by type
 * token and returns the new object. Several kinds build objects that other kinds consume: the
 * handlers of kinds 5–7 and 12–15 are gathered into lists for the stores of kinds 8 and 16. Kinds
 * that take a ParcelableEntry3 or TypedPayload read it from parameter index 0 and pass it on when
 * they resolve dependent types. Because kind is fixed at construction, an instance always runs the
 * same branch.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import pkg.d.NotificationsPreferencesLoadDataCommandHandler;
import pkg.d.NotificationsPreferencesProBannerCommandHandler;
import pkg.d.NotificationsPreferencesSubscribeToUserProfileCommandHandler;
import pkg.d.NotificationsPreferencesUpdateSettingsCommandHandler;

import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsLoadDataCommandHandler;
import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsSyncDataCommandHandler;
import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsUpdateSettingsCommandHandler;

public final class BindingFactory implements Function2 {
    /**
     * Set once in the constructor and selects the branch of invoke; any value outside 0 to 28
     * reaches the default branch.
     */
    public final int kind;

    public BindingFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments are cast to the types each branch expects, so passing other types throws
     * ClassCastException. Every resolve call passes a type token from
     * ReflectionTypeFactory.factory.typeOf, a null second argument, and either null or a holder
     * from AppTheme2.parametersOf as the third.
     */
    @Override
    public final Object invoke(Object scope, Object params) {
        switch (kind) {
            // Builds FcmTokenUpdateUseCase from FlowCollector6, TokenStore and LoginStateUseCase,
            // resolved in that order because Java evaluates constructor arguments left to right.
            case 0: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new FcmTokenUpdateUseCase((FlowCollector6) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(FlowCollector6.class), null, null), (TokenStore) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(TokenStore.class), null, null), (LoginStateUseCase) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(LoginStateUseCase.class), null, null));
            }
            // Builds SessionInteractor from a TripsRepository, a TimeoutExecutor and a
            // ProfileRepository taken from the scope.
            case 1: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new SessionInteractor((TripsRepository) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(TripsRepository.class), null, null), (TimeoutExecutor) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(TimeoutExecutor.class), null, null), (ProfileRepository) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ProfileRepository.class), null, null));
            }
            // Builds SettingsRepositoryHolder from LocalizedResources alone; kinds 3, 4 and 8 each
            // resolve a SettingsRepositoryHolder as a dependency.
            case 2: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new SettingsRepositoryHolder((LocalizedResources) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(LocalizedResources.class), null, null));
            }
            // Builds SettingsStore; one of its four dependencies is a NotificationsStore, the type
            // that kind 8 constructs.
            case 3: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new SettingsStore((FlightDetailsState) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(FlightDetailsState.class), null, null), (NotificationsStore) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(NotificationsStore.class), null, null), (SettingsRepositoryHolder) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(SettingsRepositoryHolder.class), null, null), (ExternalAppLauncher) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ExternalAppLauncher.class), null, null));
            }
            // Builds NotificationsSettingsStore from a value that AbstractFlowOperator.scopeOf
            // derives from the scope itself, plus an AppStartupTracker and a
            // SettingsRepositoryHolder; kind 8 consumes this type.
            case 4: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new NotificationsSettingsStore(AbstractFlowOperator.scopeOf(koinScope), (AppStartupTracker) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(AppStartupTracker.class), null, null), (SettingsRepositoryHolder) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(SettingsRepositoryHolder.class), null, null));
            }
            // Builds the notifications load handler; kind 8 resolves this type as the first entry
            // of its handler list.
            case 5: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new NotificationsLoadDataCommandHandler((FlightDataSource) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(FlightDataSource.class), null, null), (ExactAlarmChecker) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ExactAlarmChecker.class), null, null), (ViewModelHolder) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ViewModelHolder.class), null, null));
            }
            // Builds the notifications update-settings handler, second in kind 8's list; it needs
            // a RetryPolicy, the same dependency type kind 7 uses.
            case 6: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new NotificationsUpdateSettingsCommandHandler(AbstractFlowOperator.scopeOf(koinScope), (RetryingRequestHandler) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(RetryingRequestHandler.class), null, null), (RetryPolicy) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(RetryPolicy.class), null, null));
            }
            // Builds the sync handler from a RetryPolicy only; it is third in kind 8's list.
            case 7: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new NotificationsSyncDataCommandHandler((RetryPolicy) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(RetryPolicy.class), null, null));
            }
            // Builds NotificationsStore with a fixed-size list of three handlers ordered load,
            // update, sync; reordering the Arrays.asList arguments changes the order the store
            // receives them in.
            case 8: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                // handlers are resolved before the store's other dependencies
                List handlers = Arrays.asList((CommandHandler) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(NotificationsLoadDataCommandHandler.class), null, null), (CommandHandler) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(NotificationsUpdateSettingsCommandHandler.class), null, null), (CommandHandler) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(NotificationsSyncDataCommandHandler.class), null, null));
                return new NotificationsStore((SettingsRepositoryHolder) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(SettingsRepositoryHolder.class), null, null), handlers, (NotificationsSettingsStore) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(NotificationsSettingsStore.class), null, null));
            }
            // Builds SubscriptionStore from the ParcelableEntry3 at parameter index 0, so callers
            // must supply one; kinds 10, 11 and 16 resolve this type.
            case 9: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new SubscriptionStore((ParcelableEntry3) paramsHolder.getValue(0, ReflectionTypeFactory.factory.typeOf(ParcelableEntry3.class)));
            }
            // Builds PreferencesStore. The ParcelableEntry3 read from index 0 is passed to the
            // constructor directly, and it is forwarded through AppTheme2.parametersOf when
            // resolving NotificationsPreferencesStore, which kind 16 builds and which itself reads
            // that parameter.
            case 10: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                ParcelableEntry3 parcelableEntry = (ParcelableEntry3) paramsHolder.getValue(0, ReflectionTypeFactory.factory.typeOf(ParcelableEntry3.class));
                koinScope.resolve(ReflectionTypeFactory.factory.typeOf(SubscriptionStore.class), null, AppTheme2.parametersOf(parcelableEntry));
                return new PreferencesStore((FlightDetailsState) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(FlightDetailsState.class), null, null), parcelableEntry, (SubscriptionStore) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(SubscriptionStore.class), null, null), (NotificationsPreferencesStore) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(NotificationsPreferencesStore.class), null, AppTheme2.parametersOf(parcelableEntry)), (Flag2) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(Flag2.class), null, null));
            }
            // Builds NotificationsPreferencesPresenter from the scope-derived value, an
            // AppStartupTracker, the entry from index 0 and a SubscriptionStore; kind 16 resolves
            // this presenter with the same entry.
            case 11: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                ParcelableEntry3 parcelableEntry = (ParcelableEntry3) paramsHolder.getValue(0, ReflectionTypeFactory.factory.typeOf(ParcelableEntry3.class));
                return new NotificationsPreferencesPresenter(AbstractFlowOperator.scopeOf(koinScope), (AppStartupTracker) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(AppStartupTracker.class), null, null), parcelableEntry, (SubscriptionStore) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(SubscriptionStore.class), null, null));
            }
            // Builds the preferences load handler; unlike the load handler of kind 5, it also
            // needs the entry from index 0 and a ReminderSettingsSource.
            case 12: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new NotificationsPreferencesLoadDataCommandHandler((ParcelableEntry3) paramsHolder.getValue(0, ReflectionTypeFactory.factory.typeOf(ParcelableEntry3.class)), (FlightDataSource) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(FlightDataSource.class), null, null), (ReminderSettingsSource) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ReminderSettingsSource.class), null, null), (ExactAlarmChecker) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ExactAlarmChecker.class), null, null));
            }
            // Builds the preferences update handler from the entry at index 0 and the two retrying
            // request handler types.
            case 13: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new NotificationsPreferencesUpdateSettingsCommandHandler((ParcelableEntry3) paramsHolder.getValue(0, ReflectionTypeFactory.factory.typeOf(ParcelableEntry3.class)), (RetryingRequestHandler2) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(RetryingRequestHandler2.class), null, null), (RetryingRequestHandler) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(RetryingRequestHandler.class), null, null));
            }
            // Builds the pro-banner handler from a Flag2; it reads no parameter, so kind 16
            // resolves it with null.
            case 14: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new NotificationsPreferencesProBannerCommandHandler((Flag2) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(Flag2.class), null, null));
            }
            // Builds the profile-subscription handler from a ProfileSubscriptionRepository; it
            // also reads no parameter and is resolved with null.
            case 15: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new NotificationsPreferencesSubscribeToUserProfileCommandHandler((ProfileSubscriptionRepository) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ProfileSubscriptionRepository.class), null, null));
            }
            // Builds NotificationsPreferencesStore with four handlers in the order load, update,
            // pro banner, profile subscription. Only the first two handlers and the presenter
            // receive the entry, matching kinds 11, 12 and 13, which read index 0, while kinds 14
            // and 15 read none.
            case 16: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                ParcelableEntry3 parcelableEntry = (ParcelableEntry3) paramsHolder.getValue(0, ReflectionTypeFactory.factory.typeOf(ParcelableEntry3.class));
                // handlers are resolved before the store's other dependencies
                List handlers = Arrays.asList((CommandHandler) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(NotificationsPreferencesLoadDataCommandHandler.class), null, AppTheme2.parametersOf(parcelableEntry)), (CommandHandler) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(NotificationsPreferencesUpdateSettingsCommandHandler.class), null, AppTheme2.parametersOf(parcelableEntry)), (CommandHandler) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(NotificationsPreferencesProBannerCommandHandler.class), null, null), (CommandHandler) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(NotificationsPreferencesSubscribeToUserProfileCommandHandler.class), null, null));
                return new NotificationsPreferencesStore((SubscriptionStore) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(SubscriptionStore.class), null, null), (NotificationsPreferencesPresenter) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(NotificationsPreferencesPresenter.class), null, AppTheme2.parametersOf(parcelableEntry)), handlers);
            }
            // Builds ProBannerRepository around a ProBannerInteractor.
            case 17: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new ProBannerRepository((ProBannerInteractor) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ProBannerInteractor.class), null, null));
            }
            // Builds ForwardingWrapper2 around a SourceProvider.
            case 18: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new ForwardingWrapper2((SourceProvider) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(SourceProvider.class), null, null));
            }
            // Builds BookingStore from eight dependencies, among them the ScreenViewModel of kind
            // 22 and the OnboardingPages of kind 20. Because arguments resolve left to right,
            // ScreenViewModel is requested before OnboardingPages here.
            case 19: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new BookingStore((FlightDetailsState) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(FlightDetailsState.class), null, null), AbstractFlowOperator.scopeOf(koinScope), (ScreenViewModel) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ScreenViewModel.class), null, null), (OnboardingPages) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(OnboardingPages.class), null, null), (CachedPageLoader) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(CachedPageLoader.class), null, null), (SyncLifecycleLookup) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(SyncLifecycleLookup.class), null, null), (ResultWrapperCall) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ResultWrapperCall.class), null, null), (BookingConfig) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(BookingConfig.class), null, null));
            }
            // Builds OnboardingPages with no dependencies; kinds 19, 21 and 22 each resolve this
            // type.
            case 20: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new OnboardingPages();
            }
            // Builds BookingRepository from the scope-derived value, an AppStartupTracker and
            // OnboardingPages; kind 22 consumes it.
            case 21: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new BookingRepository(AbstractFlowOperator.scopeOf(koinScope), (AppStartupTracker) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(AppStartupTracker.class), null, null), (OnboardingPages) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(OnboardingPages.class), null, null));
            }
            // Builds ScreenViewModel from OnboardingPages and the BookingRepository of kind 21.
            case 22: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new ScreenViewModel((OnboardingPages) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(OnboardingPages.class), null, null), (BookingRepository) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(BookingRepository.class), null, null));
            }
            // Builds OnboardingSurveyViewModel. FlightDetailsState must be resolved first because
            // its flightId is the parameter used to resolve SessionHandle, and that same instance
            // is then passed to the constructor instead of being resolved again.
            case 23: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                FlightDetailsState flightDetailsState = (FlightDetailsState) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(FlightDetailsState.class), null, null);
                SessionHandle sessionHandle = (SessionHandle) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(SessionHandle.class), null, AppTheme2.parametersOf(flightDetailsState.flightId));
                return new OnboardingSurveyViewModel(flightDetailsState, sessionHandle, (BookingListRepository) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(BookingListRepository.class), null, null), (EmptyMarker21) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(EmptyMarker21.class), null, null), (ResultWrapperCall) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ResultWrapperCall.class), null, null));
            }
            // Builds BookingListRepository with no dependencies; kind 23 resolves it.
            case 24: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new BookingListRepository();
            }
            // Unlike the other kinds, the arguments here are a TransformSource and an
            // OpenedScopesHolder, and the branch returns the result of saveState instead of
            // calling a constructor.
            case 25: {
                TransformSource transformSource = (TransformSource) scope;
                return ((OpenedScopesHolder) params).saveState();
            }
            // Builds ReferralStore with no dependencies; kind 28 resolves it.
            case 26: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                return new ReferralStore();
            }
            // Builds PaywallDependencies; LocalizedResources is resolved before FormatBundle even
            // though it is the second constructor argument.
            case 27: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                LocalizedResources localizedResources = (LocalizedResources) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(LocalizedResources.class), null, null);
                return new PaywallDependencies((FormatBundle) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(FormatBundle.class), null, null), localizedResources);
            }
            // Builds PaywallV3ViewModel. The TypedPayload at index 0 goes straight to the
            // constructor, and PaywallDependencies and ReferralStore are the types that kinds 27
            // and 26 build.
            case 28: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                TypedPayload typedPayload = (TypedPayload) paramsHolder.getValue(0, ReflectionTypeFactory.factory.typeOf(TypedPayload.class));
                koinScope.resolve(ReflectionTypeFactory.factory.typeOf(PaywallStoreWrapper.class), null, AppTheme2.parametersOf(typedPayload));
                return new PaywallV3ViewModel((FlightDetailsState) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(FlightDetailsState.class), null, null), (PaywallDependencies) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(PaywallDependencies.class), null, null), (PaywallStoreWrapper) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(PaywallStoreWrapper.class), null, null), (ExternalAppLauncher) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ExternalAppLauncher.class), null, null), typedPayload, (ContactPicker) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ContactPicker.class), null, null), (ReferralStore) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(ReferralStore.class), null, null));
            }
            // Any kind not matched above, including negative values and values over 28, builds
            // PaywallV3StoreUpdate; it requires a TypedPayload at index 0 but passes on only its
            // payload field.
            default: {
                KoinScope koinScope = (KoinScope) scope;
                KoinParametersHolder paramsHolder = (KoinParametersHolder) params;
                TypedPayload typedPayload = (TypedPayload) paramsHolder.getValue(0, ReflectionTypeFactory.factory.typeOf(TypedPayload.class));
                return new PaywallV3StoreUpdate(AbstractFlowOperator.scopeOf(koinScope), (AppStartupTracker) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(AppStartupTracker.class), null, null), (PaywallDependencies) koinScope.resolve(ReflectionTypeFactory.factory.typeOf(PaywallDependencies.class), null, null), typedPayload.payload);
            }
        }
    }
}
