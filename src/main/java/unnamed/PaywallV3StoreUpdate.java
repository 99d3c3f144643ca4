/*
 * Turns paywall user actions and asynchronous results into state, one-off events, posted effects
 * and commands, and keeps the paywall's working data in mutable fields. onAction dispatches on the
 * action's runtime type. Results from price loading and purchasing update the fields, and most
 * branches then call publishState. publishState rebuilds the whole screen item list from those
 * fields and writes it to sink.state. The flow begins when InitAction stores specialOfferId and
 * executes LoadPrices, whose outcome comes back as a PricesLoadedResult. publishState and
 * startPurchase both do nothing until a successful load has set packages.
 */
package unnamed;

import com.norraren.android.R;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import ru.obletro.byair.features.paywall.store.commands.PaywallV3StoreCommand;
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartPurchaseFlowDelegate;

/**
 * Every field below is read by publishState, so any change to them shows up only when a branch
 * calls publishState afterwards.
 */
public final class PaywallV3StoreUpdate extends BaseStore {
    public final PaywallDependencies dependencies;
    public final TypedParcelable analytics;
    /**
     * Stays null until the first successful price load. While it is null, publishState leaves
     * sink.state alone and startPurchase does nothing.
     */
    public AvailablePackagesState packages;
    /**
     * Holds the normalized value from InitAction and is passed to every LoadPrices command. When
     * it is non-null, the offer outcomes of a price load post extra effects.
     */
    public String specialOfferId;
    /**
     * Used as the lookup key for findPackage, so it decides which plan is marked selected and
     * which package a purchase uses. A ReferralCodeAction sets it. A price load replaces it when
     * it does not match any newly loaded package.
     */
    public String referralCode;
    /**
     * Set true by a NoOpHandler result and reset to false on a purchase error. It switches both
     * action buttons from the primary style to the alternate style.
     */
    public boolean alternateStyle;
    /**
     * Set once a PurchaseFinished outcome arrives and never cleared here. It is forwarded into
     * PaymentItemsData.
     */
    public boolean isExiting;
    /**
     * Replaced from each successful price load and iterated by publishState to build the review
     * items.
     */
    public List reviews;
    /**
     * Copied from the loaded packages. When true, publishState adds a second confirm button.
     */
    public boolean isRussianPayment;
    public boolean showFooter;
    /**
     * Cleared on every successful price load and set again only by a PromoResult. It is passed to
     * the header item and may be null.
     */
    public String promoCode;

    public PaywallV3StoreUpdate(CoroutineScopeHolder scope, AppStartupTracker tracker, PaywallDependencies dependencies, TypedParcelable analytics) {
        super(scope, tracker);
        this.dependencies = dependencies;
        this.analytics = analytics;
        // Starts as EmptyItems.INSTANCE instead of null, so the field always holds a list.
        reviews = EmptyItems.INSTANCE;
    }

    @Override
    public final void onAction(CommandSink sink, Object action) {
        StoreAction typedAction = (StoreAction) action;
        if (typedAction instanceof UserAction) {
            UserAction handler = (UserAction) typedAction;
            // Posts a loading effect and emits the current specialOfferId, which is still null if
            // no InitAction has arrived yet.
            if (handler instanceof PlaceholderHandler) {
                postEffect(new LoadingState(1));
                sink.emit(new SpecialOfferEvent(specialOfferId));
            } else if (handler instanceof ReferralCodeAction) {
                // The new key is stored before publishState so the rebuilt list marks the matching
                // plan as selected. The period effect is posted only when a package matches the
                // key, and nothing else happens after that.
                referralCode = ((ReferralCodeAction) handler).getValue();
                publishState(sink);
                AvailablePackagesState pkgState = packages;
                if (pkgState != null) {
                    PackageEntry entry = pkgState.findPackage(referralCode);
                    if (entry != null) {
                        SubscriptionPeriod period = entry.period;
                        postEffect(new StoreEffect(period, 25));
                        return;
                    }
                }
            } else if (handler instanceof PurchaseAction) {
                // PurchaseAction and EmptyTransformer both start the purchase. They differ only in
                // the showFeatures flag that is passed on to StartPaymentFlow.
                startPurchase(sink, true);
            } else if (handler instanceof EmptyTransformer) {
                startPurchase(sink, false);
            } else if (handler instanceof ShowFeaturesAction) {
                sink.emit(new ShowFeaturesEvent());
            } else if (handler instanceof SelectOfferAction) {
                // Looks for the first feature whose type equals the requested kind and emits its
                // index. If nothing matches, index 0 is used. For example, with features [A, B,
                // C], kind C gives index 2, and kind D ends the loop with -1, which becomes 0. An
                // empty list also emits index 0.
                AvailablePackagesState pkgState = packages;
                if (pkgState != null) {
                    List features = pkgState.features;
                    if (features != null) {
                        SelectOfferAction selectAction = (SelectOfferAction) handler;
                        Iterator iterator = features.iterator();
                        int i = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                i = -1;
                                break;
                            }
                            AvailablePackageSlideInfo feature = (AvailablePackageSlideInfo) iterator.next();
                            if (feature.type == selectAction.getKind()) {
                                break;
                            }
                            i++;
                        }
                        int selectedIndex = i < 0 ? 0 : i;
                        sink.emit(new FeatureFocusEvent(features, selectedIndex));
                    }
                }
            } else if (handler instanceof RouteActionPair) {
                 // Sets the state to idle before executing LoadPrices again with the same
                 // specialOfferId. The screen stays idle until the new PricesLoadedResult arrives
                 // and the state is republished or replaced.
                 ObservableContract currentState = (ObservableContract) sink.state;
                 PaywallDependencies deps = dependencies;
                 deps.getClass();
                 sink.state = IdleObservable.INSTANCE;
                 sink.execute(new PaywallV3StoreCommand.LoadPrices(specialOfferId));
            } else if (handler instanceof PredicateSwitchHolder) {
                // The boolean carried by the action is forwarded unchanged as a FlagEvent.
                boolean value = ((PredicateSwitchHolder) handler).getValue();
                sink.emit(new FlagEvent(value));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (typedAction instanceof ResultAction) {
            ResultAction resultAction = (ResultAction) typedAction;
            if (resultAction instanceof PricesLoadedResult) {
                PricesLoadedResult result = (PricesLoadedResult) resultAction;
                AttachResult attach = result.result;
                // A failed load replaces the state with a generic error view, emits the error and
                // posts an effect that carries it. No field is changed, so if an earlier load had
                // set packages, a later publishState call rebuilds the plan list over this error
                // state.
                if (attach instanceof ErrorResult) {
                    Throwable throwable = ((ErrorResult) attach).error;
                    DebugLog.log("PaywallV3StoreUpdate. handlePricesLoaded. error=" + throwable);
                    ObservableContract currentState = (ObservableContract) sink.state;
                    PaywallDependencies deps = dependencies;
                    deps.getClass();
                    StringResource titleRes = new StringResource(R.string.error_common_title);
                    StringResource messageRes = new StringResource(R.string.error_common_text);
                    StringResource labelRes = new StringResource(R.string.error_common_action);
                    AppButtonState primaryButton = new AppButtonState(labelRes, 0, null, 6);
                    ErrorViewContent errorContent = new ErrorViewContent(titleRes, messageRes, primaryButton);
                    sink.state = new ErrorState(errorContent);
                    sink.emit(new ErrorEvent(throwable));
                    postEffect(new StoreEffect(throwable, 24));
                } else if (attach instanceof SuccessResult) {
                    DebugLog.log("PaywallV3StoreUpdate. handlePricesLoaded. ok");
                    // Keeps the current key only if it names a package in the newly loaded list,
                    // and otherwise takes the key supplied by the result. For example, if the key
                    // is "X" and the new packages have no match for it, result.referralCode
                    // replaces it. The check reads the new value directly, so it does not depend
                    // on the packages field being updated first.
                    if (referralCode == null || ((AvailablePackagesState) ((SuccessResult) attach).value).findPackage(referralCode) == null) {
                        referralCode = result.referralCode;
                    }
                    showFooter = result.showFooter;
                    AvailablePackagesState loadedPackages = (AvailablePackagesState) ((SuccessResult) attach).value;
                    packages = loadedPackages;
                    reviews = result.reviews;
                    // The offer is read here and dereferenced further down through getTimer, so a
                    // successful load must carry a non-null offer.
                    boolean isRussianPayment = loadedPackages.russianPayment;
                    OfferInfo offerInfo = loadedPackages.offer;
                    this.isRussianPayment = isRussianPayment;
                    // Any earlier promo value is dropped on every reload and only comes back
                    // through a later PromoResult.
                    promoCode = null;
                    // The state is published before the timer command and the offer events, so
                    // anything reacting to those events already sees the new plan list.
                    publishState(sink);
                    PackageFilter.Timer timer = offerInfo.getTimer();
                    // The affiliate timer starts only when the offer has a timer and that timer
                    // has a non-null expiry.
                    ZonedDateTime expiry = timer != null ? timer.expiry() : null;
                    if (expiry != null) {
                        sink.execute(new PaywallV3StoreCommand.StartAffiliateTimer(expiry));
                    }
                    // Emits an invalid-code effect and an EmptyFeature. The state published above
                    // stays in place.
                    if (offerInfo instanceof NullCallbacks) {
                        postEffect(new StoreEffect("Invalid referral code"));
                        sink.emit(new EmptyFeature());
                    } else if (offerInfo instanceof SpecialOfferUnavailable) {
                        // The unavailable-offer effect is posted only when a specialOfferId was
                        // requested, but both events are emitted either way, ending with
                        // OfferReadyEvent.
                        if (specialOfferId != null) {
                            postEffect(new StoreEffect("Special offer unavailable"));
                        }
                        sink.emit(new OfferUnavailableEvent());
                        sink.emit(new OfferReadyEvent());
                    } else if (offerInfo instanceof AvailableOffer) {
                        // A loading effect is posted only when a specialOfferId was requested.
                        // OfferReadyEvent is always emitted.
                        if (specialOfferId != null) {
                            postEffect(new LoadingState(2));
                        }
                        sink.emit(new OfferReadyEvent());
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (resultAction instanceof NoneEvent) {
                // The NoneEvent result always emits a FlagEvent with the value true.
                sink.emit(new FlagEvent(true));
            } else if (resultAction instanceof NoOpHandler) {
                // Switches both buttons to the alternate style and republishes at once.
                alternateStyle = true;
                publishState(sink);
            } else if (resultAction instanceof RouteResult) {
                RouteResult paymentResult = (RouteResult) resultAction;
                AttachResult result = paymentResult.getSource();
                if (result instanceof ErrorResult) {
                    Throwable throwable = ((ErrorResult) result).error;
                    // An error that asks for the alternative flow is forwarded with its value and
                    // leaves the state unchanged. Any other error restores the primary style,
                    // posts an effect with the target period and the error, republishes, and then
                    // emits the error.
                    if (throwable instanceof StartPurchaseFlowDelegate.Error.StartAlternativeFlow) {
                        String alt = ((StartPurchaseFlowDelegate.Error.StartAlternativeFlow) throwable).getValue();
                        sink.emit(new AlternativeFlowEvent(alt));
                    } else {
                        alternateStyle = false;
                        SubscriptionPeriod period = paymentResult.getTarget().period;
                        postEffect(new PropertiesEvent(period, throwable));
                        publishState(sink);
                        sink.emit(new PurchaseErrorEvent(throwable));
                    }
                } else if (result instanceof SuccessResult) {
                    PurchaseOutcome purchaseResult = (PurchaseOutcome) ((SuccessResult) result).value;
                    // A DefaultStub outcome only dispatches analytics and does not republish. The
                    // special and referral flags come from the current packages' offer, so both
                    // are false when packages is null or the offer is not an AvailableOffer.
                    if (purchaseResult instanceof DefaultStub) {
                        PackageEntry entry = paymentResult.getTarget();
                        AvailablePackagesState pkgState = packages;
                        Object offerInfo = pkgState != null ? pkgState.offer : null;
                        SubscriptionPeriod period = entry.period;
                        // Only a FreeTrialOffer on the purchased package counts as a trial.
                        // Discount and custom offers report false.
                        boolean hasTrial = entry.offerType instanceof FreeTrialOffer;
                        boolean hasSpecial = offerInfo instanceof AvailableOffer && ((AvailableOffer) offerInfo).special != null;
                        boolean hasReferral = offerInfo instanceof AvailableOffer && ((AvailableOffer) offerInfo).referral != null;
                        TypedParcelable eventSource = analytics;
                        PropertiesEvent event = new PropertiesEvent(period, hasTrial, hasSpecial, hasReferral, eventSource);
                        dispatchEvents(new AnalyticsEventWrapper(event, LoginProvider.All));
                    } else if (purchaseResult instanceof PurchaseFinished) {
                        // isExiting is set and published before the delayed exit command, so the
                        // state carries the exiting flag while the 3000 delay runs.
                        isExiting = true;
                        publishState(sink);
                        sink.execute(new PaywallV3StoreCommand.ExitWithDelay(3000L));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (resultAction instanceof PromoResult) {
                // The promo value goes into the header on the next rebuild, which happens right
                // away.
                promoCode = ((PromoResult) resultAction).getValue();
                publishState(sink);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (typedAction instanceof ExternalEventAction) {
            // Only an UnavailableOffer value starts a purchase, with showFeatures false. Any other
            // external value is ignored.
            if (((ExternalEventAction) typedAction).getValue() instanceof UnavailableOffer) {
                startPurchase(sink, false);
            }
        } else if (typedAction instanceof InitAction) {
            // The incoming value goes through ReferralCodeNormalizer, is stored as specialOfferId,
            // and starts the first price load.
            String normalized = ReferralCodeNormalizer.normalize(((InitAction) typedAction).getValue());
            specialOfferId = normalized;
            sink.execute(new PaywallV3StoreCommand.LoadPrices(specialOfferId));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Does nothing when packages is null or when referralCode matches no package. Otherwise it
     * posts an effect with the matched period and executes StartPaymentFlow with that entry and
     * the flag. No state is published.
     */
    public final void startPurchase(CommandSink sink, boolean showFeatures) {
        AvailablePackagesState pkgState = packages;
        if (pkgState != null) {
            PackageEntry entry = pkgState.findPackage(referralCode);
            if (entry != null) {
                postEffect(new StoreEffect(entry.period, 22));
                sink.execute(new PaywallV3StoreCommand.StartPaymentFlow(entry, showFeatures));
            }
        }
    }

    /**
     * Returns without touching sink.state while packages is null. Otherwise it copies every field
     * into locals and builds the list in a fixed order: header block, plan cards, features title
     * and benefits, rating, reviews, description, action block, optional footer and a closing
     * spacer. It finishes by replacing sink.state.
     */
    public final void publishState(CommandSink sink) {
        AvailablePackagesState pkgs = packages;
        if (pkgs != null) {
            List packageList = pkgs.packages;
            OfferInfo offer = pkgs.offer;
            String selectedCode = referralCode;
            boolean useAlternate = alternateStyle;
            boolean exiting = isExiting;
            List reviewList = reviews;
            boolean russian = isRussianPayment;
            boolean showFooterFlag = showFooter;
            String promo = promoCode;
            PaywallDependencies deps = dependencies;
            LocalizedResources localization = deps.resources;
            ItemListBuilder itemList = kotlin.collections.a.b();

            // Dereferences the offer, so it must be non-null. The referral info and the timer are
            // both optional.
            PackageFilter.ReferralInfo refInfo = offer.getReferral();
            PackageFilter.Timer timerInfo = offer.getTimer();

            itemList.add(new Spacer(20));

            DepartureStatus titleContent;
            // The title is chosen in this order: a timer's referrer text first, then the referral
            // title built from referrer and code, then the default main title. So a timer wins
            // even when referral info is also present.
            if (timerInfo != null) {
                titleContent = new StringSource(timerInfo.referrer());
            } else if (refInfo != null) {
                String referrer = refInfo.referrer();
                CurrencyFormatter formatter = deps.pricing.currency;
                String code = refInfo.code();
                // numeric codes are shown in their formatted form
                Integer number = StringsKt.toIntOrNull(code);
                // Only codes that parse as an int are reformatted. "1234" becomes 1234 and is
                // replaced when the formatter returns non-null, while "AB12" gives null and is
                // shown as it is. A null result from the formatter also keeps the raw code.
                if (number != null) {
                    String formattedCode = formatter.getFormattedPromoCode(number.intValue());
                    if (formattedCode != null) {
                        code = formattedCode;
                    }
                }
                String fullText = localization.getString(R.string.subscription_purchase_referral_title, referrer, code);
                titleContent = new StringSource(fullText);
            } else {
                titleContent = new StringResource(R.string.subscription_purchase_main_title);
            }

            // The promo value may be null here, which happens after every reload until a
            // PromoResult arrives.
            itemList.add(new Header(titleContent, promo));
            itemList.add(new Spacer(20));

            ItemListBuilder planList = kotlin.collections.a.b();
            String discountPrefix = "/";
            // index lags currentIndex by one. It becomes negative only if the int counter
            // overflows, and then the overflow check throws.
            int index = 0;
            for (Object pkgEntry : packageList) {
                int currentIndex = index + 1;
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                PackageEntry entry = (PackageEntry) pkgEntry;
                StringBuilder periodSuffix = new StringBuilder();
                SubscriptionPeriod period = entry.period;
                OfferType offerType = entry.offerType;
                // Every period except Lifetime gets the "/" prefix. A monthly plan shows "/"
                // followed by formatPeriod(Monthly), and a lifetime plan shows the formatted
                // period alone.
                if (period != SubscriptionPeriod.Lifetime) {
                    periodSuffix.append(discountPrefix);
                }
                String periodDisplay = periodSuffix.append(deps.formatPeriod(period)).toString();

                StringSource headerContent;
                // Only free-trial and discount offers get a header label, built from
                // formatPriceLabel of the entry. Plain and custom offers leave it null.
                if (offerType instanceof NoOffer) {
                    headerContent = null;
                } else if (offerType instanceof FreeTrialOffer) {
                    String formatted = deps.formatPriceLabel(entry);
                    headerContent = new StringSource(formatted);
                } else if (offerType instanceof DiscountOffer) {
                    String formatted = deps.formatPriceLabel(entry);
                    headerContent = new StringSource(formatted);
                } else if (offerType instanceof CustomOffer) {
                    headerContent = null;
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                DepartureStatus priceContent;
                // With no offer, the price text is the name of the first package with the same
                // period. That is this entry unless an earlier entry shares the period. A null
                // name becomes an empty string.
                if (offerType instanceof NoOffer) {
                    Object matchedPackage = null;
                    for (Object candidate : packageList) {
                        PackageEntry candidateEntry = (PackageEntry) candidate;
                        if (candidateEntry.period == period) {
                            matchedPackage = candidate;
                            break;
                        }
                    }
                    PackageEntry resolvedEntry = (PackageEntry) matchedPackage;
                    String entryName;
                    if (resolvedEntry == null || (entryName = resolvedEntry.name) == null) {
                        entryName = "";
                    }
                    priceContent = new StringSource(entryName);
                } else if (offerType instanceof FreeTrialOffer) {
                    // A free trial shows a fixed "free" resource instead of an amount.
                    priceContent = new StringResource(R.string.common_free);
                } else if (offerType instanceof DiscountOffer) {
                    DiscountOffer discount = (DiscountOffer) offerType;
                    String discountText = discount.getPriceText();
                    priceContent = new StringSource(discountText);
                } else if (offerType instanceof CustomOffer) {
                    CustomOffer custom = (CustomOffer) offerType;
                    String customTitle = custom.priceText;
                    priceContent = new StringSource(customTitle);
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                DepartureStatus contentState;
                // A plain plan shows the period text built above. The offer kinds put a duration
                // into the same offer-period template. For example, a 7-day trial inserts the
                // plural days string for 7, while discount and custom offers insert formatAmount
                // of their duration.
                if (offerType instanceof NoOffer) {
                    contentState = new StringSource(periodDisplay);
                } else if (offerType instanceof FreeTrialOffer) {
                    int trialDays = ((FreeTrialOffer) offerType).days;
                    String daysText = localization.getPluralString(R.plurals.plural_days, trialDays, new Object[]{trialDays});
                    String fullText = localization.getString(R.string.subscription_purchase_offer_period, daysText);
                    contentState = new StringSource(fullText);
                } else if (offerType instanceof DiscountOffer) {
                    String formattedPrice = deps.formatAmount(((DiscountOffer) offerType).getDuration());
                    String fullText = localization.getString(R.string.subscription_purchase_offer_period, formattedPrice);
                    contentState = new StringSource(fullText);
                } else if (offerType instanceof CustomOffer) {
                    String formattedPrice = deps.formatAmount(((CustomOffer) offerType).duration);
                    String fullText = localization.getString(R.string.subscription_purchase_offer_period, formattedPrice);
                    contentState = new StringSource(fullText);
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                PriceAmount freeTrialPrice;
                // Each offer kind except NoOffer supplies its own price here. A non-null price is
                // later wrapped as the plan's discount label.
                if (offerType instanceof NoOffer) {
                    freeTrialPrice = null;
                } else if (offerType instanceof FreeTrialOffer) {
                    freeTrialPrice = ((FreeTrialOffer) offerType).price;
                } else if (offerType instanceof DiscountOffer) {
                    freeTrialPrice = ((DiscountOffer) offerType).getPrice();
                } else if (offerType instanceof CustomOffer) {
                    freeTrialPrice = ((CustomOffer) offerType).price;
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                PriceLabel priceLabel;
                // A custom offer that has sale text shows only the localized sale text and no
                // amount. Every other case shows the amount of the first package with the same
                // period.
                if (offerType instanceof CustomOffer) {
                    CustomOffer custom = (CustomOffer) offerType;
                    String customMessage = custom.sale;
                    if (customMessage != null) {
                        String saleText = localization.getString(R.string.subscription_purchase_sale_text, customMessage);
                        StringSource saleTextSource = new StringSource(saleText);
                        priceLabel = new PriceLabel(null, saleTextSource);
                    } else {
                        Object matchedFree = null;
                        for (Object candidate : packageList) {
                            PackageEntry candidateEntry = (PackageEntry) candidate;
                            if (candidateEntry.period == period) {
                                matchedFree = candidate;
                                break;
                            }
                        }
                        PackageEntry freeEntry = (PackageEntry) matchedFree;
                        PriceAmount freeAmount = freeEntry != null ? freeEntry.amount : null;
                        priceLabel = new PriceLabel(freeAmount, null);
                    }
                } else {
                    Object matchedFree = null;
                    for (Object candidate : packageList) {
                        PackageEntry candidateEntry = (PackageEntry) candidate;
                        if (candidateEntry.period == period) {
                            matchedFree = candidate;
                            break;
                        }
                    }
                    PackageEntry freeEntry = (PackageEntry) matchedFree;
                    PriceAmount freeAmount = freeEntry != null ? freeEntry.amount : null;
                    priceLabel = new PriceLabel(freeAmount, null);
                }

                String nameText = entry.id;
                boolean isSelected = false;
                // Selection is compared by period, not by identity, so every plan that shares the
                // selected package's period is marked selected. The lookup runs again on each pass
                // of the loop.
                PackageEntry currentPkg = pkgs.findPackage(selectedCode);
                if (currentPkg != null && currentPkg.period == period) {
                    isSelected = true;
                }
                PriceLabel priceDicount = freeTrialPrice != null ? new PriceLabel(freeTrialPrice, null) : null;
                StringResource planHeading;
                // Custom offers always use the special-offer heading. Otherwise the period ordinal
                // picks one of four headings, and any ordinal outside 0 to 3 throws.
                if (offerType instanceof CustomOffer) {
                    planHeading = new StringResource(R.string.subscription_affiliation_special_offer);
                } else {
                    int stringId;
                    switch (period.ordinal()) {
                        case 0:
                            stringId = R.string.subscription_purchase_period_title_weekly;
                            break;
                        case 1:
                            stringId = R.string.subscription_purchase_period_title_monthly;
                            break;
                        case 2:
                            stringId = R.string.subscription_purchase_period_title_anually;
                            break;
                        case 3:
                            stringId = R.string.subscription_purchase_lifetime_title;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    planHeading = new StringResource(stringId);
                }
                StringBuilder finalSuffix = new StringBuilder();
                // The unit follows the same prefix rule as the period text. A monthly plan shows
                // "/" plus the localized month word, and a lifetime plan shows only the one-time
                // word.
                if (period != SubscriptionPeriod.Lifetime) {
                    finalSuffix.append(discountPrefix);
                }
                int unitStringId;
                switch (period.ordinal()) {
                    case 0:
                        unitStringId = R.string.common_week;
                        break;
                    case 1:
                        unitStringId = R.string.common_month;
                        break;
                    case 2:
                        unitStringId = R.string.subscription_purchase_period_unit_year;
                        break;
                    case 3:
                        unitStringId = R.string.common_one_time;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String unitName = finalSuffix.append(localization.getString(unitStringId)).toString();
                StringSource unitSource = new StringSource(unitName);
                SubscriptionPeriod planPeriod = entry.period;
                planList.add(new Plan(isSelected, planHeading, priceLabel, unitSource, planPeriod, headerContent, priceContent, contentState, priceDicount, nameText));
                // An 8 spacer goes between plans but not after the last one, so three plans give
                // plan, spacer, plan, spacer, plan.
                if (index != packageList.size() - 1) {
                    planList.add(new Spacer(8));
                }
                index = currentIndex;
            }

            // The plan items are finished as a list and appended in one step after the header
            // block.
            List resultList = kotlin.collections.a.a(planList);
            itemList.addAll(resultList);
            itemList.add(new Spacer(24));
            StringResource featuresTitle = new StringResource(R.string.subscription_purchase_features_title);
            itemList.add(new SectionTitle(featuresTitle));
            itemList.add(new Spacer(8));

            Iterable slidesList = pkgs.features;
            // The capacity comes from the features collection size when it is known, and otherwise
            // defaults to 10.
            ArrayList mappedSlides = new ArrayList(CollectionSizes.collectionSizeOrDefault(slidesList, 10));
            for (Object slide : slidesList) {
                AvailablePackageSlideInfo slideInfo = (AvailablePackageSlideInfo) slide;
                int iconRes;
                StringResource titleRes;
                StringResource subtitleRes;
                // Each of the 16 feature ordinals maps to one icon, title and subtitle. Any other
                // ordinal throws NoWhenBranchMatchedException.
                switch (slideInfo.type.ordinal()) {
                    case 0:
                        iconRes = R.drawable.ic_svg_notifications;
                        titleRes = new StringResource(R.string.subscription_purchase_feature_title_updates);
                        subtitleRes = new StringResource(R.string.subscription_purchase_feature_subtitle_updates);
                        break;
                    case 1:
                        iconRes = R.drawable.ic_svg_finger_touch;
                        titleRes = new StringResource(R.string.subscription_purchase_feature_title_check_in);
                        subtitleRes = new StringResource(R.string.subscription_purchase_feature_subtitle_check_in);
                        break;
                    case 2:
                        iconRes = R.drawable.ic_svg_two_men;
                        titleRes = new StringResource(R.string.common_share_with_family);
                        subtitleRes = new StringResource(R.string.subscription_purchase_subtitle_share_with_family);
                        break;
                    case 3:
                        iconRes = R.drawable.ic_svg_app_logo_square_filled;
                        titleRes = new StringResource(R.string.subscription_purchase_title_app_icons);
                        subtitleRes = new StringResource(R.string.subscription_purchase_feature_subtitle_app_icons);
                        break;
                    case 4:
                        iconRes = R.drawable.ic_svg_walk_to_gate_hurry;
                        titleRes = new StringResource(R.string.subscription_purchase_title_layovers);
                        subtitleRes = new StringResource(R.string.subscription_purchase_feature_subtitle_layovers);
                        break;
                    case 5:
                        iconRes = R.drawable.ic_svg_infinity;
                        titleRes = new StringResource(R.string.subscription_purchase_title_flight_history);
                        subtitleRes = new StringResource(R.string.subscription_purchase_subtitle_flight_history);
                        break;
                    case 6:
                        iconRes = R.drawable.ic_svg_multi_device;
                        titleRes = new StringResource(R.string.subscription_purchase_feature_title_across_devices);
                        subtitleRes = new StringResource(R.string.subscription_purchase_feature_subtitle_across_devices);
                        break;
                    case 7:
                        iconRes = R.drawable.ic_svg_airplane;
                        titleRes = new StringResource(R.string.common_find_my_plane);
                        subtitleRes = new StringResource(R.string.subscription_purchase_feature_subtitle_find_my_plane);
                        break;
                    case 8:
                        iconRes = R.drawable.ic_svg_wear_os;
                        titleRes = new StringResource(R.string.subscription_purchase_feature_title_wear_os);
                        subtitleRes = new StringResource(R.string.subscription_purchase_feature_subtitle_wear_os);
                        break;
                    case 9:
                        iconRes = R.drawable.ic_svg_quick_scan;
                        titleRes = new StringResource(R.string.quick_scan_title);
                        subtitleRes = new StringResource(R.string.subscription_purchase_subtitle_quick_scan);
                        break;
                    case 10:
                        iconRes = R.drawable.ic_svg_docs;
                        titleRes = new StringResource(R.string.subscription_purchase_title_travel_docs);
                        subtitleRes = new StringResource(R.string.subscription_purchase_feature_subtitle_travel_docs);
                        break;
                    case 11:
                        iconRes = R.drawable.ic_svg_widget_refresh;
                        titleRes = new StringResource(R.string.subscription_purchase_feature_title_sync);
                        subtitleRes = new StringResource(R.string.subscription_purchase_feature_subtitle_sync);
                        break;
                    case 12:
                        iconRes = R.drawable.ic_svg_timetable;
                        titleRes = new StringResource(R.string.common_flight_timetable);
                        subtitleRes = new StringResource(R.string.subscription_purchase_subtitle_flight_timetable);
                        break;
                    case 13:
                        iconRes = R.drawable.ic_svg_ai_stars;
                        titleRes = new StringResource(R.string.subscription_purchase_title_ai_integration);
                        subtitleRes = new StringResource(R.string.subscription_purchase_subtitle_ai_integration);
                        break;
                    case 14:
                        iconRes = R.drawable.ic_svg_ai_stars_clock;
                        titleRes = new StringResource(R.string.common_byair_predict);
                        subtitleRes = new StringResource(R.string.subscription_purchase_feature_subtitle_byair_predict);
                        break;
                    case 15:
                        iconRes = R.drawable.ic_svg_no_wifi;
                        titleRes = new StringResource(R.string.subscription_purchase_title_inflight_updates);
                        subtitleRes = new StringResource(R.string.subscription_purchase_subtitle_inflight_updates);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                FeatureKind slideType = slideInfo.type;
                // Every benefit can be selected except the AcrossDevices one.
                boolean canSelect = (slideType != FeatureKind.AcrossDevices);
                Benefit benefit = new Benefit(iconRes, titleRes, subtitleRes, canSelect, slideType);
                mappedSlides.add(benefit);
            }
            itemList.addAll(mappedSlides);
            itemList.add(new Spacer(16));
            StringResource ratingTitle = new StringResource(R.string.app_rating);
            itemList.add(new AppRating(ratingTitle));
            itemList.add(new Spacer(16));

            ItemListBuilder reviewItemList = kotlin.collections.a.b();
            index = 0;
            // Reviews use the same index and overflow pattern as the plans, with a 12 spacer
            // between items and none after the last. An empty review list adds no review items,
            // but the spacers around them are still added.
            for (Object reviewInfo : reviewList) {
                int currentIdx = index + 1;
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                AppUserReviewInfo view = (AppUserReviewInfo) reviewInfo;
                float reviewRating = view.rating;
                String reviewName = view.name;
                StringSource nameEntity = new StringSource(reviewName);
                int stringId = view.textId;
                StringResource bodyText = new StringResource(stringId);
                reviewItemList.add(new AppReview(reviewRating, nameEntity, bodyText));
                if (index != reviewList.size() - 1) {
                    reviewItemList.add(new Spacer(12));
                }
                index = currentIdx;
            }

            itemList.addAll(kotlin.collections.a.a(reviewItemList));
            itemList.add(new Spacer(12));

            StringResource disclaimer = new StringResource(R.string.subscription_purchase_description);
            itemList.add(new Description(disclaimer));
            itemList.add(new Spacer(24));

            MapUtils primaryStyle = UpdateStyle.primary;
            DefaultStyle secondaryStyle = DefaultStyle.alternate;
            // The footer follows the currently selected package. If the key matches nothing, the
            // offer is treated as NoOffer, which gives the default action label and the
            // cancel-anytime text.
            PackageEntry matchByCode = pkgs.findPackage(selectedCode);
            OfferType activeOffer = matchByCode != null ? matchByCode.offerType : (OfferType) NoOffer.INSTANCE;

            String actionLabel;
            DepartureStatus subscriptionManagement;
            if (activeOffer instanceof NoOffer) {
                actionLabel = localization.getString(R.string.subscription_purchase_action);
                subscriptionManagement = new StringResource(R.string.subscription_cancel_anytime_text);
            } else if (activeOffer instanceof FreeTrialOffer) {
                // The trial length fills the cancel text with the plural days string, while the
                // action label stays fixed.
                int trialDays = ((FreeTrialOffer) activeOffer).days;
                String daysPlural = localization.getPluralString(R.plurals.plural_days, trialDays, new Object[]{trialDays});
                actionLabel = localization.getString(R.string.subscription_purchase_action_free_trial);
                String fullText = localization.getString(R.string.subscription_cancel_anytime_trial_text, daysPlural);
                subscriptionManagement = new StringSource(fullText);
            } else if (activeOffer instanceof DiscountOffer) {
                // The discount footer combines the offer's price text, its formatted duration and
                // the selected package's full price label. A missing label becomes an empty
                // string.
                actionLabel = localization.getString(R.string.subscription_purchase_action_offer);
                DiscountOffer discountInfo = (DiscountOffer) activeOffer;
                String planTitle = discountInfo.getPriceText();
                String discountPrice = deps.formatAmount(discountInfo.getDuration());
                String totalPrice = null;
                if (matchByCode != null) {
                    totalPrice = deps.formatPriceLabel(matchByCode);
                }
                if (totalPrice == null) {
                    totalPrice = "";
                }
                String fullText = localization.getString(R.string.subscription_purchase_footer_offer, planTitle, discountPrice, totalPrice);
                subscriptionManagement = new StringSource(fullText);
            } else if (activeOffer instanceof CustomOffer) {
                // The custom footer uses the same template as the discount footer, filled from the
                // custom offer's price text and duration.
                actionLabel = localization.getString(R.string.subscription_purchase_action_offer);
                CustomOffer customInfo = (CustomOffer) activeOffer;
                String planName = customInfo.priceText;
                String originalPrice = deps.formatAmount(customInfo.duration);
                String totalPrice = null;
                if (matchByCode != null) {
                    totalPrice = deps.formatPriceLabel(matchByCode);
                }
                if (totalPrice == null) {
                    totalPrice = "";
                }
                String fullText = localization.getString(R.string.subscription_purchase_footer_offer, planName, originalPrice, totalPrice);
                subscriptionManagement = new StringSource(fullText);
            } else {
                throw new NoWhenBranchMatchedException();
            }

            AppButtonState confirmFlow;
            // The extra confirm button exists only when isRussianPayment is true and uses the same
            // style choice as the main button. Otherwise the action block gets null for it.
            if (russian) {
                StringResource confirmText = new StringResource(R.string.russian_payment_action);
                MapUtils secondaryButtonStyle = useAlternate ? secondaryStyle : primaryStyle;
                confirmFlow = new AppButtonState(confirmText, 0, secondaryButtonStyle, 2);
            } else {
                confirmFlow = null;
            }

            StringSource ctaLabel = new StringSource(actionLabel);
            MapUtils ctaStyle = useAlternate ? secondaryStyle : primaryStyle;
            AppButtonState ctaButton = new AppButtonState(ctaLabel, 0, ctaStyle, 2);
            itemList.add(new ActionBlock(ctaButton, subscriptionManagement, confirmFlow));
            itemList.add(ActionFooterItem.INSTANCE);

            // The footer and its leading spacer are added only when the last successful load asked
            // for them.
            if (showFooterFlag) {
                itemList.add(new Spacer(16));
                itemList.add(FooterItem.INSTANCE);
            }

            itemList.add(new Spacer(24));

            List finalList = kotlin.collections.a.a(itemList);
            // Assigning sink.state is the publish step and replaces whatever state was there
            // before, including an error or idle state. The exiting and russian flags travel with
            // the list.
            PaymentItemsData state = new PaymentItemsData(finalList, exiting, russian);
            sink.state = state;
        }
    }
}
