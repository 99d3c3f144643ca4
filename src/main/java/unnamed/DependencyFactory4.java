/*
 * Creates objects for many unrelated dependency definitions, choosing which one by the id fixed
 * when the factory is constructed. invoke receives a scope, used to look up other dependencies by
 * class, and a parameter holder carrying values supplied at the call site. Each branch resolves
 * what it needs and returns a new instance. Several branches read parameter 0 and forward it,
 * wrapped in a one-element array, to another lookup. The auth, auto-import, profile and baggage
 * definitions therefore form chains whose parameter types must line up. One branch also builds a
 * baggage price view state inline, grouping priced options by purchase channel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailSignInWithOutlookCommandHandler;
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailSubscribeToDataCommandHandler;
import ru.obletro.byair.features.edit_profile.sub_features.avatar_crop.store.commands.AvatarCropCropCommandHandler;

/**
 * Implementing Function2 lets one class serve as the creation function for every definition.
 * Instances differ only in factoryId.
 */
public final class DependencyFactory4 implements Function2 {
    /**
     * Picks the branch in invoke. Ids 0 to 28 each have their own case, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int factoryId;

    public DependencyFactory4(int i) {
        this.factoryId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to the scope and obj2 to the parameter holder, even where the
        // holder goes unused. Passing arguments of the wrong type therefore fails with
        // ClassCastException.
        switch (this.factoryId) {
            case 0:
                KoinScope koinScope = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) obj2;
                // Plain lookups pass null for both trailing arguments. Chained lookups pass a set
                // built by ParametersFactory.of in the last position instead.
                return new DeviceIdRepository((PermissionChecker) koinScope.get(TypeLookup.factory.classOf(PermissionChecker.class), null, null));
            case 1:
                KoinScope koinScope2 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder2 = (KoinParametersHolder) obj2;
                return new DeviceLocaleInfo((DeviceIdRepository) koinScope2.get(TypeLookup.factory.classOf(DeviceIdRepository.class), null, null), (LanguageCatalog) koinScope2.get(TypeLookup.factory.classOf(LanguageCatalog.class), null, null));
            case 2:
                KoinScope koinScope3 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder3 = (KoinParametersHolder) obj2;
                return new ServiceHolder(ScopeContexts.getContext(koinScope3), (RouteViewModel) koinScope3.get(TypeLookup.factory.classOf(RouteViewModel.class), null, null));
            case 3:
                KoinScope koinScope4 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder4 = (KoinParametersHolder) obj2;
                return new EmptyHolder();
            case 4:
                KoinScope koinScope5 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder5 = (KoinParametersHolder) obj2;
                return new MeasurementSystemProvider();
            case 5:
                KoinScope koinScope6 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder6 = (KoinParametersHolder) obj2;
                return new ProBannerViewModel((ProBannerInteractor) koinScope6.get(TypeLookup.factory.classOf(ProBannerInteractor.class), null, null));
            case 6:
                KoinScope koinScope7 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder7 = (KoinParametersHolder) obj2;
                return new EnvironmentStore();
            case 7:
                KoinScope koinScope8 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder8 = (KoinParametersHolder) obj2;
                // Parameter 0 must be AuthParameters. It is stored in the new AuthStore and is
                // also forwarded to the AutoImportListener lookup below.
                AuthParameters authParameters = (AuthParameters) koinParametersHolder8.getAt(0, TypeLookup.factory.classOf(AuthParameters.class));
                Object[] objArr = {authParameters};
                FlightDetailsState flightDetailsState = (FlightDetailsState) koinScope8.get(TypeLookup.factory.classOf(FlightDetailsState.class), null, null);
                AuthCache authCache = (AuthCache) koinScope8.get(TypeLookup.factory.classOf(AuthCache.class), null, null);
                // This is the only lookup in this branch that receives call-site parameters. The
                // listener's builder reads AuthParameters at index 0, so this must be the first
                // and only element.
                AutoImportListener autoImportListener = (AutoImportListener) koinScope8.get(TypeLookup.factory.classOf(AutoImportListener.class), null, ParametersFactory.of(objArr));
                ExternalAppLauncher externalAppLauncher = (ExternalAppLauncher) koinScope8.get(TypeLookup.factory.classOf(ExternalAppLauncher.class), null, null);
                ContactPicker contactPicker = (ContactPicker) koinScope8.get(TypeLookup.factory.classOf(ContactPicker.class), null, null);
                return new AuthStore(flightDetailsState, authParameters, authCache, autoImportListener, externalAppLauncher, contactPicker, (EmailImportSettings) koinScope8.get(TypeLookup.factory.classOf(EmailImportSettings.class), null, null));
            case 8:
                KoinScope koinScope9 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder9 = (KoinParametersHolder) obj2;
                return new AuthCache((LocalizedResources) koinScope9.get(TypeLookup.factory.classOf(LocalizedResources.class), null, null));
            case 9:
                KoinScope koinScope10 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder10 = (KoinParametersHolder) obj2;
                // Of the parameters, only the session reaches the store. The coroutine scope
                // passed with it is derived from this scope.
                AuthParameters authParameters2 = (AuthParameters) koinParametersHolder10.getAt(0, TypeLookup.factory.classOf(AuthParameters.class));
                return new AutoImportEmailStore(ScopeCoroutines.toCoroutineScope(koinScope10), (AppStartupTracker) koinScope10.get(TypeLookup.factory.classOf(AppStartupTracker.class), null, null), (AuthCache) koinScope10.get(TypeLookup.factory.classOf(AuthCache.class), null, null), (LocalizedResources) koinScope10.get(TypeLookup.factory.classOf(LocalizedResources.class), null, null), authParameters2.getSession());
            case 10:
                KoinScope koinScope11 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder11 = (KoinParametersHolder) obj2;
                // The four collaborators are passed positionally, so their order must match the
                // handler's constructor.
                return new AutoImportFlightsViaEmailSubscribeToDataCommandHandler((ProfileSubscriptionRepository) koinScope11.get(TypeLookup.factory.classOf(ProfileSubscriptionRepository.class), null, null), (EmailSubscriptionStore) koinScope11.get(TypeLookup.factory.classOf(EmailSubscriptionStore.class), null, null), (ExperimentStore) koinScope11.get(TypeLookup.factory.classOf(ExperimentStore.class), null, null), (EmailImportSettings) koinScope11.get(TypeLookup.factory.classOf(EmailImportSettings.class), null, null));
            case 11:
                KoinScope koinScope12 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder12 = (KoinParametersHolder) obj2;
                return new AutoImportFlightsViaEmailSignInWithOutlookCommandHandler((ScopedAuthRepository) koinScope12.get(TypeLookup.factory.classOf(ScopedAuthRepository.class), null, null));
            case 12:
                KoinScope koinScope13 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder13 = (KoinParametersHolder) obj2;
                AuthParameters authParameters3 = (AuthParameters) koinParametersHolder13.getAt(0, TypeLookup.factory.classOf(AuthParameters.class));
                // The handler list has a fixed order: the subscribe-to-data handler first, then
                // the Outlook sign-in handler. These are the same classes that cases 10 and 11
                // construct.
                List listOf = Arrays.asList(new CommandHandler[]{(CommandHandler) koinScope13.get(TypeLookup.factory.classOf(AutoImportFlightsViaEmailSubscribeToDataCommandHandler.class), null, null), (CommandHandler) koinScope13.get(TypeLookup.factory.classOf(AutoImportFlightsViaEmailSignInWithOutlookCommandHandler.class), null, null)});
                Object[] objArr2 = {authParameters3};
                // The same AuthParameters are forwarded to the AutoImportEmailStore lookup. Case
                // 9, which builds that type, reads AuthParameters at index 0.
                return new AutoImportListener((AuthCache) koinScope13.get(TypeLookup.factory.classOf(AuthCache.class), null, null), (AutoImportEmailStore) koinScope13.get(TypeLookup.factory.classOf(AutoImportEmailStore.class), null, ParametersFactory.of(objArr2)), listOf);
            case 13:
                KoinScope koinScope14 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder14 = (KoinParametersHolder) obj2;
                // The pair from index 0 is used twice: it is forwarded to the ProfileContent
                // lookup and also handed straight to the view model.
                ParcelableStringPair parcelableStringPair = (ParcelableStringPair) koinParametersHolder14.getAt(0, TypeLookup.factory.classOf(ParcelableStringPair.class));
                Object[] objArr3 = {parcelableStringPair};
                ProfileContent profileContent = (ProfileContent) koinScope14.get(TypeLookup.factory.classOf(ProfileContent.class), null, ParametersFactory.of(objArr3));
                FlightDetailsState flightDetailsState2 = (FlightDetailsState) koinScope14.get(TypeLookup.factory.classOf(FlightDetailsState.class), null, null);
                // The flight details state and profile content are resolved before the view model
                // is built. The data source is resolved inline while the arguments are evaluated.
                return new ProfileViewModel(flightDetailsState2, (ProfileDataSource) koinScope14.get(TypeLookup.factory.classOf(ProfileDataSource.class), null, null), profileContent, parcelableStringPair);
            case 14:
                KoinScope koinScope15 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder15 = (KoinParametersHolder) obj2;
                return new ProfileDataSource();
            case 15:
                KoinScope koinScope16 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder16 = (KoinParametersHolder) obj2;
                ParcelableStringPair parcelableStringPair3 = (ParcelableStringPair) koinParametersHolder16.getAt(0, TypeLookup.factory.classOf(ParcelableStringPair.class));
                // Of the pair, only its secondary value reaches ProfileSource.
                return new ProfileSource((ProfileDataSource) koinScope16.get(TypeLookup.factory.classOf(ProfileDataSource.class), null, null), parcelableStringPair3.getSecondaryValue());
            case 16:
                KoinScope koinScope17 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder17 = (KoinParametersHolder) obj2;
                return new AvatarCropCropCommandHandler((BitmapProcessor) koinScope17.get(TypeLookup.factory.classOf(BitmapProcessor.class), null, null));
            case 17:
                KoinScope koinScope18 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder18 = (KoinParametersHolder) obj2;
                ParcelableStringPair parcelableStringPair2 = (ParcelableStringPair) koinParametersHolder18.getAt(0, TypeLookup.factory.classOf(ParcelableStringPair.class));
                Object[] objArr4 = {parcelableStringPair2};
                // The avatar crop handler is the only command handler given to ProfileContent,
                // wrapped in a single-element list.
                List listOf2 = Collections.singletonList(koinScope18.get(TypeLookup.factory.classOf(AvatarCropCropCommandHandler.class), null, null));
                // The pair is forwarded because the ProfileSource builder in case 15 reads a
                // ParcelableStringPair at index 0.
                ProfileSource profileSource = (ProfileSource) koinScope18.get(TypeLookup.factory.classOf(ProfileSource.class), null, ParametersFactory.of(objArr4));
                ProfileDataSource profileDataSource = (ProfileDataSource) koinScope18.get(TypeLookup.factory.classOf(ProfileDataSource.class), null, null);
                return new ProfileContent(profileDataSource, profileSource, parcelableStringPair2, listOf2);
            case 18:
                KoinScope koinScope19 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder19 = (KoinParametersHolder) obj2;
                // Bundles the item list from parameter 0 with localized resources and formatters.
                // Case 19 uses the first field for items, the second for strings and the third for
                // formatting.
                return new TripleHolder2((ParcelableItemList) koinParametersHolder19.getAt(0, TypeLookup.factory.classOf(ParcelableItemList.class)), (LocalizedResources) koinScope19.get(TypeLookup.factory.classOf(LocalizedResources.class), null, null), (FormatBundle) koinScope19.get(TypeLookup.factory.classOf(FormatBundle.class), null, null));
            case 19:
                KoinScope koinScope20 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder20 = (KoinParametersHolder) obj2;
                // The item list is not used directly here. It is forwarded so that the
                // TripleHolder2 lookup builds its bundle from the same list.
                Object[] objArr5 = {(ParcelableItemList) koinParametersHolder20.getAt(0, TypeLookup.factory.classOf(ParcelableItemList.class))};
                FlightDetailsState flightDetailsState3 = (FlightDetailsState) koinScope20.get(TypeLookup.factory.classOf(FlightDetailsState.class), null, null);
                TripleHolder2 tripleHolder2 = (TripleHolder2) koinScope20.get(TypeLookup.factory.classOf(TripleHolder2.class), null, ParametersFactory.of(objArr5));
                // Starts a baggage price view with a fixed title and one section per purchase
                // channel. A channel with no priced option gets no section.
                StringResource stringResource = new StringResource(com.norraren.android.R.string.baggage_price_title);
                List items = tripleHolder2.first.getItems();
                EnumEntriesList enumEntriesList = PurchaseChannel.getEntries();
                StringResource stringResource2 = stringResource;
                ArrayList arrayList = new ArrayList();
                // Channels are visited in enum declaration order, so the sections appear in that
                // order.
                for (PurchaseChannel purchaseChannel : (Iterable<PurchaseChannel>) enumEntriesList) {
                    ArrayList filterBy = BaggageUtils.filterBy(items, purchaseChannel);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it7 = filterBy.iterator();
                    while (it7.hasNext()) {
                        BaggagePurchaseOptionInfo baggagePurchaseOptionInfo = (BaggagePurchaseOptionInfo) it7.next();
                        FormatBundle formatBundle = tripleHolder2.third;
                        PriceInfo priceInfo = baggagePurchaseOptionInfo.getPrice();
                        BaggagePriceItem baggagePriceItem = null;
                        // An option without a price yields no row. A missing weight only makes the
                        // weight label null.
                        if (priceInfo != null) {
                            Number weightKg = baggagePurchaseOptionInfo.getWeightKg();
                            // The weight is formatted as a float, so a fractional weight such as
                            // 7.5 keeps its decimal part.
                            String formatNumber = weightKg != null ? formatBundle.numberFormatter.formatNumber(weightKg.floatValue()) : null;
                            // The quantity is converted with String.valueOf and inserted into the
                            // place-count text, so a quantity of 2 becomes the argument "2".
                            String string2 = tripleHolder2.second.getString2(com.norraren.android.R.string.baggage_place_title_arg, String.valueOf(baggagePurchaseOptionInfo.getQuantity()));
                            String formatPrice = ComposableB.formatPrice(priceInfo, formatBundle);
                            baggagePriceItem = new BaggagePriceItem(formatNumber, string2, formatPrice);
                        }
                        if (baggagePriceItem != null) {
                            arrayList2.add(baggagePriceItem);
                        }
                    }
                    // An empty row list becomes null, so a channel whose options all lack a price
                    // adds no section.
                    if (arrayList2.isEmpty()) {
                        arrayList2 = null;
                    }
                    PriceSection priceSection;
                    if (arrayList2 == null) {
                        priceSection = null;
                    } else {
                        // Ordinal 0 maps to Online and ordinal 1 to Airport. Any further channel
                        // constant would throw NoWhenBranchMatchedException, so this mapping must
                        // grow whenever the enum does.
                        int ordinal = purchaseChannel.ordinal();
                        PriceSectionType priceSectionType;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            priceSectionType = PriceSectionType.Airport;
                        } else {
                            priceSectionType = PriceSectionType.Online;
                        }
                        priceSection = new PriceSection(priceSectionType, arrayList2);
                    }
                    if (priceSection != null) {
                        arrayList.add(priceSection);
                    }
                }
                // The finished view state is returned together with the flight details state
                // resolved at the start of this branch.
                return new NavigationSpec(new BaggagePriceDetailsViewState(stringResource2, arrayList), flightDetailsState3);
            case 20:
                KoinScope koinScope21 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder21 = (KoinParametersHolder) obj2;
                return new PermissionGate((PermissionChecker) koinScope21.get(TypeLookup.factory.classOf(PermissionChecker.class), null, null));
            case 21:
                KoinScope koinScope22 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder22 = (KoinParametersHolder) obj2;
                return new ProfileRepository2((PermissionGate) koinScope22.get(TypeLookup.factory.classOf(PermissionGate.class), null, null));
            case 22:
                KoinScope koinScope23 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder23 = (KoinParametersHolder) obj2;
                return new EntitlementRepository((EntitlementFetcher) koinScope23.get(TypeLookup.factory.classOf(EntitlementFetcher.class), null, null));
            case 23:
                KoinScope koinScope24 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder24 = (KoinParametersHolder) obj2;
                // This branch resolves the same three inputs as case 24, the context plus two
                // repositories, but builds a different type.
                return new NotificationPermissionChecker2(ScopeContexts.getContext(koinScope24), (ProfileRepository2) koinScope24.get(TypeLookup.factory.classOf(ProfileRepository2.class), null, null), (EntitlementRepository) koinScope24.get(TypeLookup.factory.classOf(EntitlementRepository.class), null, null));
            case 24:
                KoinScope koinScope25 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder25 = (KoinParametersHolder) obj2;
                return new NotificationSettingsStore(ScopeContexts.getContext(koinScope25), (ProfileRepository2) koinScope25.get(TypeLookup.factory.classOf(ProfileRepository2.class), null, null), (EntitlementRepository) koinScope25.get(TypeLookup.factory.classOf(EntitlementRepository.class), null, null));
            case 25:
                KoinScope koinScope26 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder26 = (KoinParametersHolder) obj2;
                return new WidgetWorkerAction((PermissionGate) koinScope26.get(TypeLookup.factory.classOf(PermissionGate.class), null, null), 0);
            case 26:
                KoinScope koinScope27 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder27 = (KoinParametersHolder) obj2;
                return new ListSourceWrapper((ListSource) koinScope27.get(TypeLookup.factory.classOf(ListSource.class), null, null));
            case 27:
                KoinScope koinScope28 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder28 = (KoinParametersHolder) obj2;
                return new SafeSuspendCall((ListSource) koinScope28.get(TypeLookup.factory.classOf(ListSource.class), null, null));
            case 28:
                KoinScope koinScope29 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder29 = (KoinParametersHolder) obj2;
                return new ExportedCalendarEventsStore((PermissionChecker) koinScope29.get(TypeLookup.factory.classOf(PermissionChecker.class), null, null));
            // Serves id 29 and any other id that no case above matches.
            default:
                KoinScope koinScope30 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder30 = (KoinParametersHolder) obj2;
                return new CallExecutor((ListSource) koinScope30.get(TypeLookup.factory.classOf(ListSource.class), null, null));
        }
    }
}
