/*
 * Picks a RevenueCat offering, maps its packages through the use case, and resumes the waiting
 * coroutine with either a failure or an AvailablePackagesListInfo. The class is an
 * Offerings-to-Unit callback that carries the caller's continuation plus offer and flag values.
 * invoke builds the result from the use case's mapPackages, fetchSlides and fetchEvent.
 */
package ru.obletro.i_subscriptions.use_case

import com.revenuecat.purchases.Offerings
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ru.obletro.domain.subscriptions.AvailablePackagesListInfo
import ru.obletro.domain.subscriptions.PaymentOfferInfo
import unnamed.AppLogger2
import unnamed.RequestResult as Result2

internal class GetAvailablePackagesUseCaseInvokeClosure2x2(
    private val offerId: String?,

    private val useCase: GetAvailablePackagesUseCase,

    private val continuation: Continuation<Result2<AvailablePackagesListInfo>>,

    private val offerInfo: PaymentOfferInfo?,
    private val enableRussianPayment: Boolean,
    private val invalidReferralCode: Boolean
) : Function1<Offerings, Unit> {
    override fun invoke(offers: Offerings) {
        // Fallback order is the offering for offerId (null becomes ""), then the current offering,
        // then the one keyed "default_offering_v4".
        val offering = offers.getOffering(offerId.orEmpty())
            ?: offers.current
            ?: offers.getOffering("default_offering_v4")

        AppLogger2.log(useCase.logger, "GetAvailablePackagesUseCase. ok. offering=$offering")
        if (offering == null) {
            continuation.resume(Result2.failure(RuntimeException("no available offers")))
            // Returning here keeps the continuation from being resumed a second time, which would
            // throw IllegalStateException.
            return
        }

        val packages = offering.availablePackages
        val packagesMetadata = offering.metadata

        var mappedPackages = useCase.mapPackages(
            packages = packages,
            packagesMetadata = packagesMetadata,
            isAppliedAffiliation = offerInfo?.affiliation != null
        )

        // Проверка, что после всех процедур остался хотя бы один пакет в
        // рублях
        val isRussianRegion = mappedPackages.any {
            // Checked on the mapped list, so only packages kept by mapPackages count; the match
            // ignores case, so "RUB" passes.
            it.originalPackage.product.price.currencyCode.equals("rub", ignoreCase = true)
        }
        AppLogger2.log(useCase.logger, "GetAvailablePackagesUseCase. isRussianRegion=$isRussianRegion")

        val slides = useCase.fetchSlides(offering.metadata)
        AppLogger2.log(useCase.logger, "GetAvailablePackagesUseCase. slides=${slides.size}")

        // Russian payment is on only when the caller's flag and a rouble package both hold.
        val result = Result2.success(
            AvailablePackagesListInfo(
                event = useCase.fetchEvent(offering.metadata),
                packagesList = mappedPackages,
                slides = slides,
                enableRussianPayment = isRussianRegion && enableRussianPayment,
                referral = if (invalidReferralCode) {
                    // An invalid code drops the offer's referral and affiliation from the result.
                    AvailablePackagesListInfo.Referral.InvalidReferralCode()
                } else {
                    AvailablePackagesListInfo.Referral.Valid(
                        referralCode = offerInfo?.referral,
                        affiliation = offerInfo?.affiliation
                    )
                }
            )
        )

        continuation.resume(result)
    }
}
