/*
 * A no-argument click callback that sends a new ProBannerClicked to onAction.
 */
package ru.obletro.byair.features.import_flights.quick_scan.content

import unnamed.QuickScanAction

internal class ProBannerClickAction(
    private val onAction: (QuickScanAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(QuickScanAction.ProBannerClicked())
    }
}
