package unnamed

/**
 * The what's-new store's news, handled once each by WhatsNewVm: open the new feature (flight
 * compensations) or close the sheet.
 */
sealed interface WhatsNewEffect {

    data object Open : WhatsNewEffect

    data object Close : WhatsNewEffect
}
