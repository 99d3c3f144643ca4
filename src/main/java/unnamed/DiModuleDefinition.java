/*
 * Fills a dependency-injection Module with bindings, and the int given to the constructor picks
 * the set: kind 0 registers ten analytics bindings and every other kind registers twenty-five auth
 * bindings. Every binding follows the same recipe. It makes a factory object whose own int selects
 * what it builds, takes the bound type's KClass, and wraps these with a shared root qualifier and
 * a lifetime kind in a BeanDefinition. That definition goes into a Single- or
 * FactoryDefinitionBinding that matches the kind and is handed to module.register. invoke returns
 * Unit, so an instance can stand wherever a Kotlin one-argument function over a Module is
 * expected.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.obletro.byair.domain.analytics.UpdateAnalyticsLocaleUseCase;
import ru.obletro.i_analytics.FacebookSdkReadiness;
import ru.obletro.i_analytics.facebook.FacebookSdkProvider;
import ru.obletro.i_analytics.tracker.providers.FirebaseInstanceProvider;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_analytics.use_case.UpdateAnalyticsUserIdUseCase;
import ru.obletro.i_auth.PhoneNumberValidator;
import ru.obletro.i_auth.api.AuthApi;
import ru.obletro.i_auth.data.device_id.DeviceIdBlockStorage;
import ru.obletro.i_auth.data.device_id.DeviceIdPrefsStorage;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_auth.feature_request.DeleteAndUpdateSelfProfileRequest;
import ru.obletro.i_auth.feature_request.ProvideSystemDistanceUnitsRequest;
import ru.obletro.i_auth.feature_request.ProvideSystemTemperatureUnitsRequest;
import ru.obletro.i_auth.feature_request.SyncUserDataRequest;
import ru.obletro.i_auth.feature_request.UpdateFcmTokenRequest;
import ru.obletro.i_auth.listener.AuthUserLoggedInListener;
import ru.obletro.i_auth.repository.UserDeviceIdRepository;
import ru.obletro.i_auth.use_case.CheckUserLoggedInUseCase;
import ru.obletro.i_auth.use_case.ClearAutoImportEmailUseCase;
import ru.obletro.i_auth.use_case.ClearUserAuthDataUseCase;
import ru.obletro.i_auth.use_case.DeleteProfileUseCase;
import ru.obletro.i_auth.use_case.GetUserAuthTokenUseCase;
import ru.obletro.i_auth.use_case.LogoutUseCase;
import ru.obletro.i_auth.use_case.RequestAuthLinkUseCase;
import ru.obletro.i_auth.use_case.SignInWithAppleUseCase;
import ru.obletro.i_auth.use_case.SignInWithGoogleUseCase;
import ru.obletro.i_auth.use_case.SignInWithOutlookUseCase;
import ru.obletro.i_auth.use_case.UpdateUserAuthTokenUseCase;
import ru.obletro.i_auth.use_case.ValidateEmailLinkUseCase;

public final class DiModuleDefinition implements Function1
{
	/**
	 * 0 selects the analytics bindings and any other value the auth bindings; the field is final,
	 * so one instance always registers the same set.
	 */
	public final int kind;

	public DiModuleDefinition(int kind)
	{
		this.kind = kind;
	}

	/**
	 * target must be a Module, and a wrong type fails the cast before any binding is registered. A
	 * null target passes the cast but throws at the first register call, so again nothing is
	 * registered.
	 */
	public final Object invoke(Object target)
	{
		switch (this.kind)
		{
			case 0:
				{
					Module module = (Module)target;
					// The same factory class is built with 1 in the auth branch, where it backs
					// SyncUserDataRequest; its int argument is what lets one class supply both
					// bindings.
					SdkReadinessOrSyncDataFactory readinessFactory = new SdkReadinessOrSyncDataFactory(0);
					// In this branch componentKind1 is Singleton and goes only with
					// SingleDefinitionBinding. If a binding's lifetime changes, change its kind
					// and its wrapper together.
					ComponentKind componentKind1 = ComponentKind.Singleton;
					// Kotlin's emptyList returns an immutable empty list, so every definition's
					// last argument is empty and nothing here can add to it.
					List list1 = CollectionsKt.emptyList();
					// getOrCreateKotlinClass turns the Java Class into a KClass, the same form
					// that scope.resolve takes in CommandHandlersModuleFactory.
					KClass kClass1 = Reflection.getOrCreateKotlinClass(FacebookSdkReadiness.class);
					// Read once and passed as the first argument of every definition in this
					// branch. Named bindings put their ModuleName third; unnamed ones pass null
					// there.
					ModuleName moduleName = QualifierRegistry.rootQualifier;
					// Only the factory object is stored; nothing in this method calls it.
					BeanDefinition beanDefinition_ = new BeanDefinition(moduleName, kClass1, null, readinessFactory, componentKind1, list1);
					SingleDefinitionBinding single_ = new SingleDefinitionBinding(beanDefinition_);
					// One register call per binding; this branch makes ten, five singletons and
					// five factories.
					module.register(single_);
					FacebookProviderOrAuthApiFactory facebookProviderFactory = new FacebookProviderOrAuthApiFactory(0);
					List list2 = CollectionsKt.emptyList();
					KClass kClass2 = Reflection.getOrCreateKotlinClass(FacebookSdkProvider.class);
					BeanDefinition beanDefinition_2 = new BeanDefinition(moduleName, kClass2, null, facebookProviderFactory, componentKind1, list2);
					SingleDefinitionBinding single_2 = new SingleDefinitionBinding(beanDefinition_2);
					module.register(single_2);
					FirebaseProviderOrAuthNotifierFactory firebaseProviderFactory = new FirebaseProviderOrAuthNotifierFactory(0);
					List list3 = CollectionsKt.emptyList();
					KClass kClass3 = Reflection.getOrCreateKotlinClass(FirebaseInstanceProvider.class);
					BeanDefinition beanDefinition_3 = new BeanDefinition(moduleName, kClass3, null, firebaseProviderFactory, componentKind1, list3);
					SingleDefinitionBinding single_3 = new SingleDefinitionBinding(beanDefinition_3);
					module.register(single_3);
					// This branch binds LifecycleDelegate twice, here and as the locale delegate
					// below. Apart from factory and lifetime, this name is what sets the two
					// definitions apart.
					ModuleName moduleName1 = new ModuleName("FacebookAppEventsLifecycleDelegate");
					FacebookDelegateOrLogoutFactory facebookDelegateFactory = new FacebookDelegateOrLogoutFactory(0);
					// From here componentKind2 (Factory) is paired with FactoryDefinitionBinding.
					// The locale delegate further down returns to componentKind1.
					ComponentKind componentKind2 = ComponentKind.Factory;
					List list4 = CollectionsKt.emptyList();
					KClass kClass4 = Reflection.getOrCreateKotlinClass(LifecycleDelegate.class);
					// The name goes in the third slot, while the bound type stays the plain
					// LifecycleDelegate.
					BeanDefinition beanDefinition_4 = new BeanDefinition(moduleName, kClass4, moduleName1, facebookDelegateFactory, componentKind2, list4);
					FactoryDefinitionBinding factory_ = new FactoryDefinitionBinding(beanDefinition_4);
					module.register(factory_);
					// TrackerFacebook and TrackerFirebase both bind AnalyticsTracker with Factory
					// lifetime. Their names and factories are the only definition fields that
					// differ, so keep the names distinct.
					ModuleName moduleName2 = new ModuleName("TrackerFacebook");
					FacebookTrackerOrDeleteProfileFactory facebookTrackerFactory = new FacebookTrackerOrDeleteProfileFactory(0);
					List list5 = CollectionsKt.emptyList();
					KClass kClass5 = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
					BeanDefinition beanDefinition_5 = new BeanDefinition(moduleName, kClass5, moduleName2, facebookTrackerFactory, componentKind2, list5);
					FactoryDefinitionBinding factory_2 = new FactoryDefinitionBinding(beanDefinition_5);
					module.register(factory_2);
					ModuleName moduleName3 = new ModuleName("TrackerFirebase");
					// This factory class is also built with 1 below, for
					// DeleteAndUpdateSelfProfileRequest.
					FirebaseTrackerOrProfileRequestFactory firebaseTrackerFactory = new FirebaseTrackerOrProfileRequestFactory(0);
					List list6 = CollectionsKt.emptyList();
					KClass kClass6 = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
					BeanDefinition beanDefinition_6 = new BeanDefinition(moduleName, kClass6, moduleName3, firebaseTrackerFactory, componentKind2, list6);
					FactoryDefinitionBinding factory_3 = new FactoryDefinitionBinding(beanDefinition_6);
					module.register(factory_3);
					// Kind 0 here builds UpdateAnalyticsUserIdUseCase; the auth branch builds the
					// same class with 1 for AuthUserLoggedInListener, which is a singleton there.
					AnalyticsUserIdOrLoggedInListenerFactory userIdFactory = new AnalyticsUserIdOrLoggedInListenerFactory(0);
					List list7 = CollectionsKt.emptyList();
					KClass kClass7 = Reflection.getOrCreateKotlinClass(UpdateAnalyticsUserIdUseCase.class);
					BeanDefinition beanDefinition_7 = new BeanDefinition(moduleName, kClass7, null, userIdFactory, componentKind2, list7);
					FactoryDefinitionBinding factory_4 = new FactoryDefinitionBinding(beanDefinition_7);
					module.register(factory_4);
					// Kind 0 here and kind 1 in the auth branch, where it backs the singleton
					// AuthTokenPreferencesStorage.
					AnalyticsLocaleOrTokenStorageFactory localeFactory = new AnalyticsLocaleOrTokenStorageFactory(0);
					List list8 = CollectionsKt.emptyList();
					KClass kClass8 = Reflection.getOrCreateKotlinClass(UpdateAnalyticsLocaleUseCase.class);
					BeanDefinition beanDefinition_8 = new BeanDefinition(moduleName, kClass8, null, localeFactory, componentKind2, list8);
					FactoryDefinitionBinding factory_5 = new FactoryDefinitionBinding(beanDefinition_8);
					module.register(factory_5);
					ModuleName moduleName4 = new ModuleName("LocaleAnalyticsLifecycleDelegate");
					// Built with 0 here; the auth branch builds the same class with 2 for
					// SignInWithGoogleUseCase.
					LocaleDelegateOrGoogleSignInFactory localeDelegateFactory = new LocaleDelegateOrGoogleSignInFactory(0);
					List list9 = CollectionsKt.emptyList();
					KClass kClass9 = Reflection.getOrCreateKotlinClass(LifecycleDelegate.class);
					// Unlike the Facebook-named delegate, which is a factory, this
					// LifecycleDelegate uses componentKind1 and a SingleDefinitionBinding.
					BeanDefinition beanDefinition_9 = new BeanDefinition(moduleName, kClass9, moduleName4, localeDelegateFactory, componentKind1, list9);
					SingleDefinitionBinding single_4 = new SingleDefinitionBinding(beanDefinition_9);
					module.register(single_4);
					// Kind 0 builds the tracker use case here; kind 1 in the auth branch backs
					// ClearUserAuthDataUseCase.
					AnalyticsTrackerOrClearAuthFactory trackerUseCaseFactory = new AnalyticsTrackerOrClearAuthFactory(0);
					List list10 = CollectionsKt.emptyList();
					KClass kClass10 = Reflection.getOrCreateKotlinClass(AnalyticsTrackerUseCase.class);
					BeanDefinition beanDefinition_10 = new BeanDefinition(moduleName, kClass10, null, trackerUseCaseFactory, componentKind1, list10);
					SingleDefinitionBinding single_5 = new SingleDefinitionBinding(beanDefinition_10);
					module.register(single_5);
					// Unit.INSTANCE is the Kotlin result of a function with nothing to return, so
					// callers get no count or status of what was registered.
					return Unit.INSTANCE;
				}
			// Every kind except 0 runs this branch, which registers twenty-five bindings. Five are
			// singletons (AuthApi, AuthTokenPreferencesStorage, DeviceIdPrefsStorage,
			// AuthEventNotifier, AuthUserLoggedInListener) and twenty are factories.
			default:
				{
					Module module = (Module)target;
					OutlookSignInFactory outlookFactory = new OutlookSignInFactory(1);
					// Here componentKind is Factory and componentKind2 is Singleton, the reverse
					// of the analytics branch where componentKind1 is Singleton. Check which
					// variable a new definition passes.
					ComponentKind componentKind = ComponentKind.Factory;
					List list = CollectionsKt.emptyList();
					KClass kClass = Reflection.getOrCreateKotlinClass(SignInWithOutlookUseCase.class);
					// Same root qualifier as the analytics branch; every binding here is unnamed,
					// so each third argument is null.
					ModuleName moduleName = QualifierRegistry.rootQualifier;
					BeanDefinition beanDefinition_ = new BeanDefinition(moduleName, kClass, null, outlookFactory, componentKind, list);
					FactoryDefinitionBinding factory_ = new FactoryDefinitionBinding(beanDefinition_);
					module.register(factory_);
					// With 1 this factory class backs AuthApi; with 0, in the analytics branch, it
					// backed FacebookSdkProvider.
					FacebookProviderOrAuthApiFactory authApiFactory = new FacebookProviderOrAuthApiFactory(1);
					ComponentKind componentKind2 = ComponentKind.Singleton;
					List list2 = CollectionsKt.emptyList();
					KClass kClass2 = Reflection.getOrCreateKotlinClass(AuthApi.class);
					BeanDefinition beanDefinition_2 = new BeanDefinition(moduleName, kClass2, null, authApiFactory, componentKind2, list2);
					SingleDefinitionBinding singleDefinitionBinding_ = new SingleDefinitionBinding(beanDefinition_2);
					module.register(singleDefinitionBinding_);
					// Kind 1 of the class that built UpdateAnalyticsLocaleUseCase with 0. The
					// token storage is one of this branch's five singletons.
					AnalyticsLocaleOrTokenStorageFactory tokenStorageFactory = new AnalyticsLocaleOrTokenStorageFactory(1);
					List list3 = CollectionsKt.emptyList();
					KClass kClass3 = Reflection.getOrCreateKotlinClass(AuthTokenPreferencesStorage.class);
					BeanDefinition beanDefinition_3 = new BeanDefinition(moduleName, kClass3, null, tokenStorageFactory, componentKind2, list3);
					SingleDefinitionBinding singleDefinitionBinding_2 = new SingleDefinitionBinding(beanDefinition_3);
					module.register(singleDefinitionBinding_2);
					// The same class with 0 built the singleton locale LifecycleDelegate in the
					// analytics branch.
					LocaleDelegateOrGoogleSignInFactory googleSignInFactory = new LocaleDelegateOrGoogleSignInFactory(2);
					List list4 = CollectionsKt.emptyList();
					KClass kClass4 = Reflection.getOrCreateKotlinClass(SignInWithGoogleUseCase.class);
					BeanDefinition beanDefinition_4 = new BeanDefinition(moduleName, kClass4, null, googleSignInFactory, componentKind, list4);
					FactoryDefinitionBinding factoryDefinitionBinding_ = new FactoryDefinitionBinding(beanDefinition_4);
					module.register(factoryDefinitionBinding_);
					AppleSignInFactory appleSignInFactory = new AppleSignInFactory(1);
					List list5 = CollectionsKt.emptyList();
					KClass kClass5 = Reflection.getOrCreateKotlinClass(SignInWithAppleUseCase.class);
					BeanDefinition beanDefinition_5 = new BeanDefinition(moduleName, kClass5, null, appleSignInFactory, componentKind, list5);
					FactoryDefinitionBinding factoryDefinitionBinding_2 = new FactoryDefinitionBinding(beanDefinition_5);
					module.register(factoryDefinitionBinding_2);
					// From here down, each factory's int argument is the only thing this file
					// shows of how it picks its product.
					AuthLinkRequestFactory authLinkFactory = new AuthLinkRequestFactory(2);
					List list6 = CollectionsKt.emptyList();
					KClass kClass6 = Reflection.getOrCreateKotlinClass(RequestAuthLinkUseCase.class);
					BeanDefinition beanDefinition_6 = new BeanDefinition(moduleName, kClass6, null, authLinkFactory, componentKind, list6);
					FactoryDefinitionBinding factoryDefinitionBinding_3 = new FactoryDefinitionBinding(beanDefinition_6);
					module.register(factoryDefinitionBinding_3);
					EmailLinkValidationFactory emailLinkFactory = new EmailLinkValidationFactory(1);
					List list7 = CollectionsKt.emptyList();
					KClass kClass7 = Reflection.getOrCreateKotlinClass(ValidateEmailLinkUseCase.class);
					BeanDefinition beanDefinition_7 = new BeanDefinition(moduleName, kClass7, null, emailLinkFactory, componentKind, list7);
					FactoryDefinitionBinding factoryDefinitionBinding_4 = new FactoryDefinitionBinding(beanDefinition_7);
					module.register(factoryDefinitionBinding_4);
					AutoImportEmailClearFactory autoImportEmailFactory = new AutoImportEmailClearFactory(2);
					List list8 = CollectionsKt.emptyList();
					KClass kClass8 = Reflection.getOrCreateKotlinClass(ClearAutoImportEmailUseCase.class);
					BeanDefinition beanDefinition_8 = new BeanDefinition(moduleName, kClass8, null, autoImportEmailFactory, componentKind, list8);
					FactoryDefinitionBinding factoryDefinitionBinding_5 = new FactoryDefinitionBinding(beanDefinition_8);
					module.register(factoryDefinitionBinding_5);
					AuthTokenUpdateFactory tokenUpdateFactory = new AuthTokenUpdateFactory(2);
					List list9 = CollectionsKt.emptyList();
					KClass kClass9 = Reflection.getOrCreateKotlinClass(UpdateUserAuthTokenUseCase.class);
					BeanDefinition beanDefinition_9 = new BeanDefinition(moduleName, kClass9, null, tokenUpdateFactory, componentKind, list9);
					FactoryDefinitionBinding factoryDefinitionBinding_6 = new FactoryDefinitionBinding(beanDefinition_9);
					module.register(factoryDefinitionBinding_6);
					AuthTokenReadFactory tokenReadFactory = new AuthTokenReadFactory(2);
					List list10 = CollectionsKt.emptyList();
					KClass kClass10 = Reflection.getOrCreateKotlinClass(GetUserAuthTokenUseCase.class);
					BeanDefinition beanDefinition_10 = new BeanDefinition(moduleName, kClass10, null, tokenReadFactory, componentKind, list10);
					FactoryDefinitionBinding factoryDefinitionBinding_7 = new FactoryDefinitionBinding(beanDefinition_10);
					module.register(factoryDefinitionBinding_7);
					LoggedInCheckFactory loggedInCheckFactory = new LoggedInCheckFactory(2);
					List list11 = CollectionsKt.emptyList();
					KClass kClass11 = Reflection.getOrCreateKotlinClass(CheckUserLoggedInUseCase.class);
					BeanDefinition beanDefinition_11 = new BeanDefinition(moduleName, kClass11, null, loggedInCheckFactory, componentKind, list11);
					FactoryDefinitionBinding factoryDefinitionBinding_8 = new FactoryDefinitionBinding(beanDefinition_11);
					module.register(factoryDefinitionBinding_8);
					FcmTokenUpdateFactory fcmTokenFactory = new FcmTokenUpdateFactory(2);
					List list12 = CollectionsKt.emptyList();
					KClass kClass12 = Reflection.getOrCreateKotlinClass(UpdateFcmTokenRequest.class);
					BeanDefinition beanDefinition_12 = new BeanDefinition(moduleName, kClass12, null, fcmTokenFactory, componentKind, list12);
					FactoryDefinitionBinding factoryDefinitionBinding_9 = new FactoryDefinitionBinding(beanDefinition_12);
					module.register(factoryDefinitionBinding_9);
					// DeviceIdBlockStorage is a factory binding, while DeviceIdPrefsStorage just
					// below is a singleton. The two device-id storages differ in lifetime here.
					DeviceIdBlockStorageFactory blockStorageFactory = new DeviceIdBlockStorageFactory(1);
					List list13 = CollectionsKt.emptyList();
					KClass kClass13 = Reflection.getOrCreateKotlinClass(DeviceIdBlockStorage.class);
					BeanDefinition beanDefinition_13 = new BeanDefinition(moduleName, kClass13, null, blockStorageFactory, componentKind, list13);
					FactoryDefinitionBinding factoryDefinitionBinding_10 = new FactoryDefinitionBinding(beanDefinition_13);
					module.register(factoryDefinitionBinding_10);
					// componentKind2 with SingleDefinitionBinding makes this storage a singleton.
					DeviceIdPrefsStorageFactory prefsStorageFactory = new DeviceIdPrefsStorageFactory(1);
					List list14 = CollectionsKt.emptyList();
					KClass kClass14 = Reflection.getOrCreateKotlinClass(DeviceIdPrefsStorage.class);
					BeanDefinition beanDefinition_14 = new BeanDefinition(moduleName, kClass14, null, prefsStorageFactory, componentKind2, list14);
					SingleDefinitionBinding singleDefinitionBinding_3 = new SingleDefinitionBinding(beanDefinition_14);
					module.register(singleDefinitionBinding_3);
					// The repository is bound as a factory even though the prefs storage above is
					// a singleton.
					DeviceIdRepositoryFactory repositoryFactory = new DeviceIdRepositoryFactory(1);
					List list15 = CollectionsKt.emptyList();
					KClass kClass15 = Reflection.getOrCreateKotlinClass(UserDeviceIdRepository.class);
					BeanDefinition beanDefinition_15 = new BeanDefinition(moduleName, kClass15, null, repositoryFactory, componentKind, list15);
					FactoryDefinitionBinding factoryDefinitionBinding_11 = new FactoryDefinitionBinding(beanDefinition_15);
					module.register(factoryDefinitionBinding_11);
					PhoneValidatorFactory phoneValidatorFactory = new PhoneValidatorFactory(1);
					List list16 = CollectionsKt.emptyList();
					KClass kClass16 = Reflection.getOrCreateKotlinClass(PhoneNumberValidator.class);
					BeanDefinition beanDefinition_16 = new BeanDefinition(moduleName, kClass16, null, phoneValidatorFactory, componentKind, list16);
					FactoryDefinitionBinding factoryDefinitionBinding_12 = new FactoryDefinitionBinding(beanDefinition_16);
					module.register(factoryDefinitionBinding_12);
					DistanceUnitsFactory distanceUnitsFactory = new DistanceUnitsFactory(1);
					List list17 = CollectionsKt.emptyList();
					KClass kClass17 = Reflection.getOrCreateKotlinClass(ProvideSystemDistanceUnitsRequest.class);
					BeanDefinition beanDefinition_17 = new BeanDefinition(moduleName, kClass17, null, distanceUnitsFactory, componentKind, list17);
					FactoryDefinitionBinding factoryDefinitionBinding_13 = new FactoryDefinitionBinding(beanDefinition_17);
					module.register(factoryDefinitionBinding_13);
					TemperatureUnitsFactory temperatureUnitsFactory = new TemperatureUnitsFactory(1);
					List list18 = CollectionsKt.emptyList();
					KClass kClass18 = Reflection.getOrCreateKotlinClass(ProvideSystemTemperatureUnitsRequest.class);
					BeanDefinition beanDefinition_18 = new BeanDefinition(moduleName, kClass18, null, temperatureUnitsFactory, componentKind, list18);
					FactoryDefinitionBinding factoryDefinitionBinding_14 = new FactoryDefinitionBinding(beanDefinition_18);
					module.register(factoryDefinitionBinding_14);
					// Kind 1 here for ClearUserAuthDataUseCase; kind 0 built the analytics tracker
					// use case.
					AnalyticsTrackerOrClearAuthFactory clearAuthFactory = new AnalyticsTrackerOrClearAuthFactory(1);
					List list19 = CollectionsKt.emptyList();
					KClass kClass19 = Reflection.getOrCreateKotlinClass(ClearUserAuthDataUseCase.class);
					BeanDefinition beanDefinition_19 = new BeanDefinition(moduleName, kClass19, null, clearAuthFactory, componentKind, list19);
					FactoryDefinitionBinding factoryDefinitionBinding_15 = new FactoryDefinitionBinding(beanDefinition_19);
					module.register(factoryDefinitionBinding_15);
					// Kind 1 here; kind 0 built FacebookSdkReadiness at the top of the analytics
					// branch.
					SdkReadinessOrSyncDataFactory syncDataFactory = new SdkReadinessOrSyncDataFactory(1);
					List list20 = CollectionsKt.emptyList();
					KClass kClass20 = Reflection.getOrCreateKotlinClass(SyncUserDataRequest.class);
					BeanDefinition beanDefinition_20 = new BeanDefinition(moduleName, kClass20, null, syncDataFactory, componentKind, list20);
					FactoryDefinitionBinding factoryDefinitionBinding_16 = new FactoryDefinitionBinding(beanDefinition_20);
					module.register(factoryDefinitionBinding_16);
					// Kind 1 yields the singleton AuthEventNotifier; kind 0 built
					// FirebaseInstanceProvider.
					FirebaseProviderOrAuthNotifierFactory notifierFactory = new FirebaseProviderOrAuthNotifierFactory(1);
					List list21 = CollectionsKt.emptyList();
					KClass kClass21 = Reflection.getOrCreateKotlinClass(AuthEventNotifier.class);
					BeanDefinition beanDefinition_21 = new BeanDefinition(moduleName, kClass21, null, notifierFactory, componentKind2, list21);
					SingleDefinitionBinding singleDefinitionBinding_4 = new SingleDefinitionBinding(beanDefinition_21);
					module.register(singleDefinitionBinding_4);
					// Kind 1 yields LogoutUseCase; kind 0 built the Facebook-named
					// LifecycleDelegate.
					FacebookDelegateOrLogoutFactory logoutFactory = new FacebookDelegateOrLogoutFactory(1);
					List list22 = CollectionsKt.emptyList();
					KClass kClass22 = Reflection.getOrCreateKotlinClass(LogoutUseCase.class);
					BeanDefinition beanDefinition_22 = new BeanDefinition(moduleName, kClass22, null, logoutFactory, componentKind, list22);
					FactoryDefinitionBinding factoryDefinitionBinding_17 = new FactoryDefinitionBinding(beanDefinition_22);
					module.register(factoryDefinitionBinding_17);
					// Kind 1 yields DeleteProfileUseCase; kind 0 built the TrackerFacebook
					// AnalyticsTracker.
					FacebookTrackerOrDeleteProfileFactory deleteProfileFactory = new FacebookTrackerOrDeleteProfileFactory(1);
					List list23 = CollectionsKt.emptyList();
					KClass kClass23 = Reflection.getOrCreateKotlinClass(DeleteProfileUseCase.class);
					BeanDefinition beanDefinition_23 = new BeanDefinition(moduleName, kClass23, null, deleteProfileFactory, componentKind, list23);
					FactoryDefinitionBinding factoryDefinitionBinding_18 = new FactoryDefinitionBinding(beanDefinition_23);
					module.register(factoryDefinitionBinding_18);
					// Kind 1 yields DeleteAndUpdateSelfProfileRequest; kind 0 built the
					// TrackerFirebase AnalyticsTracker.
					FirebaseTrackerOrProfileRequestFactory profileRequestFactory = new FirebaseTrackerOrProfileRequestFactory(1);
					List list24 = CollectionsKt.emptyList();
					KClass kClass24 = Reflection.getOrCreateKotlinClass(DeleteAndUpdateSelfProfileRequest.class);
					BeanDefinition beanDefinition_24 = new BeanDefinition(moduleName, kClass24, null, profileRequestFactory, componentKind, list24);
					FactoryDefinitionBinding factoryDefinitionBinding_19 = new FactoryDefinitionBinding(beanDefinition_24);
					module.register(factoryDefinitionBinding_19);
					// The last of the five singletons in this branch; kind 0 of the same class
					// built UpdateAnalyticsUserIdUseCase.
					AnalyticsUserIdOrLoggedInListenerFactory loggedInListenerFactory = new AnalyticsUserIdOrLoggedInListenerFactory(1);
					List list25 = CollectionsKt.emptyList();
					KClass kClass25 = Reflection.getOrCreateKotlinClass(AuthUserLoggedInListener.class);
					BeanDefinition beanDefinition_25 = new BeanDefinition(moduleName, kClass25, null, loggedInListenerFactory, componentKind2, list25);
					SingleDefinitionBinding singleDefinitionBinding_5 = new SingleDefinitionBinding(beanDefinition_25);
					module.register(singleDefinitionBinding_5);
					// Same Unit result as the analytics branch.
					return Unit.INSTANCE;
				}
		}
	}
}
