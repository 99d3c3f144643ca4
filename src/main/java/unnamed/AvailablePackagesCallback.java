/*
 * Receives loaded Offerings and resumes the pending continuation with an AvailablePackagesState,
 * or with a failure when no offering can be chosen. It first tries the offering named by
 * offeringId, kept only when a primary or secondary filter is set and its built offers contain a
 * matching type. Otherwise it falls back to the current offering or the "default_offering_v4" one.
 * From the chosen offering it records packages in the shared OfferConfig by product id, detects
 * rouble pricing and picks the callbacks. It also reads android feature slides and an optional
 * Christmas event banner from the offering metadata.
 */
package unnamed;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AvailablePackagesCallback implements Function1 {
    public final GetAvailablePackagesUseCase useCase;
    public final String offeringId;
    public final PackageFilter filter;
    public final PendingContinuation continuation;
    public final boolean isPreview;
    public final boolean includeHidden;

    public AvailablePackagesCallback(GetAvailablePackagesUseCase useCase, String offeringId, PackageFilter filter, PendingContinuation continuation, boolean isPreview, boolean includeHidden) {
        this.useCase = useCase;
        this.offeringId = offeringId;
        this.filter = filter;
        this.continuation = continuation;
        this.isPreview = isPreview;
        this.includeHidden = includeHidden;
    }

    @Override
    public final Object invoke(Object p0) {
        Offerings offerings = (Offerings) p0;
        PackageFilter filter = this.filter;
        EventBanner eventSlide = null;
        // A filter counts only if it exists and has a primary or a secondary part; a non-null
        // filter with both parts null behaves like no filter at all.
        boolean hasFilter = (filter != null ? filter.primary : null) != null || (filter != null ? filter.secondary : null) != null;
        GetAvailablePackagesUseCase useCase = this.useCase;
        DebugLogger logger = useCase.logger;
        AvailablePackagesLoadedInfo offeringSelection = null;
        if (hasFilter) {
            String offeringId = this.offeringId;
            // A null offeringId, or an id absent from offerings, goes straight to the fallback,
            // which is then flagged as fallback because a filter was requested.
            if (offeringId != null) {
                Offering offering = offerings.getOffering(offeringId);
                if (offering != null) {
                    boolean hasSecondFilter = (filter != null ? filter.secondary : null) != null;
                    List<com.revenuecat.purchases.Package> availablePackages = offering.getAvailablePackages();
                    // The secondary flag passed here is the same one the match test below uses to
                    // decide which offer type it looks for.
                    ArrayList offers = useCase.buildPackageOffers(offering.getMetadata(), hasSecondFilter, availablePackages);
                    // A secondary filter needs a secondary offer; otherwise any offer that is not a default one will do.
                    boolean matches = false;
                    for (Object offer : offers) {
                        Object type = ((PackageOffer) offer).type;
                        if (hasSecondFilter ? type instanceof SecondaryOfferType : !(type instanceof DefaultOfferType)) {
                            matches = true;
                            break;
                        }
                    }
                    if (matches) {
                        // false marks a direct selection that honoured the filter.
                        offeringSelection = new AvailablePackagesLoadedInfo(offering, availablePackages, offers, false);
                    }
                }
            }
        }
        // Reached when no filter was set, or the filtered offering was missing or had no matching
        // offer.
        if (offeringSelection == null) {
            Offering current = offerings.getCurrent();
            if (current == null) {
                // With no current offering the fixed "default_offering_v4" id is tried; if that is
                // absent too, offeringSelection stays null and the call fails.
                current = offerings.getOffering("default_offering_v4");
            }
            if (current != null) {
                List<com.revenuecat.purchases.Package> availablePackages = current.getAvailablePackages();
                List<com.revenuecat.purchases.Package> packages = current.getAvailablePackages();
                // Fallback offers are always built with the secondary flag off, whatever filter
                // was asked for.
                ArrayList offers = useCase.buildPackageOffers(current.getMetadata(), false, packages);
                // True exactly when a filter was requested but not honoured, e.g. a secondary
                // filter whose offering had only default offers; with no filter it stays false.
                boolean fallback = hasFilter;
                offeringSelection = new AvailablePackagesLoadedInfo(current, availablePackages, offers, fallback);
            }
        }
        PendingContinuation continuation = this.continuation;
        if (offeringSelection == null) {
            // Both branches resume the continuation exactly once; the method itself always returns
            // Unit.
            continuation.resumeWith(new ResultFailure(new RuntimeException("no available offers")));
        } else {
            List packages = (List) offeringSelection.packages;
            Offering offering = (Offering) offeringSelection.offering;
            DebugLogger.logInfo(logger, "GetAvailablePackagesUseCase. ok. offering=" + offering);
            OfferConfig offerConfig = useCase.offerConfig;
            for (com.revenuecat.purchases.Package p : (List<com.revenuecat.purchases.Package>) packages) {
                // Keyed by product id, so a later package with the same id replaces an earlier
                // one; entries put by earlier calls are not removed.
                offerConfig.packagesById.put(p.getProduct().getId(), p);
            }
            boolean isRussianRegion = false;
            // Set at the first package whose price currency code passes the check against "rub";
            // the scan stops there.
            for (Object item : packages) {
                if (kotlin.text.c.j(((com.revenuecat.purchases.Package) item).getProduct().getPrice().getCurrencyCode(), "rub")) {
                    isRussianRegion = true;
                    break;
                }
            }
            DebugLogger.logInfo(logger, "GetAvailablePackagesUseCase. isRussianRegion=" + isRussianRegion);
            OfferInfo callbacks;
            // Preview wins over fallback and fallback over filtered: a preview run gets
            // NullCallbacks even when the selection fell back.
            if (this.isPreview) {
                callbacks = new NullCallbacks();
            } else if (offeringSelection.fallback) {
                callbacks = new FallbackCallbacks();
            } else {
                // Only a direct filtered selection passes the filter parts on, and either part may
                // still be null.
                PackageFilter.PrimaryFilter primary = filter != null ? filter.primary : null;
                PackageFilter.SecondaryFilter secondary = filter != null ? filter.secondary : null;
                callbacks = new FilteredCallbacks(primary, secondary);
            }
            // Slides come from metadata["slides"]["android"]; a missing or wrongly typed level
            // yields the empty EmptyItems list instead of an error.
            Object metaSlides = offering.getMetadata().get("slides");
            Map slidesMap = metaSlides instanceof Map ? (Map) metaSlides : null;
            Object androidSlides = (slidesMap == null ? MapDefaults.emptyMap() : slidesMap).get("android");
            Iterable slideEntries = androidSlides instanceof List ? (List) androidSlides : null;
            List slides;
            if (slideEntries == null) {
                slides = EmptyItems.INSTANCE;
            } else {
                ArrayList slidesList = new ArrayList<>();
                // Each element is cast to Map and its "type", as text, is matched against the
                // fixed keys; unknown or missing types are dropped, so [{type: sync}, {type:
                // other}, {}] gives one CalendarSync slide.
                for (Map entry : (Iterable<Map>) slideEntries) {
                    Object typeValue = entry.get("type");
                    String type = typeValue != null ? typeValue.toString() : null;
                    if (type == null) {
                        // An empty type matches no case below and is therefore skipped.
                        type = "";
                    }
                    FeatureKind featureKind;
                    switch (type) {
                        case "ai_integration":
                            featureKind = FeatureKind.AiIntegration;
                            break;
                        case "share_with_family":
                            featureKind = FeatureKind.ShareWithFamily;
                            break;
                        case "flight_timetable":
                            featureKind = FeatureKind.FlightTimeTable;
                            break;
                        case "realtime_updates":
                            featureKind = FeatureKind.RealtimeUpdates;
                            break;
                        case "layovers":
                            featureKind = FeatureKind.Layovers;
                            break;
                        case "flight_history":
                            featureKind = FeatureKind.FlightHistory;
                            break;
                        // Matched exactly as spelled, so the metadata must use this same spelling.
                        case "accross_devices":
                            featureKind = FeatureKind.AcrossDevices;
                            break;
                        case "travel_docs":
                            featureKind = FeatureKind.TravelDocs;
                            break;
                        case "in_flight_updates":
                            featureKind = FeatureKind.InFlightUpdates;
                            break;
                        case "sync":
                            featureKind = FeatureKind.CalendarSync;
                            break;
                        case "aircrafts":
                            featureKind = FeatureKind.FindMyPlane;
                            break;
                        case "delay_predict":
                            featureKind = FeatureKind.ByAirPredict;
                            break;
                        case "wear_os":
                            featureKind = FeatureKind.WearOS;
                            break;
                        case "check_in":
                            featureKind = FeatureKind.CheckIn;
                            break;
                        case "quick_scan":
                            featureKind = FeatureKind.QuickScan;
                            break;
                        case "app_icons":
                            featureKind = FeatureKind.AppIcons;
                            break;
                        default:
                            featureKind = null;
                            break;
                    }
                    AvailablePackageSlideInfo slideInfo = featureKind != null ? new AvailablePackageSlideInfo(featureKind) : null;
                    if (slideInfo != null) {
                        slidesList.add(slideInfo);
                    }
                }
                slides = slidesList;
            }
            DebugLogger.logInfo(logger, "GetAvailablePackagesUseCase. slides=" + slides.size());
            // Only an event map whose "type" is exactly "christmas" yields a banner; any other or
            // missing type leaves eventSlide null.
            Object metaEvent = offering.getMetadata().get("event");
            Map eventMap = metaEvent instanceof Map ? (Map) metaEvent : null;
            if (eventMap != null) {
                // The value is cast to String, so a non-string "type" throws ClassCastException.
                String eventType = (String) eventMap.get("type");
                if (eventType != null && eventType.equals("christmas")) {
                    Holiday holiday = Holiday.Christmas;
                    // The banner's PriceAmount is built from the event's "text" sub-map, or from
                    // an empty map when getOfferMap returns null.
                    Map offerMap = GetAvailablePackagesUseCase.getOfferMap("text", eventMap);
                    Map text = offerMap == null ? MapDefaults.emptyMap() : offerMap;
                    PriceAmount priceAmount = new PriceAmount(text);
                    eventSlide = new EventBanner(priceAmount);
                }
            }
            ArrayList offers = (ArrayList) offeringSelection.offers;
            // Regional offers are shown only when a rouble-priced package exists and the caller
            // asked to include hidden ones.
            boolean showRegionalOffers = isRussianRegion && this.includeHidden;
            AvailablePackagesState availablePackagesState = new AvailablePackagesState(eventSlide, offers, slides, showRegionalOffers, callbacks);
            continuation.resumeWith(new ResultSuccess(availablePackagesState));
        }
        return Unit.INSTANCE;
    }
}
