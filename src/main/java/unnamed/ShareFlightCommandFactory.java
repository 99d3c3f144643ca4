/*
 * Builds the objects of a flight-sharing, family-sharing and sign-up feature set on request,
 * behind a single two-argument function whose branch is fixed by an id. Each call casts its first
 * argument to a scope and its second to a parameter holder. It reads any caller-supplied value
 * from the holder at index 0 and resolves every other dependency from the scope by a type key made
 * through DiPlatform.factory. Most cases return a newly constructed object. Several cases resolve,
 * by type, kinds that other cases of this same switch construct, passing the same caller value
 * down as a one-element parameter array, so the cases form a dependency graph rather than isolated
 * recipes.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripPrepareCombinedShareDataCommandHandler;
import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripSaveImagesCommandHandler;
import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripShareTextBuilder;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightLoadLastPageCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightUpdateLastPageCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyCreateAppSubscriberCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyDeleteContactCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyLoadDataCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyPromoteGuestCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyRenameContactCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilySubscribeToProfileCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyToggleSavedContactCommandHandler;
import ru.obletro.byair.features.sign_up.store.commands.SignUpLaunchAppleFlowCommandHandler;
import ru.obletro.byair.features.sign_up.store.commands.SignUpLaunchGoogleFlowCommandHandler;
import ru.obletro.i_auth.use_case.AuthFlowWrapper;

/**
 * Holds no state beyond the id, so building several object kinds takes several instances with
 * different ids; the id chosen at construction fixes which branch of invoke runs.
 */
public final class ShareFlightCommandFactory implements Function2 {
    /**
     * Ids 0 to 28 each select one case, and any other value falls to the default branch, which
     * builds SignUpAppleStore.
     */
    public final int id;

    public ShareFlightCommandFactory(int id) {
        this.id = id;
    }

    /**
     * Both arguments are cast unchecked at the top of every branch, so arguments of other types
     * fail with ClassCastException before anything is built; callers receive the result as a plain
     * Object.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                KoinScope koinScope = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) p2;
                // Case 0 needs only a LastPageStore from the scope; the parameter holder is cast
                // but not read, as in every case that takes no caller value.
                return new ShareFlightLoadLastPageCommandHandler((LastPageStore) koinScope.get(DiPlatform.factory.keyOf(LastPageStore.class), null, null));
            case 1:
                KoinScope koinScope2 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder2 = (KoinParametersHolder) p2;
                // Same shape as case 0, but resolves the writer type needed by the update handler
                // instead of the store type.
                return new ShareFlightUpdateLastPageCommandHandler((LastPageWriter) koinScope2.get(DiPlatform.factory.keyOf(LastPageWriter.class), null, null));
            case 2:
                KoinScope koinScope3 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder3 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory = DiPlatform.factory;
                TypeDescriptor typeDescriptor = kClassFactory.keyOf(ShareSource.class);
                // The share source comes from the caller's parameters at index 0 rather than from
                // the scope, so it must be supplied on each request, while format and localized
                // resources come from the scope.
                return new ShareFlightTripStore((ShareSource) koinParametersHolder3.get(0, typeDescriptor), (FormatBundle) koinScope3.get(kClassFactory.keyOf(FormatBundle.class), null, null), (LocalizedResources) koinScope3.get(kClassFactory.keyOf(LocalizedResources.class), null, null));
            case 3:
                KoinScope koinScope4 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder4 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory2 = DiPlatform.factory;
                TypeDescriptor typeDescriptor2 = kClassFactory2.keyOf(ShareSource.class);
                // The caller's share source is read once and reused below for both parameterised
                // lookups and as a direct constructor argument.
                ShareSource shareSource = (ShareSource) koinParametersHolder4.get(0, typeDescriptor2);
                // lookup with the share source as parameter; the result is not used
                koinScope4.get(kClassFactory2.keyOf(ShareFlightTripStore.class), null, DiParameters.of(new Object[]{shareSource}));
                // Of the five constructor arguments only the combined-store lookup carries the
                // share source as a parameter; the trip store is looked up here with none, and the
                // share source is also handed to the view model directly.
                return new ShareFlightTripViewModel((FlightDetailsState) koinScope4.get(kClassFactory2.keyOf(FlightDetailsState.class), null, null), (ShareFlightTripStore) koinScope4.get(kClassFactory2.keyOf(ShareFlightTripStore.class), null, null), (ShareFlightTripCombinedStore) koinScope4.get(kClassFactory2.keyOf(ShareFlightTripCombinedStore.class), null, DiParameters.of(new Object[]{shareSource})), shareSource, (ExternalAppLauncher) koinScope4.get(kClassFactory2.keyOf(ExternalAppLauncher.class), null, null));
            case 4:
                KoinScope koinScope5 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder5 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory3 = DiPlatform.factory;
                TypeDescriptor typeDescriptor3 = kClassFactory3.keyOf(ShareSource.class);
                ShareSource shareSource3 = (ShareSource) koinParametersHolder5.get(0, typeDescriptor3);
                // Unlike the store in case 2, the effect handler gets a coroutine scope derived
                // from the DI scope plus a startup tracker, together with the same caller-supplied
                // share source.
                return new ShareFlightTripEffectHandler(Std.createCoroutineScope(koinScope5), (AppStartupTracker) koinScope5.get(kClassFactory3.keyOf(AppStartupTracker.class), null, null), shareSource3, (ExternalAppLauncher) koinScope5.get(kClassFactory3.keyOf(ExternalAppLauncher.class), null, null));
            case 5:
                KoinScope koinScope6 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder6 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory4 = DiPlatform.factory;
                TypeDescriptor typeDescriptor4 = kClassFactory4.keyOf(ShareSource.class);
                // The text builder takes its share source straight from the caller's parameters;
                // case 6 resolves this type with its own share source as the parameter.
                return new ShareFlightTripShareTextBuilder((ShareSource) koinParametersHolder6.get(0, typeDescriptor4), (AiService) koinScope6.get(kClassFactory4.keyOf(AiService.class), null, null));
            case 6:
                KoinScope koinScope7 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder7 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory5 = DiPlatform.factory;
                TypeDescriptor typeDescriptor5 = kClassFactory5.keyOf(ShareSource.class);
                ShareSource shareSource4 = (ShareSource) koinParametersHolder7.get(0, typeDescriptor5);
                // The text builder is resolved with the share source wrapped in a one-element
                // array, matching the index-0 read that case 5 performs on its parameter holder.
                return new ShareFlightTripPrepareCombinedShareDataCommandHandler((FlightsRepository) koinScope7.get(kClassFactory5.keyOf(FlightsRepository.class), null, null), (ShareFlightTripShareTextBuilder) koinScope7.get(kClassFactory5.keyOf(ShareFlightTripShareTextBuilder.class), null, DiParameters.of(new Object[]{shareSource4})));
            case 7:
                KoinScope koinScope8 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder8 = (KoinParametersHolder) p2;
                // Uses the same FlightsRepository dependency type as case 6 but needs no caller
                // value.
                return new ShareFlightTripSaveImagesCommandHandler((FlightsRepository) koinScope8.get(DiPlatform.factory.keyOf(FlightsRepository.class), null, null));
            case 8:
                KoinScope koinScope9 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder9 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory6 = DiPlatform.factory;
                TypeDescriptor typeDescriptor6 = kClassFactory6.keyOf(ShareSource.class);
                ShareSource shareSource2 = (ShareSource) koinParametersHolder9.get(0, typeDescriptor6);
                // Arrays.asList yields a fixed-size list in array order: index 0 is the
                // combined-data handler, resolved with the share source, and index 1 is the
                // save-images handler, resolved without parameters. Both are cast to
                // CommandHandler, so a resolved object of another type fails here.
                List tripCommandHandlers = Arrays.asList(new CommandHandler[]{(CommandHandler) koinScope9.get(kClassFactory6.keyOf(ShareFlightTripPrepareCombinedShareDataCommandHandler.class), null, DiParameters.of(new Object[]{shareSource2})), (CommandHandler) koinScope9.get(kClassFactory6.keyOf(ShareFlightTripSaveImagesCommandHandler.class), null, null)});
                // Brings together the effect handler type of case 4, the trip store type of case 2
                // and the handler list, each parameterised lookup reusing the one share source
                // read above; case 3 in turn resolves this combined store with its own share
                // source.
                return new ShareFlightTripCombinedStore((ShareFlightTripEffectHandler) koinScope9.get(kClassFactory6.keyOf(ShareFlightTripEffectHandler.class), null, DiParameters.of(new Object[]{shareSource2})), (ShareFlightTripStore) koinScope9.get(kClassFactory6.keyOf(ShareFlightTripStore.class), null, DiParameters.of(new Object[]{shareSource2})), tripCommandHandlers);
            case 9:
                KoinScope koinScope10 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder10 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory7 = DiPlatform.factory;
                // The family store needs only two scope dependencies and no caller value.
                return new ShareFlightWithFamilyStore((ProBannerInteractor) koinScope10.get(kClassFactory7.keyOf(ProBannerInteractor.class), null, null), (SubscriptionStore) koinScope10.get(kClassFactory7.keyOf(SubscriptionStore.class), null, null));
            case 10:
                KoinScope koinScope11 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder11 = (KoinParametersHolder) p2;
                // Resolves the guest repository; case 13 places this handler sixth in its handler
                // list.
                return new ShareFlightWithFamilyPromoteGuestCommandHandler((ShareFlightGuestRepository) koinScope11.get(DiPlatform.factory.keyOf(ShareFlightGuestRepository.class), null, null));
            case 11:
                KoinScope koinScope12 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder12 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory8 = DiPlatform.factory;
                // Two scope dependencies and no caller value; case 13 places this handler last in
                // its list.
                return new ShareFlightWithFamilyToggleSavedContactCommandHandler((SavedContactSource) koinScope12.get(kClassFactory8.keyOf(SavedContactSource.class), null, null), (ForwardingCollector) koinScope12.get(kClassFactory8.keyOf(ForwardingCollector.class), null, null));
            case 12:
                KoinScope koinScope13 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder13 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory9 = DiPlatform.factory;
                TypeDescriptor typeDescriptor7 = kClassFactory9.keyOf(SavedContact.class);
                SavedContact savedContact = (SavedContact) koinParametersHolder13.get(0, typeDescriptor7);
                // The caller supplies a SavedContact at index 0; case 14 resolves this type with
                // getSavedContact() of its params as that parameter.
                return new ShareFlightWithFamilyContactStore((LocalizedResources) koinScope13.get(kClassFactory9.keyOf(LocalizedResources.class), null, null), savedContact);
            case 13:
                KoinScope koinScope14 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder14 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory10 = DiPlatform.factory;
                TypeDescriptor typeDescriptor8 = kClassFactory10.keyOf(ShareFlightWithFamilyParams.class);
                // The params object read here is reused for the store lookup just below, for the
                // load-data handler inside the list and as the dispatcher's last argument.
                ShareFlightWithFamilyParams shareFlightWithFamilyParams = (ShareFlightWithFamilyParams) koinParametersHolder14.get(0, typeDescriptor8);
                // lookup with the params as parameter; the result is not used
                koinScope14.get(kClassFactory10.keyOf(ShareFamilyStore.class), null, DiParameters.of(new Object[]{shareFlightWithFamilyParams}));
                // Seven handlers in fixed order: subscribe to profile, load data, create app
                // subscriber, delete contact, rename contact, promote guest, toggle saved contact.
                // Only the load-data handler is resolved with the params, which case 17 reads at
                // index 0.
                List familyCommandHandlers = Arrays.asList(new ShareFlightWithFamilyCommandHandler[]{(ShareFlightWithFamilyCommandHandler) koinScope14.get(kClassFactory10.keyOf(ShareFlightWithFamilySubscribeToProfileCommandHandler.class), null, null), (ShareFlightWithFamilyCommandHandler) koinScope14.get(kClassFactory10.keyOf(ShareFlightWithFamilyLoadDataCommandHandler.class), null, DiParameters.of(new Object[]{shareFlightWithFamilyParams})), (ShareFlightWithFamilyCommandHandler) koinScope14.get(kClassFactory10.keyOf(ShareFlightWithFamilyCreateAppSubscriberCommandHandler.class), null, null), (ShareFlightWithFamilyCommandHandler) koinScope14.get(kClassFactory10.keyOf(ShareFlightWithFamilyDeleteContactCommandHandler.class), null, null), (ShareFlightWithFamilyCommandHandler) koinScope14.get(kClassFactory10.keyOf(ShareFlightWithFamilyRenameContactCommandHandler.class), null, null), (ShareFlightWithFamilyCommandHandler) koinScope14.get(kClassFactory10.keyOf(ShareFlightWithFamilyPromoteGuestCommandHandler.class), null, null), (ShareFlightWithFamilyCommandHandler) koinScope14.get(kClassFactory10.keyOf(ShareFlightWithFamilyToggleSavedContactCommandHandler.class), null, null)});
                // The params reach the dispatcher twice: directly as the last argument and,
                // through the list, inside the load-data handler.
                return new ShareFlightWithFamilyCommandDispatcher((ShareFamilyStore) koinScope14.get(kClassFactory10.keyOf(ShareFamilyStore.class), null, null), familyCommandHandlers, (ShareFlightWithFamilyContactStore) koinScope14.get(kClassFactory10.keyOf(ShareFlightWithFamilyContactStore.class), null, null), shareFlightWithFamilyParams);
            case 14:
                KoinScope koinScope15 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder15 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory11 = DiPlatform.factory;
                TypeDescriptor typeDescriptor9 = kClassFactory11.keyOf(ShareFlightWithFamilyParams.class);
                // Two values flow from the caller's params: the params object itself and the saved
                // contact it exposes through getSavedContact().
                ShareFlightWithFamilyParams shareFlightWithFamilyParams2 = (ShareFlightWithFamilyParams) koinParametersHolder15.get(0, typeDescriptor9);
                // lookups with parameters; their results are not used
                koinScope15.get(kClassFactory11.keyOf(ShareFlightWithFamilyContactStore.class), null, DiParameters.of(new Object[]{shareFlightWithFamilyParams2.getSavedContact()}));
                koinScope15.get(kClassFactory11.keyOf(ShareFlightWithFamilyCommandDispatcher.class), null, DiParameters.of(new Object[]{shareFlightWithFamilyParams2}));
                // Of the six arguments, five are scope lookups made without parameters, including
                // the contact store and dispatcher whose parameterised lookups come just above;
                // the sixth is the params object itself.
                return new ShareFlightWithFamilyStateStore((FlightDetailsState) koinScope15.get(kClassFactory11.keyOf(FlightDetailsState.class), null, null), (ShareFlightWithFamilyContactStore) koinScope15.get(kClassFactory11.keyOf(ShareFlightWithFamilyContactStore.class), null, null), (ShareFlightWithFamilyCommandDispatcher) koinScope15.get(kClassFactory11.keyOf(ShareFlightWithFamilyCommandDispatcher.class), null, null), shareFlightWithFamilyParams2, (ExternalAppLauncher) koinScope15.get(kClassFactory11.keyOf(ExternalAppLauncher.class), null, null), (ReadableMarker) koinScope15.get(kClassFactory11.keyOf(ReadableMarker.class), null, null));
            case 15:
                KoinScope koinScope16 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder16 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory12 = DiPlatform.factory;
                TypeDescriptor typeDescriptor10 = kClassFactory12.keyOf(ShareFlightWithFamilyParams.class);
                ShareFlightWithFamilyParams shareFlightWithFamilyParams3 = (ShareFlightWithFamilyParams) koinParametersHolder16.get(0, typeDescriptor10);
                // Builds on a coroutine scope derived from the DI scope, as cases 4 and 24 do, and
                // takes the caller's params as its last argument; case 13 resolves this type with
                // those params.
                return new ShareFamilyStore(Std.createCoroutineScope(koinScope16), (AppStartupTracker) koinScope16.get(kClassFactory12.keyOf(AppStartupTracker.class), null, null), (ShareFlightWithFamilyContactStore) koinScope16.get(kClassFactory12.keyOf(ShareFlightWithFamilyContactStore.class), null, null), shareFlightWithFamilyParams3);
            case 16:
                KoinScope koinScope17 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder17 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory13 = DiPlatform.factory;
                // Needs no caller value; the ReadableMarker type resolved here is also a
                // dependency of case 14.
                return new ShareFlightWithFamilySubscribeToProfileCommandHandler((ProfileSubscriptionRepository) koinScope17.get(kClassFactory13.keyOf(ProfileSubscriptionRepository.class), null, null), (ReadableMarker) koinScope17.get(kClassFactory13.keyOf(ReadableMarker.class), null, null));
            case 17:
                KoinScope koinScope18 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder18 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory14 = DiPlatform.factory;
                TypeDescriptor typeDescriptor11 = kClassFactory14.keyOf(ShareFlightWithFamilyParams.class);
                ShareFlightWithFamilyParams shareFlightWithFamilyParams4 = (ShareFlightWithFamilyParams) koinParametersHolder18.get(0, typeDescriptor11);
                // Reads the params at index 0, which case 13 supplies when it resolves this
                // handler for its list.
                return new ShareFlightWithFamilyLoadDataCommandHandler((ShareFlightWithFamilyDataRepository) koinScope18.get(kClassFactory14.keyOf(ShareFlightWithFamilyDataRepository.class), null, null), shareFlightWithFamilyParams4);
            case 18:
                KoinScope koinScope19 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder19 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory15 = DiPlatform.factory;
                // Needs two scope dependencies and no caller value; case 13 places this handler
                // third in its list.
                return new ShareFlightWithFamilyCreateAppSubscriberCommandHandler((AppSubscriberRepository) koinScope19.get(kClassFactory15.keyOf(AppSubscriberRepository.class), null, null), (AppSubscriberStore) koinScope19.get(kClassFactory15.keyOf(AppSubscriberStore.class), null, null));
            case 19:
                KoinScope koinScope20 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder20 = (KoinParametersHolder) p2;
                // The delete handler depends only on a DelegatingFlowCollector resolved from the
                // scope.
                return new ShareFlightWithFamilyDeleteContactCommandHandler((DelegatingFlowCollector) koinScope20.get(DiPlatform.factory.keyOf(DelegatingFlowCollector.class), null, null));
            case 20:
                KoinScope koinScope21 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder21 = (KoinParametersHolder) p2;
                // The rename handler depends only on a ContactRenameRepository resolved from the
                // scope.
                return new ShareFlightWithFamilyRenameContactCommandHandler((ContactRenameRepository) koinScope21.get(DiPlatform.factory.keyOf(ContactRenameRepository.class), null, null));
            case 21:
                TransformSource transformSource = (TransformSource) p1;
                // Case 21 builds nothing. Its second argument is a ScopedViewModelHolder rather
                // than a parameter holder, and the result is the value of that holder's stateLazy.
                // The first argument is cast to TransformSource and is otherwise unused.
                return (ScopedViewModelState) ((ScopedViewModelHolder) p2).holder.stateLazy.getValue();
            case 22:
                KoinScope koinScope22 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder23 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory16 = DiPlatform.factory;
                TypeDescriptor typeDescriptor12 = kClassFactory16.keyOf(ShareFlightSignUpArgs.class);
                // The sign-up args at index 0 feed both parameterised lookups below and also go to
                // the view model directly.
                ShareFlightSignUpArgs shareFlightSignUpArgs = (ShareFlightSignUpArgs) koinParametersHolder23.get(0, typeDescriptor12);
                // lookups with the args as parameter; their results are not used
                koinScope22.get(kClassFactory16.keyOf(SignInOptionsBuilder.class), null, DiParameters.of(new Object[]{shareFlightSignUpArgs}));
                koinScope22.get(kClassFactory16.keyOf(SignUpStoreUpdate.class), null, DiParameters.of(new Object[]{shareFlightSignUpArgs}));
                // The options builder is resolved again here without parameters, the combined
                // store of case 27 likewise, and an Android context is taken from the scope
                // through AndroidContextProvider.
                return new GoogleAuthViewModel((FlightDetailsState) koinScope22.get(kClassFactory16.keyOf(FlightDetailsState.class), null, null), (SignUpCombinedStore) koinScope22.get(kClassFactory16.keyOf(SignUpCombinedStore.class), null, null), (SignInOptionsBuilder) koinScope22.get(kClassFactory16.keyOf(SignInOptionsBuilder.class), null, null), AndroidContextProvider.androidContext(koinScope22), shareFlightSignUpArgs, (ExternalAppLauncher) koinScope22.get(kClassFactory16.keyOf(ExternalAppLauncher.class), null, null));
            case 23:
                KoinScope koinScope23 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder24 = (KoinParametersHolder) p2;
                TypeDescriptor typeDescriptor13 = DiPlatform.factory.keyOf(ShareFlightSignUpArgs.class);
                // Reads the args at index 0; cases 22, 24 and 27 all resolve this builder type.
                return new SignInOptionsBuilder((ShareFlightSignUpArgs) koinParametersHolder24.get(0, typeDescriptor13));
            case 24:
                KoinScope koinScope24 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder25 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory17 = DiPlatform.factory;
                TypeDescriptor typeDescriptor14 = kClassFactory17.keyOf(ShareFlightSignUpArgs.class);
                ShareFlightSignUpArgs shareFlightSignUpArgs2 = (ShareFlightSignUpArgs) koinParametersHolder25.get(0, typeDescriptor14);
                // Follows the shape of case 15: a derived coroutine scope, the startup tracker,
                // then the options builder and the caller's args.
                return new SignUpStoreUpdate(Std.createCoroutineScope(koinScope24), (AppStartupTracker) koinScope24.get(kClassFactory17.keyOf(AppStartupTracker.class), null, null), (SignInOptionsBuilder) koinScope24.get(kClassFactory17.keyOf(SignInOptionsBuilder.class), null, null), shareFlightSignUpArgs2);
            case 25:
                KoinScope koinScope25 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder26 = (KoinParametersHolder) p2;
                // Cases 25 and 26 each wrap a single use-case dependency into a command handler
                // that case 27 collects.
                return new SignUpLaunchGoogleFlowCommandHandler((GoogleSignInUseCase) koinScope25.get(DiPlatform.factory.keyOf(GoogleSignInUseCase.class), null, null));
            case 26:
                KoinScope koinScope26 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder27 = (KoinParametersHolder) p2;
                return new SignUpLaunchAppleFlowCommandHandler((AuthFlowWrapper) koinScope26.get(DiPlatform.factory.keyOf(AuthFlowWrapper.class), null, null));
            case 27:
                KoinScope koinScope27 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder28 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory18 = DiPlatform.factory;
                // A fixed-size list in array order, with the case 25 handler first and the case 26
                // handler second, both cast to CommandHandler.
                List signUpCommandHandlers = Arrays.asList(new CommandHandler[]{(CommandHandler) koinScope27.get(kClassFactory18.keyOf(SignUpLaunchGoogleFlowCommandHandler.class), null, null), (CommandHandler) koinScope27.get(kClassFactory18.keyOf(SignUpLaunchAppleFlowCommandHandler.class), null, null)});
                // Combines the options builder of case 23 and the store update of case 24, each
                // looked up without parameters, with the two handlers.
                return new SignUpCombinedStore((SignInOptionsBuilder) koinScope27.get(kClassFactory18.keyOf(SignInOptionsBuilder.class), null, null), (SignUpStoreUpdate) koinScope27.get(kClassFactory18.keyOf(SignUpStoreUpdate.class), null, null), signUpCommandHandlers);
            case 28:
                KoinScope koinScope28 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder29 = (KoinParametersHolder) p2;
                KClassFactory kClassFactory19 = DiPlatform.factory;
                // The view model resolves the store type that the default branch builds, alongside
                // its repository and the view-state and launcher dependencies also used by cases
                // 3, 14 and 22.
                return new SignUpFlowViewModel((FlightDetailsState) koinScope28.get(kClassFactory19.keyOf(FlightDetailsState.class), null, null), (SignUpAppleRepository) koinScope28.get(kClassFactory19.keyOf(SignUpAppleRepository.class), null, null), (SignUpAppleStore) koinScope28.get(kClassFactory19.keyOf(SignUpAppleStore.class), null, null), (ExternalAppLauncher) koinScope28.get(kClassFactory19.keyOf(ExternalAppLauncher.class), null, null));
            default:
                KoinScope koinScope29 = (KoinScope) p1;
                KoinParametersHolder koinParametersHolder30 = (KoinParametersHolder) p2;
                // Any id outside 0 to 28, negative ones included, lands here and yields a store
                // built with no dependencies; both arguments are still cast first.
                return new SignUpAppleStore();
        }
    }
}
