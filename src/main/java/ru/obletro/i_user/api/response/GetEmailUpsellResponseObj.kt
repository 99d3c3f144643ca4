/*
 * Maps the serialized email upsell response to EmailUpsellInfo: the search flag passes through
 * unchanged, while the stats section is reduced to an optional upsell type chosen by eligibility
 * and kind.
 */
package ru.obletro.i_user.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.EmailUpsellInfo
import unnamed.MappableResponse

@Serializable
class GetEmailUpsellResponseObj(
    val stats: Stats,
    val search: Search
) : MappableResponse<EmailUpsellInfo> {

    /**
     * Stats mapping is independent of search, so search can be eligible while the stats type is
     * null.
     */
    override fun transform(): EmailUpsellInfo = EmailUpsellInfo(
        search.eligible,
        stats.transform()
    )

    @Serializable
    class Search(
        val eligible: Boolean
    )

    @Serializable
    class Stats(
        val eligible: Boolean,
        val kind: String? = null,
        val flightRelatedEmailsCount: Int? = null
    ) : MappableResponse<EmailUpsellInfo.StatsEmailUpsellType?> {

        private companion object {
            const val KindConnectEmail = "connect_email"
            const val KindUpgradePro = "upgrade_pro"
        }

        // Checks run in order, so ineligible stats give null for any kind; e.g. upgrade_pro with
        // count 3 gives UpgradePro(3), with 0 or null gives null.
        override fun transform(): EmailUpsellInfo.StatsEmailUpsellType? = when {
            !eligible -> null
            kind == KindConnectEmail -> EmailUpsellInfo.StatsEmailUpsellType.ConnectEmail()
            // The pro upsell is only shown when there is a positive email count
            kind == KindUpgradePro -> flightRelatedEmailsCount
                ?.takeIf { it > 0 }
                ?.let { EmailUpsellInfo.StatsEmailUpsellType.UpgradePro(it) }
            else -> null
        }
    }
}
