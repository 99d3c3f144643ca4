/*
 * Builds the promotional pro banner for a feature screen. It combines the local user's
 * subscription status, the first special offer among the available packages, and string resources.
 * loadPaywall watches the user flow and, for each emission, either yields no banner (for
 * subscribers) or calls buildBanner. buildBanner picks the banner text from the offer kind and the
 * title from the feature. It also sets a boolean flag for a fixed group of features.
 */
package unnamed

import android.content.res.Resources
import com.norraren.android.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.domain.subscriptions.AvailablePackageInfoV2 as PackageEntry
import ru.obletro.domain.subscriptions.AvailablePackageInfoV2.Offer as OfferType
import ru.obletro.domain.subscriptions.AvailablePackagesListInfo as AvailablePackagesState
import ru.obletro.i_subscriptions.use_case.GetAvailablePackagesUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase as ProfileSubscriptionRepository

internal class ProBannerInteractor(
    private val repository: GetAvailablePackagesUseCase,
    private val resourceProvider: Resources,
    private val useCase: ProfileSubscriptionRepository,
) {

    /**
     * The pro banner of [feature] while the local user is no subscriber; a subscriber gets none.
     */
    public suspend fun loadPaywall(feature: FeatureItem): Flow<RequestResult<Notice?>> {
        // The use case runs once; the returned flow is mapped, so the banner is rebuilt on every
        // user emission.
        val b1 = useCase()
        return b1.map { user ->
            if (user.getOrDefault(null)?.isSubscriber == true) RequestResult.Success(null) else buildBanner(this, feature)
        }
    }

    companion object {
        public suspend fun buildBanner(interactor: ProBannerInteractor, feature: FeatureItem): RequestResult<Notice> {
            val resources = interactor.resourceProvider
            // Packages are requested with the referral-code step skipped.
            val result = interactor.repository(GetAvailablePackagesUseCase.Params(GetAvailablePackagesUseCase.ReferralCodeRequest.Skip))
            // A failed package request falls back to an empty package list, so the offer resolves
            // to None and the plain banner text is used.
            val state = result.getOrDefault(AvailablePackagesState(null, listOf(), listOf(), false, AvailablePackagesState.Referral.Valid(null, null)))
            // First package that carries an offer other than the regular one
            var found: PackageEntry? = null
            val iterator = state.packages.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Only the first package with an offer that is not None is used; later offers are
                // ignored.
                if (entry.offer !is OfferType.None) {
                    found = entry
                    break
                }
            }
            val firstOffer = found

            val g: OfferType = firstOffer?.offer ?: OfferType.None
            // The flag is true only for Profile, EditProfile, CalendarSync, NotificationSettings
            // and AiIntegration.
            val b2 = feature == FeatureItem.Profile || feature == FeatureItem.EditProfile || feature == FeatureItem.CalendarSync || feature == FeatureItem.NotificationSettings || feature == FeatureItem.AiIntegration
            // FixedPeriod and AffiliateOffer share the special-offer text; Trial gets the
            // free-trial text.
            val s: String = when(g) {
                is OfferType.Trial -> resources.getString(R.string.pro_banner_free_trial_available_text)
                is OfferType.FixedPeriod -> resources.getString(R.string.pro_banner_special_offer_text)
                is OfferType.AffiliateOffer -> resources.getString(R.string.pro_banner_special_offer_text)
                is OfferType.None -> resources.getString(R.string.pro_banner_text)
            }
            // Each feature maps to its own title, except Profile and EditProfile, which share one.
            val s1: String = when( feature ) {
                FeatureItem.AutoScan -> resources.getString(R.string.pro_banner_title_auto_scan_email)
                FeatureItem.CalendarSync -> resources.getString(R.string.pro_banner_title_calendar_sync)
                FeatureItem.FlightUpdates -> resources.getString(R.string.pro_banner_title_flight_updates)
                FeatureItem.NotificationSettings -> resources.getString(R.string.pro_banner_title_notifications)
                FeatureItem.ImportFlightsViaEmail -> resources.getString(R.string.pro_banner_title_import_flights_via_email)
                FeatureItem.Profile -> resources.getString(R.string.pro_banner_title_profile)
                FeatureItem.EditProfile -> resources.getString(R.string.pro_banner_title_profile)
                FeatureItem.QuickScan -> resources.getString(R.string.pro_banner_title_quick_scan)
                FeatureItem.ShareFlightWithFamily -> resources.getString(R.string.pro_banner_title_share_with_family)
                FeatureItem.TravelDocs -> resources.getString(R.string.pro_banner_title_travel_docs)
                FeatureItem.AiIntegration -> resources.getString(R.string.pro_banner_title_ai_integration)
            }

            val z = s1
            val z1 = b2
            // For example, CalendarSync with a Trial offer first gives the calendar-sync title,
            // the free-trial text and a flag of true.
            val e1 = Notice(z, s, z1)
            return RequestResult.Success(e1)
        }
    }
}
