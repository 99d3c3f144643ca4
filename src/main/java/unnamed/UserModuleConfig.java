/*
 * Fills a dependency module with the user feature's definitions: `invoke` casts its argument to
 * `Module`, then adds one definition per API, storage, repository, request, validator and use-case
 * type, strictly in source order. Each step follows the same recipe. It creates a factory object,
 * gets the target's `KClass` through `Reflection`, and builds a `BeanDefinition` from the shared
 * root qualifier, that class, an optional named qualifier, the factory, a `ComponentKind` and an
 * empty list. It then passes that definition to the module inside a binding. Singleton-kind
 * definitions go in through `SingleDefinitionBinding` and factory-kind ones through
 * `FactoryDefinitionBinding`, and each block keeps kind and binding matched. No fields hold state;
 * the module passed in is the only thing changed, so calling `invoke` twice on one module repeats
 * every registration call.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.obletro.domain.user.ProIconsIdsInfo;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.i_user.feature_request.GenerateReferralLinkRequest;
import ru.obletro.i_user.feature_request.ObserveIsUserSubscriberRequest;
import ru.obletro.i_user.feature_request.OnReferralRewardClaimedRequest;
import ru.obletro.i_user.repository.alerts.UserAlertsRepository;
import ru.obletro.i_user.repository.alerts.UserAlertsStorage;
import ru.obletro.i_user.repository.compensation_flights.CompensationFlightsRepository;
import ru.obletro.i_user.repository.compensation_flights.CompensationFlightsStorage;
import ru.obletro.i_user.repository.email_import.UserEmailForwardStorage;
import ru.obletro.i_user.repository.email_import.UserEmailImportRepository;
import ru.obletro.i_user.repository.email_import.UserEmailImportStorage;
import ru.obletro.i_user.repository.email_upsell.EmailUpsellRepository;
import ru.obletro.i_user.repository.map_style.UserMapStyleRepository;
import ru.obletro.i_user.repository.map_style.UserMapStyleStorage;
import ru.obletro.i_user.repository.preferences.UserPreferencesRepository;
import ru.obletro.i_user.repository.preferences.UserPreferencesStorage;
import ru.obletro.i_user.repository.referral.UserReferralInfoRepository;
import ru.obletro.i_user.repository.referral.UserReferralInfoStorage;
import ru.obletro.i_user.repository.referral.UserReferralRewardsRepository;
import ru.obletro.i_user.repository.referral.UserReferralRewardsStorage;
import ru.obletro.i_user.repository.referral_code.UserReferralCodeRepository;
import ru.obletro.i_user.repository.referral_code.UserReferralCodeStorage;
import ru.obletro.i_user.repository.share_flight_page.UserShareFlightPageRepository;
import ru.obletro.i_user.repository.share_flight_page.UserShareFlightPageStorage;
import ru.obletro.i_user.repository.share_map_style.UserShareMapStyleRepository;
import ru.obletro.i_user.repository.share_map_style.UserShareMapStyleStorage;
import ru.obletro.i_user.repository.share_recap_style.UserShareRecapStyleRepository;
import ru.obletro.i_user.repository.share_recap_style.UserShareRecapStyleStorage;
import ru.obletro.i_user.use_case.CheckIsProIconUseCase;
import ru.obletro.i_user.use_case.ClaimReferralRewardUseCase;
import ru.obletro.i_user.use_case.CreateUserSavedFlightContactUseCase;
import ru.obletro.i_user.use_case.DeleteUserEmailUseCase;
import ru.obletro.i_user.use_case.DeleteUserFlightContactUseCase;
import ru.obletro.i_user.use_case.DeleteUserProfileUseCase;
import ru.obletro.i_user.use_case.DisableSavedContactOnFlightUseCase;
import ru.obletro.i_user.use_case.EnableSavedContactOnFlightUseCase;
import ru.obletro.i_user.use_case.ExportUserFlightsDataUseCase;
import ru.obletro.i_user.use_case.GenerateUserReferralLinkUseCase;
import ru.obletro.i_user.use_case.GetAppMapStyleUseCase;
import ru.obletro.i_user.use_case.GetAppShareMapStyleUseCase;
import ru.obletro.i_user.use_case.GetCompensationFlightsUseCase;
import ru.obletro.i_user.use_case.GetCurrenciesUseCase;
import ru.obletro.i_user.use_case.GetEmailUpsellUseCase;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;
import ru.obletro.i_user.use_case.GetRemoteFullUserInfoUseCase;
import ru.obletro.i_user.use_case.GetShareFlightLastPageUseCase;
import ru.obletro.i_user.use_case.GetShareRecapStyleUseCase;
import ru.obletro.i_user.use_case.GetUserAlertsUseCase;
import ru.obletro.i_user.use_case.GetUserEmailForwardStatusUseCase;
import ru.obletro.i_user.use_case.GetUserEmailImportStatusUseCase;
import ru.obletro.i_user.use_case.GetUserMcpUrlUseCase;
import ru.obletro.i_user.use_case.GetUserPreferencesUseCase;
import ru.obletro.i_user.use_case.GetUserReferralCodeUseCase;
import ru.obletro.i_user.use_case.GetUserReferralInfoUseCase;
import ru.obletro.i_user.use_case.GetUserReferralRewardsUseCase;
import ru.obletro.i_user.use_case.GetUserSavedFlightContactsUseCase;
import ru.obletro.i_user.use_case.PromoteFlightGuestContactUseCase;
import ru.obletro.i_user.use_case.RenameUserFlightContactUseCase;
import ru.obletro.i_user.use_case.RotateUserMcpUrlUseCase;
import ru.obletro.i_user.use_case.SaveUserReferralCodeUseCase;
import ru.obletro.i_user.use_case.SetEmailUseCase;
import ru.obletro.i_user.use_case.SyncUserAlertsUseCase;
import ru.obletro.i_user.use_case.ToggleCompensationFlightStatusUseCase;
import ru.obletro.i_user.use_case.UpdateAppMapStyleUseCase;
import ru.obletro.i_user.use_case.UpdateAppShareMapStyleUseCase;
import ru.obletro.i_user.use_case.UpdateLocalUserInfoUseCase;
import ru.obletro.i_user.use_case.UpdateShareFlightLastPageUseCase;
import ru.obletro.i_user.use_case.UpdateShareRecapStyleUseCase;
import ru.obletro.i_user.use_case.UpdateUserPreferencesUseCase;
import ru.obletro.i_user.use_case.UpdateUserProfileUseCase;
import ru.obletro.i_user.validation.UserNameValidator;

/**
 * Registers the user feature's singletons and factories in the given module.
 */
public final class UserModuleConfig implements Function1 {
   /**
    * Implements the one abstract method of Kotlin's `Function1`. Because the interface is used
    * raw, both the parameter and the result are `Object`, so the module arrives untyped and the
    * method must return a value (`Unit.INSTANCE`) rather than nothing.
    */
   @Override
   public final Object invoke(Object moduleReceiver) {
      // This cast is the only check on the argument. Anything other than a `Module` throws
      // `ClassCastException` before any definition is added. A null argument passes the cast but
      // fails with `NullPointerException` at the first `addInstanceFactory` call, also before
      // anything is added.
      Module module = (Module) moduleReceiver;
      // Starts the block for `UserApi`. The integer given to the factory's constructor is not read
      // anywhere in this method; it is passed through unchanged, as it is for every factory below.
      ExportCalendarInfoRequestFactory userApiFactory = new ExportCalendarInfoRequestFactory(5);
      // `singletonKind` is used only for `UserApi`, `EmailUpsellRepository` and each type whose
      // name ends in `Storage`. Moving a type to the other kind means changing both this argument
      // and its binding wrapper.
      ComponentKind singletonKind = ComponentKind.Singleton;
      // `CollectionsKt.emptyList` returns Kotlin's shared immutable empty list. Every definition
      // here gets such a list as its last argument, so none of them lists any extra entries.
      List userApiTypes = CollectionsKt.emptyList();
      // `getOrCreateKotlinClass` turns the Java class literal into the `KClass` form the
      // `BeanDefinition` constructor takes. This class argument, not the factory's class name, is
      // the type the definition is built for.
      KClass userApiClass = Reflection.getOrCreateKotlinClass(UserApi.class);
      // Read once from the static registry and passed as the first argument of every definition in
      // the method, including the named `SuspendAction` one, so all entries share the same value
      // there.
      ModuleName rootQualifier = QualifierRegistry.rootQualifier;
      // Argument order is: root qualifier, target class, optional `ModuleName` qualifier, factory,
      // kind, list. The third slot is null here and in every other definition except the
      // `SuspendAction` one.
      BeanDefinition userApiDefinition = new BeanDefinition<>(rootQualifier, userApiClass, null, userApiFactory, singletonKind, userApiTypes);
      // `SingleDefinitionBinding` matches the `singletonKind` given to this definition. Wrapping a
      // singleton-kind definition in `FactoryDefinitionBinding`, or the reverse, would leave kind
      // and binding disagreeing, a mix no block here uses.
      module.addInstanceFactory(new SingleDefinitionBinding<>(userApiDefinition));
      // `UpdateLocalUserInfoUseCase` opens the long run of factory-kind entries; apart from the
      // singletons named earlier, every later type uses this kind.
      EventsFactory updateLocalUserInfoFactory = new EventsFactory(6);
      // `factoryKind` is declared only after the `UserApi` singleton is added. It is reused by
      // every later non-singleton definition, each of which goes through
      // `FactoryDefinitionBinding`, except the last one, which goes through
      // `ModuleRegistrar.registerFactory`.
      ComponentKind factoryKind = ComponentKind.Factory;
      // A separate local list per block keeps the blocks self-contained. Since `emptyList` returns
      // the same shared instance, these locals allocate nothing new.
      List updateLocalUserInfoTypes = CollectionsKt.emptyList();
      KClass updateLocalUserInfoClass = Reflection.getOrCreateKotlinClass(UpdateLocalUserInfoUseCase.class);
      // Compared with the `UserApi` definition, only the class, the factory and the kind differ.
      // Root qualifier, null name and empty list are the same.
      BeanDefinition updateLocalUserInfoDefinition = new BeanDefinition<>(rootQualifier, updateLocalUserInfoClass, null, updateLocalUserInfoFactory, factoryKind, updateLocalUserInfoTypes);
      // Factory-kind definitions are wrapped in `FactoryDefinitionBinding` before the module
      // receives them, mirroring the `SingleDefinitionBinding` used for singletons.
      module.addInstanceFactory(new FactoryDefinitionBinding<>(updateLocalUserInfoDefinition));
      // `GetRemoteFullUserInfoUseCase` is declared like the update use case before it. Each block
      // creates its own factory instance, so no factory object is shared between two definitions.
      CheckImportEligibilityFactory getRemoteFullUserInfoFactory = new CheckImportEligibilityFactory(4);
      List getRemoteFullUserInfoTypes = CollectionsKt.emptyList();
      KClass getRemoteFullUserInfoClass = Reflection.getOrCreateKotlinClass(GetRemoteFullUserInfoUseCase.class);
      BeanDefinition getRemoteFullUserInfoDefinition = new BeanDefinition<>(rootQualifier, getRemoteFullUserInfoClass, null, getRemoteFullUserInfoFactory, factoryKind, getRemoteFullUserInfoTypes);
      // Adding a new use case means copying one five-statement block (factory, list, class,
      // definition, add) and changing the factory and the class literal.
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getRemoteFullUserInfoDefinition));
      // `GetLocalUserInfoUseCase` sits next to its remote counterpart but is an independent
      // definition with its own class, factory and list.
      CalendarProviderResolverFactory getLocalUserInfoFactory = new CalendarProviderResolverFactory(4);
      List getLocalUserInfoTypes = CollectionsKt.emptyList();
      KClass getLocalUserInfoClass = Reflection.getOrCreateKotlinClass(GetLocalUserInfoUseCase.class);
      BeanDefinition getLocalUserInfoDefinition = new BeanDefinition<>(rootQualifier, getLocalUserInfoClass, null, getLocalUserInfoFactory, factoryKind, getLocalUserInfoTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getLocalUserInfoDefinition));
      // `UpdateUserProfileUseCase` follows the factory-kind recipe with no named qualifier.
      UpdateUserProfileFactory updateUserProfileFactory = new UpdateUserProfileFactory(3);
      List updateUserProfileTypes = CollectionsKt.emptyList();
      KClass updateUserProfileClass = Reflection.getOrCreateKotlinClass(UpdateUserProfileUseCase.class);
      BeanDefinition updateUserProfileDefinition = new BeanDefinition<>(rootQualifier, updateUserProfileClass, null, updateUserProfileFactory, factoryKind, updateUserProfileTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(updateUserProfileDefinition));
      // `SetEmailUseCase` gets a factory-kind definition. Its binding again agrees with the kind,
      // the pairing kept throughout the method.
      SetEmailFactory setEmailFactory = new SetEmailFactory(5);
      List setEmailTypes = CollectionsKt.emptyList();
      KClass setEmailClass = Reflection.getOrCreateKotlinClass(SetEmailUseCase.class);
      BeanDefinition setEmailDefinition = new BeanDefinition<>(rootQualifier, setEmailClass, null, setEmailFactory, factoryKind, setEmailTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(setEmailDefinition));
      // `OnReferralRewardClaimedRequest` comes from the `feature_request` package rather than
      // `use_case`, yet it is declared exactly like the use cases: `factoryKind`, null name, empty
      // list.
      OnReferralRewardClaimedFactory onReferralRewardClaimedRequestFactory = new OnReferralRewardClaimedFactory(3);
      List onReferralRewardClaimedRequestTypes = CollectionsKt.emptyList();
      KClass onReferralRewardClaimedRequestClass = Reflection.getOrCreateKotlinClass(OnReferralRewardClaimedRequest.class);
      BeanDefinition onReferralRewardClaimedRequestDefinition = new BeanDefinition<>(rootQualifier, onReferralRewardClaimedRequestClass, null, onReferralRewardClaimedRequestFactory, factoryKind, onReferralRewardClaimedRequestTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(onReferralRewardClaimedRequestDefinition));
      // `GenerateReferralLinkRequest` is the second `feature_request` type. Its locals carry a
      // `Request` suffix, which keeps them apart from the `GenerateUserReferralLinkUseCase` locals
      // declared later in the same method.
      GenerateReferralLinkFactory generateReferralLinkRequestFactory = new GenerateReferralLinkFactory(4);
      List generateReferralLinkRequestTypes = CollectionsKt.emptyList();
      KClass generateReferralLinkRequestClass = Reflection.getOrCreateKotlinClass(GenerateReferralLinkRequest.class);
      BeanDefinition generateReferralLinkRequestDefinition = new BeanDefinition<>(rootQualifier, generateReferralLinkRequestClass, null, generateReferralLinkRequestFactory, factoryKind, generateReferralLinkRequestTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(generateReferralLinkRequestDefinition));
      // `ObserveIsUserSubscriberRequest` is the third request type and the last unnamed definition
      // before the one that carries a qualifier string.
      ObserveIsUserSubscriberFactory observeIsUserSubscriberRequestFactory = new ObserveIsUserSubscriberFactory(4);
      List observeIsUserSubscriberRequestTypes = CollectionsKt.emptyList();
      KClass observeIsUserSubscriberRequestClass = Reflection.getOrCreateKotlinClass(ObserveIsUserSubscriberRequest.class);
      BeanDefinition observeIsUserSubscriberRequestDefinition = new BeanDefinition<>(rootQualifier, observeIsUserSubscriberRequestClass, null, observeIsUserSubscriberRequestFactory, factoryKind, observeIsUserSubscriberRequestTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(observeIsUserSubscriberRequestDefinition));
      // Builds a `ModuleName` from the literal `UserLogoutListener` for the third `BeanDefinition`
      // slot. No other definition here gets a name there, so this string is what sets this entry
      // apart from the unnamed ones.
      ModuleName userLogoutListenerQualifier = new ModuleName("UserLogoutListener");
      // `SuspendAction` has no import, so it resolves from this package like `Module`,
      // `BeanDefinition` and the factory classes, unlike the target types imported from the user
      // packages.
      SuspendActionFactory suspendActionFactory = new SuspendActionFactory(3);
      List suspendActionTypes = CollectionsKt.emptyList();
      // The target class is looked up the same way as for the unnamed entries; only the qualifier
      // argument differs.
      KClass suspendActionClass = Reflection.getOrCreateKotlinClass(SuspendAction.class);
      // The root qualifier still comes first and the named qualifier goes third. Changing the
      // string changes the name this definition is built with, while the factory, kind and list
      // match the unnamed entries.
      BeanDefinition suspendActionDefinition = new BeanDefinition<>(rootQualifier, suspendActionClass, userLogoutListenerQualifier, suspendActionFactory, factoryKind, suspendActionTypes);
      // The named entry still uses `FactoryDefinitionBinding`, because its kind is `factoryKind`.
      module.addInstanceFactory(new FactoryDefinitionBinding<>(suspendActionDefinition));
      // `DeleteUserProfileUseCase` resumes the unnamed pattern: null third argument,
      // `factoryKind`, `FactoryDefinitionBinding`.
      SubscriptionPurchasedFactory deleteUserProfileFactory = new SubscriptionPurchasedFactory(2);
      List deleteUserProfileTypes = CollectionsKt.emptyList();
      KClass deleteUserProfileClass = Reflection.getOrCreateKotlinClass(DeleteUserProfileUseCase.class);
      BeanDefinition deleteUserProfileDefinition = new BeanDefinition<>(rootQualifier, deleteUserProfileClass, null, deleteUserProfileFactory, factoryKind, deleteUserProfileTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(deleteUserProfileDefinition));
      // For `ExportUserFlightsDataUseCase`, the type being defined comes from the class literal
      // two statements on, not from the factory's own class name.
      CalendarUploadRepositoryFactory exportUserFlightsDataFactory = new CalendarUploadRepositoryFactory(1);
      List exportUserFlightsDataTypes = CollectionsKt.emptyList();
      KClass exportUserFlightsDataClass = Reflection.getOrCreateKotlinClass(ExportUserFlightsDataUseCase.class);
      BeanDefinition exportUserFlightsDataDefinition = new BeanDefinition<>(rootQualifier, exportUserFlightsDataClass, null, exportUserFlightsDataFactory, factoryKind, exportUserFlightsDataTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(exportUserFlightsDataDefinition));
      // `PromoteFlightGuestContactUseCase` is one more factory-kind entry. It appears before the
      // contact use cases that close the method, and the method adds definitions in source order
      // only.
      PromoteFlightGuestContactFactory promoteFlightGuestContactFactory = new PromoteFlightGuestContactFactory(4);
      List promoteFlightGuestContactTypes = CollectionsKt.emptyList();
      KClass promoteFlightGuestContactClass = Reflection.getOrCreateKotlinClass(PromoteFlightGuestContactUseCase.class);
      BeanDefinition promoteFlightGuestContactDefinition = new BeanDefinition<>(rootQualifier, promoteFlightGuestContactClass, null, promoteFlightGuestContactFactory, factoryKind, promoteFlightGuestContactTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(promoteFlightGuestContactDefinition));
      // `SyncUserAlertsUseCase` and the next block come well before `UserAlertsStorage` and
      // `UserAlertsRepository`. Moving blocks only reorders the `addInstanceFactory` calls made on
      // the module.
      SyncUserAlertsFactory syncUserAlertsFactory = new SyncUserAlertsFactory(4);
      List syncUserAlertsTypes = CollectionsKt.emptyList();
      KClass syncUserAlertsClass = Reflection.getOrCreateKotlinClass(SyncUserAlertsUseCase.class);
      BeanDefinition syncUserAlertsDefinition = new BeanDefinition<>(rootQualifier, syncUserAlertsClass, null, syncUserAlertsFactory, factoryKind, syncUserAlertsTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(syncUserAlertsDefinition));
      // `GetUserAlertsUseCase` is declared with `factoryKind` and no qualifier, like its sync
      // neighbour.
      GetUserAlertsFactory getUserAlertsFactory = new GetUserAlertsFactory(5);
      List getUserAlertsTypes = CollectionsKt.emptyList();
      KClass getUserAlertsClass = Reflection.getOrCreateKotlinClass(GetUserAlertsUseCase.class);
      BeanDefinition getUserAlertsDefinition = new BeanDefinition<>(rootQualifier, getUserAlertsClass, null, getUserAlertsFactory, factoryKind, getUserAlertsTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getUserAlertsDefinition));
      // `UserNameValidator` is the only type taken from the `validation` package, and it is
      // declared with `factoryKind` like the use cases.
      UserNameValidatorFactory userNameValidatorFactory = new UserNameValidatorFactory(3);
      List userNameValidatorTypes = CollectionsKt.emptyList();
      KClass userNameValidatorClass = Reflection.getOrCreateKotlinClass(UserNameValidator.class);
      BeanDefinition userNameValidatorDefinition = new BeanDefinition<>(rootQualifier, userNameValidatorClass, null, userNameValidatorFactory, factoryKind, userNameValidatorTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(userNameValidatorDefinition));
      // `CheckIsProIconUseCase` precedes the `ProIconsIdsInfo` entry further down; the two are
      // separate definitions with separate factories.
      CheckIsProIconFactory checkIsProIconFactory = new CheckIsProIconFactory(4);
      List checkIsProIconTypes = CollectionsKt.emptyList();
      KClass checkIsProIconClass = Reflection.getOrCreateKotlinClass(CheckIsProIconUseCase.class);
      BeanDefinition checkIsProIconDefinition = new BeanDefinition<>(rootQualifier, checkIsProIconClass, null, checkIsProIconFactory, factoryKind, checkIsProIconTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(checkIsProIconDefinition));
      // `GetUserEmailImportStatusUseCase` is declared before `UserEmailImportStorage` and
      // `UserEmailImportRepository`, which appear a few blocks later.
      GetUserEmailImportStatusFactory getUserEmailImportStatusFactory = new GetUserEmailImportStatusFactory(5);
      List getUserEmailImportStatusTypes = CollectionsKt.emptyList();
      KClass getUserEmailImportStatusClass = Reflection.getOrCreateKotlinClass(GetUserEmailImportStatusUseCase.class);
      BeanDefinition getUserEmailImportStatusDefinition = new BeanDefinition<>(rootQualifier, getUserEmailImportStatusClass, null, getUserEmailImportStatusFactory, factoryKind, getUserEmailImportStatusTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getUserEmailImportStatusDefinition));
      // `EmailUpsellRepository` is the only repository here declared with `singletonKind`; every
      // other type ending in `Repository` uses `factoryKind`. No matching storage type is declared
      // in this method.
      ValueFactory emailUpsellRepositoryFactory = new ValueFactory(7);
      List emailUpsellRepositoryTypes = CollectionsKt.emptyList();
      KClass emailUpsellRepositoryClass = Reflection.getOrCreateKotlinClass(EmailUpsellRepository.class);
      // This definition passes `singletonKind` where its neighbours pass `factoryKind`, which is
      // the single change that sets it apart from them.
      BeanDefinition emailUpsellRepositoryDefinition = new BeanDefinition<>(rootQualifier, emailUpsellRepositoryClass, null, emailUpsellRepositoryFactory, singletonKind, emailUpsellRepositoryTypes);
      // Because the kind above is singleton, the wrapper is `SingleDefinitionBinding`. Both must
      // change together if this repository's kind changes.
      module.addInstanceFactory(new SingleDefinitionBinding<>(emailUpsellRepositoryDefinition));
      // `GetEmailUpsellUseCase` follows its singleton repository and is itself factory-kind.
      RequestFactory getEmailUpsellFactory = new RequestFactory(7);
      List getEmailUpsellTypes = CollectionsKt.emptyList();
      KClass getEmailUpsellClass = Reflection.getOrCreateKotlinClass(GetEmailUpsellUseCase.class);
      BeanDefinition getEmailUpsellDefinition = new BeanDefinition<>(rootQualifier, getEmailUpsellClass, null, getEmailUpsellFactory, factoryKind, getEmailUpsellTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getEmailUpsellDefinition));
      // `DeleteUserEmailUseCase` gets a standard factory-kind definition with no named qualifier.
      UploadFactory deleteUserEmailFactory = new UploadFactory(7);
      List deleteUserEmailTypes = CollectionsKt.emptyList();
      KClass deleteUserEmailClass = Reflection.getOrCreateKotlinClass(DeleteUserEmailUseCase.class);
      BeanDefinition deleteUserEmailDefinition = new BeanDefinition<>(rootQualifier, deleteUserEmailClass, null, deleteUserEmailFactory, factoryKind, deleteUserEmailTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(deleteUserEmailDefinition));
      // `GetUserEmailForwardStatusUseCase` is declared before `UserEmailForwardStorage`, which is
      // added two blocks further on.
      ParamFactory getUserEmailForwardStatusFactory = new ParamFactory(8);
      List getUserEmailForwardStatusTypes = CollectionsKt.emptyList();
      KClass getUserEmailForwardStatusClass = Reflection.getOrCreateKotlinClass(GetUserEmailForwardStatusUseCase.class);
      BeanDefinition getUserEmailForwardStatusDefinition = new BeanDefinition<>(rootQualifier, getUserEmailForwardStatusClass, null, getUserEmailForwardStatusFactory, factoryKind, getUserEmailForwardStatusTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getUserEmailForwardStatusDefinition));
      // `ProIconsIdsInfo` is the only target imported from the `domain.user` package rather than
      // `i_user`, yet it is declared with `factoryKind` like the use cases.
      PhoneSyncFactory proIconsIdsInfoFactory = new PhoneSyncFactory(8);
      List proIconsIdsInfoTypes = CollectionsKt.emptyList();
      KClass proIconsIdsInfoClass = Reflection.getOrCreateKotlinClass(ProIconsIdsInfo.class);
      BeanDefinition proIconsIdsInfoDefinition = new BeanDefinition<>(rootQualifier, proIconsIdsInfoClass, null, proIconsIdsInfoFactory, factoryKind, proIconsIdsInfoTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(proIconsIdsInfoDefinition));
      // Opens the email storage group. `UserEmailImportStorage` is a singleton-kind definition, as
      // every type ending in `Storage` is in this method.
      BuildFlightShareTextFactory userEmailImportStorageFactory = new BuildFlightShareTextFactory(4);
      List userEmailImportStorageTypes = CollectionsKt.emptyList();
      KClass userEmailImportStorageClass = Reflection.getOrCreateKotlinClass(UserEmailImportStorage.class);
      // `singletonKind` here matches the other storages; the repository declared below uses
      // `factoryKind` instead.
      BeanDefinition userEmailImportStorageDefinition = new BeanDefinition<>(rootQualifier, userEmailImportStorageClass, null, userEmailImportStorageFactory, singletonKind, userEmailImportStorageTypes);
      // Singleton definitions go through `SingleDefinitionBinding`, keeping kind and wrapper
      // matched.
      module.addInstanceFactory(new SingleDefinitionBinding<>(userEmailImportStorageDefinition));
      // `UserEmailForwardStorage` is a singleton-kind storage with no repository type declared
      // alongside it here.
      ClearExportedEventsFactory userEmailForwardStorageFactory = new ClearExportedEventsFactory(6);
      List userEmailForwardStorageTypes = CollectionsKt.emptyList();
      KClass userEmailForwardStorageClass = Reflection.getOrCreateKotlinClass(UserEmailForwardStorage.class);
      BeanDefinition userEmailForwardStorageDefinition = new BeanDefinition<>(rootQualifier, userEmailForwardStorageClass, null, userEmailForwardStorageFactory, singletonKind, userEmailForwardStorageTypes);
      module.addInstanceFactory(new SingleDefinitionBinding<>(userEmailForwardStorageDefinition));
      // `UserEmailImportRepository` comes after both email storages and uses `factoryKind`, unlike
      // them.
      ImportCalendarsStorageFactory userEmailImportRepositoryFactory = new ImportCalendarsStorageFactory(5);
      List userEmailImportRepositoryTypes = CollectionsKt.emptyList();
      KClass userEmailImportRepositoryClass = Reflection.getOrCreateKotlinClass(UserEmailImportRepository.class);
      BeanDefinition userEmailImportRepositoryDefinition = new BeanDefinition<>(rootQualifier, userEmailImportRepositoryClass, null, userEmailImportRepositoryFactory, factoryKind, userEmailImportRepositoryTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(userEmailImportRepositoryDefinition));
      // From here on, the map-style, share-map-style, share-recap-style and share-flight-page
      // groups each follow the same order: storage (singleton), repository (factory), then a get
      // and an update use case.
      AddFlightToCalendarFactory userMapStyleStorageFactory = new AddFlightToCalendarFactory(6);
      List userMapStyleStorageTypes = CollectionsKt.emptyList();
      KClass userMapStyleStorageClass = Reflection.getOrCreateKotlinClass(UserMapStyleStorage.class);
      BeanDefinition userMapStyleStorageDefinition = new BeanDefinition<>(rootQualifier, userMapStyleStorageClass, null, userMapStyleStorageFactory, singletonKind, userMapStyleStorageTypes);
      module.addInstanceFactory(new SingleDefinitionBinding<>(userMapStyleStorageDefinition));
      // `UserMapStyleRepository` is factory-kind and follows its singleton-kind storage.
      DependencyDefinitionFactory userMapStyleRepositoryFactory = new DependencyDefinitionFactory(5);
      List userMapStyleRepositoryTypes = CollectionsKt.emptyList();
      KClass userMapStyleRepositoryClass = Reflection.getOrCreateKotlinClass(UserMapStyleRepository.class);
      BeanDefinition userMapStyleRepositoryDefinition = new BeanDefinition<>(rootQualifier, userMapStyleRepositoryClass, null, userMapStyleRepositoryFactory, factoryKind, userMapStyleRepositoryTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(userMapStyleRepositoryDefinition));
      // `GetAppMapStyleUseCase` is the read side of the map-style group and is declared with
      // `factoryKind`.
      CreateFlightShareLinkRequestFactory getAppMapStyleFactory = new CreateFlightShareLinkRequestFactory(4);
      List getAppMapStyleTypes = CollectionsKt.emptyList();
      KClass getAppMapStyleClass = Reflection.getOrCreateKotlinClass(GetAppMapStyleUseCase.class);
      BeanDefinition getAppMapStyleDefinition = new BeanDefinition<>(rootQualifier, getAppMapStyleClass, null, getAppMapStyleFactory, factoryKind, getAppMapStyleTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getAppMapStyleDefinition));
      // `UpdateAppMapStyleUseCase` closes the map-style group with the same factory-kind recipe.
      CheckExportEligibilityFactory updateAppMapStyleFactory = new CheckExportEligibilityFactory(5);
      List updateAppMapStyleTypes = CollectionsKt.emptyList();
      KClass updateAppMapStyleClass = Reflection.getOrCreateKotlinClass(UpdateAppMapStyleUseCase.class);
      BeanDefinition updateAppMapStyleDefinition = new BeanDefinition<>(rootQualifier, updateAppMapStyleClass, null, updateAppMapStyleFactory, factoryKind, updateAppMapStyleTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(updateAppMapStyleDefinition));
      // `UserShareMapStyleStorage` starts the share-map-style group and, like every storage here,
      // is declared with `singletonKind`.
      CalendarSyncRepositoryFactory userShareMapStyleStorageFactory = new CalendarSyncRepositoryFactory(3);
      List userShareMapStyleStorageTypes = CollectionsKt.emptyList();
      KClass userShareMapStyleStorageClass = Reflection.getOrCreateKotlinClass(UserShareMapStyleStorage.class);
      BeanDefinition userShareMapStyleStorageDefinition = new BeanDefinition<>(rootQualifier, userShareMapStyleStorageClass, null, userShareMapStyleStorageFactory, singletonKind, userShareMapStyleStorageTypes);
      module.addInstanceFactory(new SingleDefinitionBinding<>(userShareMapStyleStorageDefinition));
      // `UserShareMapStyleRepository` follows with `factoryKind` and a null qualifier.
      FormatEventTimeFactory userShareMapStyleRepositoryFactory = new FormatEventTimeFactory(3);
      List userShareMapStyleRepositoryTypes = CollectionsKt.emptyList();
      KClass userShareMapStyleRepositoryClass = Reflection.getOrCreateKotlinClass(UserShareMapStyleRepository.class);
      BeanDefinition userShareMapStyleRepositoryDefinition = new BeanDefinition<>(rootQualifier, userShareMapStyleRepositoryClass, null, userShareMapStyleRepositoryFactory, factoryKind, userShareMapStyleRepositoryTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(userShareMapStyleRepositoryDefinition));
      // `GetAppShareMapStyleUseCase` is factory-kind, mirroring `GetAppMapStyleUseCase` in the
      // previous group.
      StartEventsImportFactory getAppShareMapStyleFactory = new StartEventsImportFactory(2);
      List getAppShareMapStyleTypes = CollectionsKt.emptyList();
      KClass getAppShareMapStyleClass = Reflection.getOrCreateKotlinClass(GetAppShareMapStyleUseCase.class);
      BeanDefinition getAppShareMapStyleDefinition = new BeanDefinition<>(rootQualifier, getAppShareMapStyleClass, null, getAppShareMapStyleFactory, factoryKind, getAppShareMapStyleTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getAppShareMapStyleDefinition));
      // `UpdateAppShareMapStyleUseCase` ends the share-map-style group.
      StartEventsExportFactory updateAppShareMapStyleFactory = new StartEventsExportFactory(3);
      List updateAppShareMapStyleTypes = CollectionsKt.emptyList();
      KClass updateAppShareMapStyleClass = Reflection.getOrCreateKotlinClass(UpdateAppShareMapStyleUseCase.class);
      BeanDefinition updateAppShareMapStyleDefinition = new BeanDefinition<>(rootQualifier, updateAppShareMapStyleClass, null, updateAppShareMapStyleFactory, factoryKind, updateAppShareMapStyleTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(updateAppShareMapStyleDefinition));
      // `UserShareRecapStyleStorage` starts the recap-style group as a singleton-kind definition.
      StartChangeObserverFactory userShareRecapStyleStorageFactory = new StartChangeObserverFactory(3);
      List userShareRecapStyleStorageTypes = CollectionsKt.emptyList();
      KClass userShareRecapStyleStorageClass = Reflection.getOrCreateKotlinClass(UserShareRecapStyleStorage.class);
      BeanDefinition userShareRecapStyleStorageDefinition = new BeanDefinition<>(rootQualifier, userShareRecapStyleStorageClass, null, userShareRecapStyleStorageFactory, singletonKind, userShareRecapStyleStorageTypes);
      module.addInstanceFactory(new SingleDefinitionBinding<>(userShareRecapStyleStorageDefinition));
      // `UserShareRecapStyleRepository` is the factory-kind repository for the recap-style group.
      ExportCalendarsStorageFactory userShareRecapStyleRepositoryFactory = new ExportCalendarsStorageFactory(3);
      List userShareRecapStyleRepositoryTypes = CollectionsKt.emptyList();
      KClass userShareRecapStyleRepositoryClass = Reflection.getOrCreateKotlinClass(UserShareRecapStyleRepository.class);
      BeanDefinition userShareRecapStyleRepositoryDefinition = new BeanDefinition<>(rootQualifier, userShareRecapStyleRepositoryClass, null, userShareRecapStyleRepositoryFactory, factoryKind, userShareRecapStyleRepositoryTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(userShareRecapStyleRepositoryDefinition));
      // `GetShareRecapStyleUseCase` gets a plain factory-kind definition.
      CalendarsLifecycleFactory getShareRecapStyleFactory = new CalendarsLifecycleFactory(3);
      List getShareRecapStyleTypes = CollectionsKt.emptyList();
      KClass getShareRecapStyleClass = Reflection.getOrCreateKotlinClass(GetShareRecapStyleUseCase.class);
      BeanDefinition getShareRecapStyleDefinition = new BeanDefinition<>(rootQualifier, getShareRecapStyleClass, null, getShareRecapStyleFactory, factoryKind, getShareRecapStyleTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getShareRecapStyleDefinition));
      // `UpdateShareRecapStyleUseCase` ends the recap-style group with the same recipe.
      CalendarsLogoutFactory updateShareRecapStyleFactory = new CalendarsLogoutFactory(2);
      List updateShareRecapStyleTypes = CollectionsKt.emptyList();
      KClass updateShareRecapStyleClass = Reflection.getOrCreateKotlinClass(UpdateShareRecapStyleUseCase.class);
      BeanDefinition updateShareRecapStyleDefinition = new BeanDefinition<>(rootQualifier, updateShareRecapStyleClass, null, updateShareRecapStyleFactory, factoryKind, updateShareRecapStyleTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(updateShareRecapStyleDefinition));
      // `UserShareFlightPageStorage` starts the last of the four style-and-page groups and is
      // singleton-kind.
      CalendarMigrationStorageFactory userShareFlightPageStorageFactory = new CalendarMigrationStorageFactory(4);
      List userShareFlightPageStorageTypes = CollectionsKt.emptyList();
      KClass userShareFlightPageStorageClass = Reflection.getOrCreateKotlinClass(UserShareFlightPageStorage.class);
      BeanDefinition userShareFlightPageStorageDefinition = new BeanDefinition<>(rootQualifier, userShareFlightPageStorageClass, null, userShareFlightPageStorageFactory, singletonKind, userShareFlightPageStorageTypes);
      module.addInstanceFactory(new SingleDefinitionBinding<>(userShareFlightPageStorageDefinition));
      // `UserShareFlightPageRepository` follows its storage with `factoryKind`.
      ThrottleStorageFactory userShareFlightPageRepositoryFactory = new ThrottleStorageFactory(4);
      List userShareFlightPageRepositoryTypes = CollectionsKt.emptyList();
      KClass userShareFlightPageRepositoryClass = Reflection.getOrCreateKotlinClass(UserShareFlightPageRepository.class);
      BeanDefinition userShareFlightPageRepositoryDefinition = new BeanDefinition<>(rootQualifier, userShareFlightPageRepositoryClass, null, userShareFlightPageRepositoryFactory, factoryKind, userShareFlightPageRepositoryTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(userShareFlightPageRepositoryDefinition));
      // `GetShareFlightLastPageUseCase` is the read use case of the flight-page group.
      CalendarImportThrottleFactory getShareFlightLastPageFactory = new CalendarImportThrottleFactory(4);
      List getShareFlightLastPageTypes = CollectionsKt.emptyList();
      KClass getShareFlightLastPageClass = Reflection.getOrCreateKotlinClass(GetShareFlightLastPageUseCase.class);
      BeanDefinition getShareFlightLastPageDefinition = new BeanDefinition<>(rootQualifier, getShareFlightLastPageClass, null, getShareFlightLastPageFactory, factoryKind, getShareFlightLastPageTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getShareFlightLastPageDefinition));
      // `UpdateShareFlightLastPageUseCase` ends the flight-page group.
      CalendarExportRepositoryFactory updateShareFlightLastPageFactory = new CalendarExportRepositoryFactory(4);
      List updateShareFlightLastPageTypes = CollectionsKt.emptyList();
      KClass updateShareFlightLastPageClass = Reflection.getOrCreateKotlinClass(UpdateShareFlightLastPageUseCase.class);
      BeanDefinition updateShareFlightLastPageDefinition = new BeanDefinition<>(rootQualifier, updateShareFlightLastPageClass, null, updateShareFlightLastPageFactory, factoryKind, updateShareFlightLastPageTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(updateShareFlightLastPageDefinition));
      // The referral section opens with `UserReferralInfoStorage`, which is singleton-kind. The
      // rewards and code groups after it also start with a singleton storage and continue with a
      // factory-kind repository.
      ImportCalendarsRepositoryFactory userReferralInfoStorageFactory = new ImportCalendarsRepositoryFactory(4);
      List userReferralInfoStorageTypes = CollectionsKt.emptyList();
      KClass userReferralInfoStorageClass = Reflection.getOrCreateKotlinClass(UserReferralInfoStorage.class);
      BeanDefinition userReferralInfoStorageDefinition = new BeanDefinition<>(rootQualifier, userReferralInfoStorageClass, null, userReferralInfoStorageFactory, singletonKind, userReferralInfoStorageTypes);
      module.addInstanceFactory(new SingleDefinitionBinding<>(userReferralInfoStorageDefinition));
      // `UserReferralInfoRepository` is factory-kind, like every repository here except
      // `EmailUpsellRepository`.
      ExportCalendarsRepositoryFactory userReferralInfoRepositoryFactory = new ExportCalendarsRepositoryFactory(3);
      List userReferralInfoRepositoryTypes = CollectionsKt.emptyList();
      KClass userReferralInfoRepositoryClass = Reflection.getOrCreateKotlinClass(UserReferralInfoRepository.class);
      BeanDefinition userReferralInfoRepositoryDefinition = new BeanDefinition<>(rootQualifier, userReferralInfoRepositoryClass, null, userReferralInfoRepositoryFactory, factoryKind, userReferralInfoRepositoryTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(userReferralInfoRepositoryDefinition));
      // `GetUserReferralInfoUseCase` follows the info storage and repository.
      UserCalendarsRepositoryFactory getUserReferralInfoFactory = new UserCalendarsRepositoryFactory(1);
      List getUserReferralInfoTypes = CollectionsKt.emptyList();
      KClass getUserReferralInfoClass = Reflection.getOrCreateKotlinClass(GetUserReferralInfoUseCase.class);
      BeanDefinition getUserReferralInfoDefinition = new BeanDefinition<>(rootQualifier, getUserReferralInfoClass, null, getUserReferralInfoFactory, factoryKind, getUserReferralInfoTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getUserReferralInfoDefinition));
      // `GenerateUserReferralLinkUseCase` is a separate definition from the
      // `GenerateReferralLinkRequest` entry near the top; the two are built for different classes
      // with different factories.
      GetUserCalendarsFactory generateUserReferralLinkFactory = new GetUserCalendarsFactory(3);
      List generateUserReferralLinkTypes = CollectionsKt.emptyList();
      KClass generateUserReferralLinkClass = Reflection.getOrCreateKotlinClass(GenerateUserReferralLinkUseCase.class);
      BeanDefinition generateUserReferralLinkDefinition = new BeanDefinition<>(rootQualifier, generateUserReferralLinkClass, null, generateUserReferralLinkFactory, factoryKind, generateUserReferralLinkTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(generateUserReferralLinkDefinition));
      // `UserReferralRewardsStorage` starts the rewards group as a singleton-kind definition.
      GetSelectableCalendarsFactory userReferralRewardsStorageFactory = new GetSelectableCalendarsFactory(4);
      List userReferralRewardsStorageTypes = CollectionsKt.emptyList();
      KClass userReferralRewardsStorageClass = Reflection.getOrCreateKotlinClass(UserReferralRewardsStorage.class);
      BeanDefinition userReferralRewardsStorageDefinition = new BeanDefinition<>(rootQualifier, userReferralRewardsStorageClass, null, userReferralRewardsStorageFactory, singletonKind, userReferralRewardsStorageTypes);
      module.addInstanceFactory(new SingleDefinitionBinding<>(userReferralRewardsStorageDefinition));
      // `UserReferralRewardsRepository` is the factory-kind repository for rewards.
      GetImportCalendarsFactory userReferralRewardsRepositoryFactory = new GetImportCalendarsFactory(4);
      List userReferralRewardsRepositoryTypes = CollectionsKt.emptyList();
      KClass userReferralRewardsRepositoryClass = Reflection.getOrCreateKotlinClass(UserReferralRewardsRepository.class);
      BeanDefinition userReferralRewardsRepositoryDefinition = new BeanDefinition<>(rootQualifier, userReferralRewardsRepositoryClass, null, userReferralRewardsRepositoryFactory, factoryKind, userReferralRewardsRepositoryTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(userReferralRewardsRepositoryDefinition));
      // `GetUserReferralRewardsUseCase` reads through the rewards group and is declared with
      // `factoryKind`.
      SaveImportCalendarFactory getUserReferralRewardsFactory = new SaveImportCalendarFactory(4);
      List getUserReferralRewardsTypes = CollectionsKt.emptyList();
      KClass getUserReferralRewardsClass = Reflection.getOrCreateKotlinClass(GetUserReferralRewardsUseCase.class);
      BeanDefinition getUserReferralRewardsDefinition = new BeanDefinition<>(rootQualifier, getUserReferralRewardsClass, null, getUserReferralRewardsFactory, factoryKind, getUserReferralRewardsTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getUserReferralRewardsDefinition));
      // `ClaimReferralRewardUseCase` ends the rewards group. It is independent of the
      // `OnReferralRewardClaimedRequest` definition declared near the top.
      ClaimReferralRewardFactory claimReferralRewardFactory = new ClaimReferralRewardFactory(4);
      List claimReferralRewardTypes = CollectionsKt.emptyList();
      KClass claimReferralRewardClass = Reflection.getOrCreateKotlinClass(ClaimReferralRewardUseCase.class);
      BeanDefinition claimReferralRewardDefinition = new BeanDefinition<>(rootQualifier, claimReferralRewardClass, null, claimReferralRewardFactory, factoryKind, claimReferralRewardTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(claimReferralRewardDefinition));
      // `UserReferralCodeStorage` starts the referral-code group and is singleton-kind.
      UserReferralCodeStorageFactory userReferralCodeStorageFactory = new UserReferralCodeStorageFactory(4);
      List userReferralCodeStorageTypes = CollectionsKt.emptyList();
      KClass userReferralCodeStorageClass = Reflection.getOrCreateKotlinClass(UserReferralCodeStorage.class);
      BeanDefinition userReferralCodeStorageDefinition = new BeanDefinition<>(rootQualifier, userReferralCodeStorageClass, null, userReferralCodeStorageFactory, singletonKind, userReferralCodeStorageTypes);
      module.addInstanceFactory(new SingleDefinitionBinding<>(userReferralCodeStorageDefinition));
      // `UserReferralCodeRepository` follows its storage with `factoryKind`.
      UserReferralCodeRepositoryFactory userReferralCodeRepositoryFactory = new UserReferralCodeRepositoryFactory(4);
      List userReferralCodeRepositoryTypes = CollectionsKt.emptyList();
      KClass userReferralCodeRepositoryClass = Reflection.getOrCreateKotlinClass(UserReferralCodeRepository.class);
      BeanDefinition userReferralCodeRepositoryDefinition = new BeanDefinition<>(rootQualifier, userReferralCodeRepositoryClass, null, userReferralCodeRepositoryFactory, factoryKind, userReferralCodeRepositoryTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(userReferralCodeRepositoryDefinition));
      // In this group the save use case comes before the get use case, the reverse of the
      // get-then-update order in the style groups; the method adds them in source order either
      // way.
      SaveUserReferralCodeFactory saveUserReferralCodeFactory = new SaveUserReferralCodeFactory(4);
      List saveUserReferralCodeTypes = CollectionsKt.emptyList();
      KClass saveUserReferralCodeClass = Reflection.getOrCreateKotlinClass(SaveUserReferralCodeUseCase.class);
      BeanDefinition saveUserReferralCodeDefinition = new BeanDefinition<>(rootQualifier, saveUserReferralCodeClass, null, saveUserReferralCodeFactory, factoryKind, saveUserReferralCodeTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(saveUserReferralCodeDefinition));
      // `GetUserReferralCodeUseCase` closes the referral-code group.
      GetUserReferralCodeFactory getUserReferralCodeFactory = new GetUserReferralCodeFactory(4);
      List getUserReferralCodeTypes = CollectionsKt.emptyList();
      KClass getUserReferralCodeClass = Reflection.getOrCreateKotlinClass(GetUserReferralCodeUseCase.class);
      BeanDefinition getUserReferralCodeDefinition = new BeanDefinition<>(rootQualifier, getUserReferralCodeClass, null, getUserReferralCodeFactory, factoryKind, getUserReferralCodeTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getUserReferralCodeDefinition));
      // `UserPreferencesStorage` starts the preferences group as a singleton-kind definition.
      UserPreferencesStorageFactory userPreferencesStorageFactory = new UserPreferencesStorageFactory(4);
      List userPreferencesStorageTypes = CollectionsKt.emptyList();
      KClass userPreferencesStorageClass = Reflection.getOrCreateKotlinClass(UserPreferencesStorage.class);
      BeanDefinition userPreferencesStorageDefinition = new BeanDefinition<>(rootQualifier, userPreferencesStorageClass, null, userPreferencesStorageFactory, singletonKind, userPreferencesStorageTypes);
      module.addInstanceFactory(new SingleDefinitionBinding<>(userPreferencesStorageDefinition));
      // `UserPreferencesRepository` is factory-kind, following its storage.
      UserPreferencesRepositoryFactory userPreferencesRepositoryFactory = new UserPreferencesRepositoryFactory(5);
      List userPreferencesRepositoryTypes = CollectionsKt.emptyList();
      KClass userPreferencesRepositoryClass = Reflection.getOrCreateKotlinClass(UserPreferencesRepository.class);
      BeanDefinition userPreferencesRepositoryDefinition = new BeanDefinition<>(rootQualifier, userPreferencesRepositoryClass, null, userPreferencesRepositoryFactory, factoryKind, userPreferencesRepositoryTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(userPreferencesRepositoryDefinition));
      // `GetUserPreferencesUseCase` gets a plain factory-kind definition.
      GetUserPreferencesFactory getUserPreferencesFactory = new GetUserPreferencesFactory(4);
      List getUserPreferencesTypes = CollectionsKt.emptyList();
      KClass getUserPreferencesClass = Reflection.getOrCreateKotlinClass(GetUserPreferencesUseCase.class);
      BeanDefinition getUserPreferencesDefinition = new BeanDefinition<>(rootQualifier, getUserPreferencesClass, null, getUserPreferencesFactory, factoryKind, getUserPreferencesTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getUserPreferencesDefinition));
      // `UpdateUserPreferencesUseCase` pairs with the get use case above.
      UpdateUserPreferencesFactory updateUserPreferencesFactory = new UpdateUserPreferencesFactory(3);
      List updateUserPreferencesTypes = CollectionsKt.emptyList();
      KClass updateUserPreferencesClass = Reflection.getOrCreateKotlinClass(UpdateUserPreferencesUseCase.class);
      BeanDefinition updateUserPreferencesDefinition = new BeanDefinition<>(rootQualifier, updateUserPreferencesClass, null, updateUserPreferencesFactory, factoryKind, updateUserPreferencesTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(updateUserPreferencesDefinition));
      // `GetCurrenciesUseCase` is declared right after the preferences group with no storage or
      // repository of its own in this method.
      GetCurrenciesFactory getCurrenciesFactory = new GetCurrenciesFactory(4);
      List getCurrenciesTypes = CollectionsKt.emptyList();
      KClass getCurrenciesClass = Reflection.getOrCreateKotlinClass(GetCurrenciesUseCase.class);
      BeanDefinition getCurrenciesDefinition = new BeanDefinition<>(rootQualifier, getCurrenciesClass, null, getCurrenciesFactory, factoryKind, getCurrenciesTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getCurrenciesDefinition));
      // `GetUserMcpUrlUseCase` is a factory-kind entry with no storage or repository declared for
      // it here.
      GetUserMcpUrlFactory getUserMcpUrlFactory = new GetUserMcpUrlFactory(5);
      List getUserMcpUrlTypes = CollectionsKt.emptyList();
      KClass getUserMcpUrlClass = Reflection.getOrCreateKotlinClass(GetUserMcpUrlUseCase.class);
      BeanDefinition getUserMcpUrlDefinition = new BeanDefinition<>(rootQualifier, getUserMcpUrlClass, null, getUserMcpUrlFactory, factoryKind, getUserMcpUrlTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getUserMcpUrlDefinition));
      // `RotateUserMcpUrlUseCase` follows the get use case and uses the same recipe.
      RotateUserMcpUrlFactory rotateUserMcpUrlFactory = new RotateUserMcpUrlFactory(4);
      List rotateUserMcpUrlTypes = CollectionsKt.emptyList();
      KClass rotateUserMcpUrlClass = Reflection.getOrCreateKotlinClass(RotateUserMcpUrlUseCase.class);
      BeanDefinition rotateUserMcpUrlDefinition = new BeanDefinition<>(rootQualifier, rotateUserMcpUrlClass, null, rotateUserMcpUrlFactory, factoryKind, rotateUserMcpUrlTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(rotateUserMcpUrlDefinition));
      // `UserAlertsStorage` is declared here, long after the alert use cases added earlier in the
      // method, and is singleton-kind.
      UserAlertsStorageFactory userAlertsStorageFactory = new UserAlertsStorageFactory(3);
      List userAlertsStorageTypes = CollectionsKt.emptyList();
      KClass userAlertsStorageClass = Reflection.getOrCreateKotlinClass(UserAlertsStorage.class);
      BeanDefinition userAlertsStorageDefinition = new BeanDefinition<>(rootQualifier, userAlertsStorageClass, null, userAlertsStorageFactory, singletonKind, userAlertsStorageTypes);
      module.addInstanceFactory(new SingleDefinitionBinding<>(userAlertsStorageDefinition));
      // `UserAlertsRepository` follows its storage with `factoryKind`; no alert use case comes
      // after it in this group.
      UserAlertsRepositoryFactory userAlertsRepositoryFactory = new UserAlertsRepositoryFactory(4);
      List userAlertsRepositoryTypes = CollectionsKt.emptyList();
      KClass userAlertsRepositoryClass = Reflection.getOrCreateKotlinClass(UserAlertsRepository.class);
      BeanDefinition userAlertsRepositoryDefinition = new BeanDefinition<>(rootQualifier, userAlertsRepositoryClass, null, userAlertsRepositoryFactory, factoryKind, userAlertsRepositoryTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(userAlertsRepositoryDefinition));
      // `CompensationFlightsStorage` starts the compensation group and is the last singleton-kind
      // definition in the method.
      CompensationFlightsStorageFactory compensationFlightsStorageFactory = new CompensationFlightsStorageFactory(3);
      List compensationFlightsStorageTypes = CollectionsKt.emptyList();
      KClass compensationFlightsStorageClass = Reflection.getOrCreateKotlinClass(CompensationFlightsStorage.class);
      BeanDefinition compensationFlightsStorageDefinition = new BeanDefinition<>(rootQualifier, compensationFlightsStorageClass, null, compensationFlightsStorageFactory, singletonKind, compensationFlightsStorageTypes);
      module.addInstanceFactory(new SingleDefinitionBinding<>(compensationFlightsStorageDefinition));
      // `CompensationFlightsRepository` is factory-kind and follows its storage.
      CompensationFlightsRepositoryFactory compensationFlightsRepositoryFactory = new CompensationFlightsRepositoryFactory(4);
      List compensationFlightsRepositoryTypes = CollectionsKt.emptyList();
      KClass compensationFlightsRepositoryClass = Reflection.getOrCreateKotlinClass(CompensationFlightsRepository.class);
      BeanDefinition compensationFlightsRepositoryDefinition = new BeanDefinition<>(rootQualifier, compensationFlightsRepositoryClass, null, compensationFlightsRepositoryFactory, factoryKind, compensationFlightsRepositoryTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(compensationFlightsRepositoryDefinition));
      // `GetCompensationFlightsUseCase` is the read use case of the compensation group.
      GetCompensationFlightsFactory getCompensationFlightsFactory = new GetCompensationFlightsFactory(4);
      List getCompensationFlightsTypes = CollectionsKt.emptyList();
      KClass getCompensationFlightsClass = Reflection.getOrCreateKotlinClass(GetCompensationFlightsUseCase.class);
      BeanDefinition getCompensationFlightsDefinition = new BeanDefinition<>(rootQualifier, getCompensationFlightsClass, null, getCompensationFlightsFactory, factoryKind, getCompensationFlightsTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getCompensationFlightsDefinition));
      // `ToggleCompensationFlightStatusUseCase` ends the compensation group.
      ToggleCompensationFlightStatusFactory toggleCompensationFlightStatusFactory = new ToggleCompensationFlightStatusFactory(4);
      List toggleCompensationFlightStatusTypes = CollectionsKt.emptyList();
      KClass toggleCompensationFlightStatusClass = Reflection.getOrCreateKotlinClass(ToggleCompensationFlightStatusUseCase.class);
      BeanDefinition toggleCompensationFlightStatusDefinition = new BeanDefinition<>(rootQualifier, toggleCompensationFlightStatusClass, null, toggleCompensationFlightStatusFactory, factoryKind, toggleCompensationFlightStatusTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(toggleCompensationFlightStatusDefinition));
      // The saved-contact use cases start here. This final group declares only use cases, with no
      // storage or repository of its own.
      GetUserSavedFlightContactsFactory getUserSavedFlightContactsFactory = new GetUserSavedFlightContactsFactory(3);
      List getUserSavedFlightContactsTypes = CollectionsKt.emptyList();
      KClass getUserSavedFlightContactsClass = Reflection.getOrCreateKotlinClass(GetUserSavedFlightContactsUseCase.class);
      BeanDefinition getUserSavedFlightContactsDefinition = new BeanDefinition<>(rootQualifier, getUserSavedFlightContactsClass, null, getUserSavedFlightContactsFactory, factoryKind, getUserSavedFlightContactsTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(getUserSavedFlightContactsDefinition));
      // `CreateUserSavedFlightContactUseCase` follows the get use case with a standard
      // factory-kind definition.
      CreateUserSavedFlightContactFactory createUserSavedFlightContactFactory = new CreateUserSavedFlightContactFactory(3);
      List createUserSavedFlightContactTypes = CollectionsKt.emptyList();
      KClass createUserSavedFlightContactClass = Reflection.getOrCreateKotlinClass(CreateUserSavedFlightContactUseCase.class);
      BeanDefinition createUserSavedFlightContactDefinition = new BeanDefinition<>(rootQualifier, createUserSavedFlightContactClass, null, createUserSavedFlightContactFactory, factoryKind, createUserSavedFlightContactTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(createUserSavedFlightContactDefinition));
      // `DeleteUserFlightContactUseCase` gets its own factory and class like its neighbours.
      DeleteUserFlightContactFactory deleteUserFlightContactFactory = new DeleteUserFlightContactFactory(6);
      List deleteUserFlightContactTypes = CollectionsKt.emptyList();
      KClass deleteUserFlightContactClass = Reflection.getOrCreateKotlinClass(DeleteUserFlightContactUseCase.class);
      BeanDefinition deleteUserFlightContactDefinition = new BeanDefinition<>(rootQualifier, deleteUserFlightContactClass, null, deleteUserFlightContactFactory, factoryKind, deleteUserFlightContactTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(deleteUserFlightContactDefinition));
      // `RenameUserFlightContactUseCase` is another factory-kind entry with no qualifier.
      RenameUserFlightContactFactory renameUserFlightContactFactory = new RenameUserFlightContactFactory(5);
      List renameUserFlightContactTypes = CollectionsKt.emptyList();
      KClass renameUserFlightContactClass = Reflection.getOrCreateKotlinClass(RenameUserFlightContactUseCase.class);
      BeanDefinition renameUserFlightContactDefinition = new BeanDefinition<>(rootQualifier, renameUserFlightContactClass, null, renameUserFlightContactFactory, factoryKind, renameUserFlightContactTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(renameUserFlightContactDefinition));
      // `EnableSavedContactOnFlightUseCase` pairs with the disable use case that ends the method.
      EnableSavedContactOnFlightFactory enableSavedContactOnFlightFactory = new EnableSavedContactOnFlightFactory(4);
      List enableSavedContactOnFlightTypes = CollectionsKt.emptyList();
      KClass enableSavedContactOnFlightClass = Reflection.getOrCreateKotlinClass(EnableSavedContactOnFlightUseCase.class);
      BeanDefinition enableSavedContactOnFlightDefinition = new BeanDefinition<>(rootQualifier, enableSavedContactOnFlightClass, null, enableSavedContactOnFlightFactory, factoryKind, enableSavedContactOnFlightTypes);
      module.addInstanceFactory(new FactoryDefinitionBinding<>(enableSavedContactOnFlightDefinition));
      // The last block builds its factory, list and class as usual but skips the separate
      // definition variable.
      DisableSavedContactOnFlightFactory disableSavedContactOnFlightFactory = new DisableSavedContactOnFlightFactory(3);
      List disableSavedContactOnFlightTypes = CollectionsKt.emptyList();
      // The class literal is read the same way as in every other block.
      KClass disableSavedContactOnFlightClass = Reflection.getOrCreateKotlinClass(DisableSavedContactOnFlightUseCase.class);
      // The definition is built inline with `factoryKind` and handed, together with the module, to
      // the static `ModuleRegistrar.registerFactory`, instead of calling `addInstanceFactory` with
      // a `FactoryDefinitionBinding` as the other factory-kind blocks do.
      ModuleRegistrar.registerFactory(new BeanDefinition<>(rootQualifier, disableSavedContactOnFlightClass, null, disableSavedContactOnFlightFactory, factoryKind, disableSavedContactOnFlightTypes), module);
      // `Unit.INSTANCE` is the value a Kotlin `Function1` returns when it produces nothing; the
      // module passed in, changed in place, carries the real result.
      return Unit.INSTANCE;
   }
}
