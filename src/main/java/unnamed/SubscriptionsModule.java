/*
 * Registers the subscription feature's bindings into a dependency-injection Module when invoked as
 * a one-argument Kotlin function. Each binding repeats the same steps: create a factory object,
 * look up the KClass of the bound type, build a DefinitionSpec from the root qualifier, that
 * class, an optional name, the factory, a kind and an empty list, then declare it on the module.
 * Nine bindings are singletons: the SDK provider, a named lifecycle delegate, the API, the package
 * cache, two preference storages, two check types and the payment-done listener. The other
 * twenty-six use Kind.Factory. No two specs share both a class and a name.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.obletro.i_subscriptions.PaywallPaymentDoneListener;
import ru.obletro.i_subscriptions.SubscriptionsSDKProvider;
import ru.obletro.i_subscriptions.api.SubscriptionsApi;
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsPreferencesStorage;
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage;
import ru.obletro.i_subscriptions.feature_request.GetFacebookAnonymousIdRequest;
import ru.obletro.i_subscriptions.feature_request.GetFirebaseAppInstanceIdRequest;
import ru.obletro.i_subscriptions.feature_request.GetUserSubscriptionIdRequest;
import ru.obletro.i_subscriptions.feature_request.HasUserSubscriptionToNewsLetterRequest;
import ru.obletro.i_subscriptions.use_case.AvailablePackagesCache;
import ru.obletro.i_subscriptions.use_case.CreateRussianPaymentReceiptUseCase;
import ru.obletro.i_subscriptions.use_case.GetAppUsersReviewsUseCase;
import ru.obletro.i_subscriptions.use_case.GetAvailablePackagesUseCase;
import ru.obletro.i_subscriptions.use_case.GetPaymentOfferUseCase;
import ru.obletro.i_subscriptions.use_case.SyncRevenueCatAttributionIdentifiersUseCase;
import ru.obletro.i_subscriptions.use_case.UpdateEmailSubscriptionShowTimeUseCase;
import ru.obletro.i_subscriptions.use_case.UpdatePaywallShowTimeUseCase;
import ru.obletro.i_subscriptions.use_case.UpdateRemoteProStatusUseCase;
import ru.obletro.i_subscriptions.use_case.UpdateSubscriptionUserIdUseCase;
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionFactory;
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionUseCase;
import ru.obletro.i_subscriptions.use_case.show_email_subscription.commands.NeedShowEmailSubscriptionAppLaunchCommand;
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallFactory;
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase;
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.CanShowPaywallByTimeDecorator;
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.NeedShowPaywallAppLaunchCommand;
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.NeedShowPaywallOnboardingCommand;
import ru.obletro.i_subscriptions.use_case.start_purchase.AlternativePaymentUrlValidator;
import ru.obletro.i_subscriptions.use_case.start_purchase.StartPurchaseFlowUseCase;
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartAlternativePurchaseFlowDelegate;
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartGooglePlayPurchaseFlowDelegate;

public final class SubscriptionsModule implements Function1 {
    /**
     * The argument arrives untyped because Function1 is used raw here; the cast below throws
     * ClassCastException for anything but a Module, before any binding is declared.
     */
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // Each short-named object created just before a spec is passed as that spec's fourth
        // argument, with its integer argument as given; keep each one paired with its own bound
        // type when reordering.
        v8b sdkProviderFactory = new v8b(0);
        // kind and kind2 are reused for every later binding; each Kind.Singleton spec is wrapped
        // in SingletonFactory and each Kind.Factory spec in NewInstanceFactory, except the last
        // binding, so a new binding keeps kind and wrapper matched.
        Kind kind = Kind.Singleton;
        // This one empty list is shared as the last argument of every spec, so no spec here lists
        // any further types.
        List emptyList = CollectionsKt.emptyList();
        ModuleName rootQualifier = QualifierRegistry.rootQualifier;
        // getOrCreateKotlinClass turns the Java class into the KClass given as the spec's bound
        // type; every binding repeats this for its own class.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SubscriptionsSDKProvider.class);
        // Argument order is root qualifier, bound class, optional name (null here, as for all but
        // two bindings), the factory object, kind, then the shared empty list.
        DefinitionSpec sdkProviderDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass, null, sdkProviderFactory, kind, emptyList);
        // SubscriptionsSDKProvider is the first singleton, declared through SingletonFactory to
        // match Kind.Singleton.
        module.declare(new SingletonFactory<Object>(sdkProviderDefinition));
        dj firebaseIdFactory = new dj(3);
        // kind2 holds Kind.Factory; from here on it marks the bindings wrapped in
        // NewInstanceFactory.
        Kind kind2 = Kind.Factory;
        // The two identifier requests here and the attribution-sync use case after them are
        // unnamed Kind.Factory bindings.
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(GetFirebaseAppInstanceIdRequest.class);
        DefinitionSpec firebaseIdDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass2, null, firebaseIdFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(firebaseIdDefinition));
        y8b facebookIdFactory = new y8b(0);
        KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(GetFacebookAnonymousIdRequest.class);
        DefinitionSpec facebookIdDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass3, null, facebookIdFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(facebookIdDefinition));
        ah2 attributionSyncFactory = new ah2(3);
        KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(SyncRevenueCatAttributionIdentifiersUseCase.class);
        DefinitionSpec attributionSyncDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass4, null, attributionSyncFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(attributionSyncDefinition));
        // A named definition: this name goes in the spec's third position, so LifecycleDelegate
        // from this module is resolved by type and this name, which leaves other names free for
        // other bindings of the same interface.
        ModuleName lifecycleQualifier = new ModuleName("SubscriptionsLifecycleDelegate");
        o74 lifecycleDelegateFactory = new o74(4);
        KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(LifecycleDelegate.class);
        DefinitionSpec lifecycleDelegateDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass5, lifecycleQualifier, lifecycleDelegateFactory, kind, emptyList);
        // The named lifecycle delegate uses Kind.Singleton, so resolutions under this name share
        // one instance.
        module.declare(new SingletonFactory<Object>(lifecycleDelegateDefinition));
        p74 apiFactory = new p74(4);
        KClass orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(SubscriptionsApi.class);
        DefinitionSpec apiDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass6, null, apiFactory, kind, emptyList);
        // SubscriptionsApi is also a singleton.
        module.declare(new SingletonFactory<Object>(apiDefinition));
        // GetUserSubscriptionIdRequest, HasUserSubscriptionToNewsLetterRequest and
        // UpdateSubscriptionUserIdUseCase are unnamed factory bindings.
        eh2 userSubscriptionIdFactory = new eh2(3);
        KClass orCreateKotlinClass7 = Reflection.getOrCreateKotlinClass(GetUserSubscriptionIdRequest.class);
        DefinitionSpec userSubscriptionIdDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass7, null, userSubscriptionIdFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(userSubscriptionIdDefinition));
        q74 newsletterFactory = new q74(4);
        KClass orCreateKotlinClass8 = Reflection.getOrCreateKotlinClass(HasUserSubscriptionToNewsLetterRequest.class);
        DefinitionSpec newsletterDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass8, null, newsletterFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(newsletterDefinition));
        r74 updateUserIdFactory = new r74(3);
        KClass orCreateKotlinClass9 = Reflection.getOrCreateKotlinClass(UpdateSubscriptionUserIdUseCase.class);
        DefinitionSpec updateUserIdDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass9, null, updateUserIdFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(updateUserIdDefinition));
        // GetPaymentOfferUseCase is an unnamed factory binding.
        eq0 paymentOfferFactory = new eq0(5);
        KClass orCreateKotlinClass10 = Reflection.getOrCreateKotlinClass(GetPaymentOfferUseCase.class);
        DefinitionSpec paymentOfferDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass10, null, paymentOfferFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(paymentOfferDefinition));
        n74 packagesCacheFactory = new n74(3);
        KClass orCreateKotlinClass11 = Reflection.getOrCreateKotlinClass(AvailablePackagesCache.class);
        // AvailablePackagesCache is a singleton, unlike the use cases around it, so every
        // resolution of it shares one instance.
        DefinitionSpec packagesCacheDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass11, null, packagesCacheFactory, kind, emptyList);
        module.declare(new SingletonFactory<Object>(packagesCacheDefinition));
        // GetAvailablePackagesUseCase, GetAppUsersReviewsUseCase and the receipt use case are
        // unnamed factory bindings.
        fq0 availablePackagesFactory = new fq0(4);
        KClass orCreateKotlinClass12 = Reflection.getOrCreateKotlinClass(GetAvailablePackagesUseCase.class);
        DefinitionSpec availablePackagesDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass12, null, availablePackagesFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(availablePackagesDefinition));
        py reviewsFactory = new py(3);
        KClass orCreateKotlinClass13 = Reflection.getOrCreateKotlinClass(GetAppUsersReviewsUseCase.class);
        DefinitionSpec reviewsDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass13, null, reviewsFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(reviewsDefinition));
        qy receiptFactory = new qy(2);
        KClass orCreateKotlinClass14 = Reflection.getOrCreateKotlinClass(CreateRussianPaymentReceiptUseCase.class);
        DefinitionSpec receiptDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass14, null, receiptFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(receiptDefinition));
        // The purchase group binds both start delegates and then StartPurchaseFlowUseCase, each as
        // an unnamed Kind.Factory binding.
        p6 alternativePurchaseFactory = new p6(2);
        KClass orCreateKotlinClass15 = Reflection.getOrCreateKotlinClass(StartAlternativePurchaseFlowDelegate.class);
        DefinitionSpec alternativePurchaseDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass15, null, alternativePurchaseFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(alternativePurchaseDefinition));
        q6 googlePlayPurchaseFactory = new q6(3);
        KClass orCreateKotlinClass16 = Reflection.getOrCreateKotlinClass(StartGooglePlayPurchaseFlowDelegate.class);
        DefinitionSpec googlePlayPurchaseDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass16, null, googlePlayPurchaseFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(googlePlayPurchaseDefinition));
        r6 purchaseFlowFactory = new r6(2);
        KClass orCreateKotlinClass17 = Reflection.getOrCreateKotlinClass(StartPurchaseFlowUseCase.class);
        DefinitionSpec purchaseFlowDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass17, null, purchaseFlowFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(purchaseFlowDefinition));
        s6 paywallStorageFactory = new s6(2);
        KClass orCreateKotlinClass18 = Reflection.getOrCreateKotlinClass(PaywallUserActionsPreferencesStorage.class);
        DefinitionSpec paywallStorageDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass18, null, paywallStorageFactory, kind, emptyList);
        // Both preference storages are singletons, so each storage type has one shared instance.
        module.declare(new SingletonFactory<Object>(paywallStorageDefinition));
        bj emailStorageFactory = new bj(5);
        KClass orCreateKotlinClass19 = Reflection.getOrCreateKotlinClass(EmailSubscriptionUserActionsPreferencesStorage.class);
        DefinitionSpec emailStorageDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass19, null, emailStorageFactory, kind, emptyList);
        module.declare(new SingletonFactory<Object>(emailStorageDefinition));
        // UpdatePaywallShowTimeUseCase starts the paywall decision group: it,
        // NeedShowPaywallUseCase, both paywall commands, NeedShowPaywallFactory and
        // CanShowPaywallByTimeDecorator all use kind2 with NewInstanceFactory.
        cj paywallShowTimeFactory = new cj(4);
        KClass orCreateKotlinClass20 = Reflection.getOrCreateKotlinClass(UpdatePaywallShowTimeUseCase.class);
        DefinitionSpec paywallShowTimeDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass20, null, paywallShowTimeFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(paywallShowTimeDefinition));
        s22 needShowPaywallFactory = new s22(2);
        KClass orCreateKotlinClass21 = Reflection.getOrCreateKotlinClass(NeedShowPaywallUseCase.class);
        DefinitionSpec needShowPaywallDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass21, null, needShowPaywallFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(needShowPaywallDefinition));
        t22 paywallAppLaunchFactory = new t22(4);
        KClass orCreateKotlinClass22 = Reflection.getOrCreateKotlinClass(NeedShowPaywallAppLaunchCommand.class);
        DefinitionSpec paywallAppLaunchDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass22, null, paywallAppLaunchFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(paywallAppLaunchDefinition));
        u22 paywallOnboardingFactory = new u22(4);
        KClass orCreateKotlinClass23 = Reflection.getOrCreateKotlinClass(NeedShowPaywallOnboardingCommand.class);
        DefinitionSpec paywallOnboardingDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass23, null, paywallOnboardingFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(paywallOnboardingDefinition));
        v22 showPaywallFactoryProvider = new v22(3);
        KClass orCreateKotlinClass24 = Reflection.getOrCreateKotlinClass(NeedShowPaywallFactory.class);
        DefinitionSpec showPaywallFactoryDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass24, null, showPaywallFactoryProvider, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(showPaywallFactoryDefinition));
        vj5 paywallByTimeFactory = new vj5(2);
        KClass orCreateKotlinClass25 = Reflection.getOrCreateKotlinClass(CanShowPaywallByTimeDecorator.class);
        DefinitionSpec paywallByTimeDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass25, null, paywallByTimeFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(paywallByTimeDefinition));
        wj5 paywallCheckFactory = new wj5(2);
        KClass orCreateKotlinClass26 = Reflection.getOrCreateKotlinClass(PaywallCheck.class);
        // PaywallCheck and PaywallPaymentDoneListener switch back to Kind.Singleton with
        // SingletonFactory.
        DefinitionSpec paywallCheckDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass26, null, paywallCheckFactory, kind, emptyList);
        module.declare(new SingletonFactory<Object>(paywallCheckDefinition));
        xj5 paymentDoneFactory = new xj5(1);
        KClass orCreateKotlinClass27 = Reflection.getOrCreateKotlinClass(PaywallPaymentDoneListener.class);
        DefinitionSpec paymentDoneDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass27, null, paymentDoneFactory, kind, emptyList);
        module.declare(new SingletonFactory<Object>(paymentDoneDefinition));
        vn9 emailCheckFactory = new vn9(1);
        KClass orCreateKotlinClass28 = Reflection.getOrCreateKotlinClass(EmailSubscriptionCheck.class);
        DefinitionSpec emailCheckDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass28, null, emailCheckFactory, kind, emptyList);
        // EmailSubscriptionCheck is the last singleton; the email group that follows mirrors the
        // paywall group with a use case, an app-launch command, a show-time use case and
        // NeedShowEmailSubscriptionFactory, all factory bindings.
        module.declare(new SingletonFactory<Object>(emailCheckDefinition));
        w8b needShowEmailFactory = new w8b(0);
        KClass orCreateKotlinClass29 = Reflection.getOrCreateKotlinClass(NeedShowEmailSubscriptionUseCase.class);
        DefinitionSpec needShowEmailDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass29, null, needShowEmailFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(needShowEmailDefinition));
        x8b emailAppLaunchFactory = new x8b(0);
        KClass orCreateKotlinClass30 = Reflection.getOrCreateKotlinClass(NeedShowEmailSubscriptionAppLaunchCommand.class);
        DefinitionSpec emailAppLaunchDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass30, null, emailAppLaunchFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(emailAppLaunchDefinition));
        z8b emailShowTimeFactory = new z8b(0);
        KClass orCreateKotlinClass31 = Reflection.getOrCreateKotlinClass(UpdateEmailSubscriptionShowTimeUseCase.class);
        DefinitionSpec emailShowTimeDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass31, null, emailShowTimeFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(emailShowTimeDefinition));
        sx showEmailFactoryProvider = new sx(2);
        KClass orCreateKotlinClass32 = Reflection.getOrCreateKotlinClass(NeedShowEmailSubscriptionFactory.class);
        DefinitionSpec showEmailFactoryDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass32, null, showEmailFactoryProvider, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(showEmailFactoryDefinition));
        // This is the second named binding; unlike the named lifecycle delegate, LogoutListener
        // under this name uses Kind.Factory.
        ModuleName logoutQualifier = new ModuleName("SubscriptionLogoutListener");
        tx logoutListenerFactory = new tx(2);
        KClass orCreateKotlinClass33 = Reflection.getOrCreateKotlinClass(LogoutListener.class);
        DefinitionSpec logoutListenerDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass33, logoutQualifier, logoutListenerFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(logoutListenerDefinition));
        ux proStatusFactory = new ux(3);
        KClass orCreateKotlinClass34 = Reflection.getOrCreateKotlinClass(UpdateRemoteProStatusUseCase.class);
        // UpdateRemoteProStatusUseCase is an unnamed factory binding.
        DefinitionSpec proStatusDefinition = new DefinitionSpec(rootQualifier, orCreateKotlinClass34, null, proStatusFactory, kind2, emptyList);
        module.declare(new NewInstanceFactory<Object>(proStatusDefinition));
        vx urlValidatorFactory = new vx(4);
        KClass orCreateKotlinClass35 = Reflection.getOrCreateKotlinClass(AlternativePaymentUrlValidator.class);
        // The last binding goes through ModuleDefinitions.declareFactory with the spec and the
        // module instead of module.declare; its spec still carries Kind.Factory and no name.
        ModuleDefinitions.declareFactory(new DefinitionSpec(rootQualifier, orCreateKotlinClass35, null, urlValidatorFactory, kind2, emptyList), module);
        // Unit.INSTANCE is the Kotlin no-value result that a Function1 used as a configuration
        // block returns.
        return Unit.INSTANCE;
    }
}
