package unnamed

import ru.obletro.domain.subscriptions.AppUserReviewInfo
import ru.obletro.domain.subscriptions.AvailablePackagesListInfo

/**
 * The paywall's prices: the packages (or why they could not be loaded), up to three reviews, the
 * package to preselect and whether referral codes are on.
 */
class PricesLoadedResult(
    val packagesResult: RequestResult<AvailablePackagesListInfo>,
    val reviews: List<AppUserReviewInfo>,
    val initialOfferId: String?,
    val isReferralEnabled: Boolean,
) : ResultAction
