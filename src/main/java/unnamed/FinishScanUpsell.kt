/*
 * Banner state variant that carries an import-limit upsell card state.
 */
package unnamed

internal data class FinishScanUpsell(val state: ImportLimitUpsellCardState) : BannerState
