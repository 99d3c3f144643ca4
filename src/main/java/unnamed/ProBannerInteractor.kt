package unnamed

import com.norraren.android.R

internal class ProBannerInteractor(
    private val repository: GetAvailablePackagesUseCase,
    private val resourceProvider: LocalizedResources,
    private val useCase: ProfileSubscriptionRepository,
) : BaseHandle() {

    public suspend fun loadPaywall(parser: AfmParser): Any {
        val b1 = useCase.loadSubscription()
        val r = b1 as Flow2<*>
        val u = CaseSuspendLambda(parser, this, null, 14)
        return TransformingFlow(r, u, 1)
    }

    companion object {
        /**
         * Builds the pro banner: body text from the first non-regular offer, title from the
         * feature.
         */
        public suspend fun buildBanner(interactor: ProBannerInteractor, feature: FeatureItem): SuccessResult {
            val resources = interactor.resourceProvider
            val result = interactor.repository.loadAvailablePackages(PackagesQuery(DeepLinkFactory.defaultFactory, 15)) as LoadResult
            // Falls back to an empty package state, so with no packages the offer is Regular and
            // the plain banner text is used.
            val state = FlowOperators.withState(result, AvailablePackagesState(null, listOf(), listOf(), false, DefaultFilter(null, null))) as AvailablePackagesState
            // First package that carries an offer other than the regular one
            var found: PackageEntry? = null
            val iterator = state.packages.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // The first non-regular package in list order wins; later offers are ignored.
                if (entry.offerType !is OfferType.Regular) {
                    found = entry
                    break
                }
            }
            val firstOffer = found

            val g: OfferType = firstOffer?.offerType ?: OfferType.Regular
            // Marks profile, calendar sync, notification settings and AI integration features;
            // this flag goes into the Notice.
            val b2 = feature == FeatureItem.Profile || feature == FeatureItem.EditProfile || feature == FeatureItem.CalendarSync || feature == FeatureItem.NotificationSettings || feature == FeatureItem.AiIntegration
            val s: String = when(g) {
                is OfferType.FreeTrial -> resources.getString2(R.string.pro_banner_free_trial_available_text)
                is OfferType.SpecialOffer -> resources.getString2(R.string.pro_banner_special_offer_text)
                is OfferType.Promo -> resources.getString2(R.string.pro_banner_special_offer_text)
                is OfferType.Regular -> resources.getString2(R.string.pro_banner_text)
            }
            val s1: String = when( feature ) {
                FeatureItem.AutoScanEmail -> resources.getString2(R.string.pro_banner_title_auto_scan_email)
                FeatureItem.CalendarSync -> resources.getString2(R.string.pro_banner_title_calendar_sync)
                FeatureItem.FlightUpdates -> resources.getString2(R.string.pro_banner_title_flight_updates)
                FeatureItem.NotificationSettings -> resources.getString2(R.string.pro_banner_title_notifications)
                FeatureItem.ImportFlightsFromEmail -> resources.getString2(R.string.pro_banner_title_import_flights_via_email)
                FeatureItem.Profile -> resources.getString2(R.string.pro_banner_title_profile)
                // EditProfile reuses the profile title.
                FeatureItem.EditProfile -> resources.getString2(R.string.pro_banner_title_profile)
                FeatureItem.QuickScan -> resources.getString2(R.string.pro_banner_title_quick_scan)
                FeatureItem.ShareWithFamily -> resources.getString2(R.string.pro_banner_title_share_with_family)
                FeatureItem.TravelDocs -> resources.getString2(R.string.pro_banner_title_travel_docs)
                FeatureItem.AiIntegration -> resources.getString2(R.string.pro_banner_title_ai_integration)
            }

            val z = s1
            val z1 = b2
            val e1 = Notice(z, s, z1)
            return SuccessResult(e1)
        }
    }
}
