package unnamed

import ru.obletro.domain.user.EmailUpsellInfo

/**
 * The full flight stats store's upsell result: the email upsell the stats show, or null when none
 * shows (no upsell, or its tooltip was dismissed).
 */
class PaywallResult(val upsell: EmailUpsellInfo.StatsEmailUpsellType?)
