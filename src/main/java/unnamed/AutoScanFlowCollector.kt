/*
 * Emits the remote auto_scan_enabled flag once, as an AutoScanEnabled update.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ScanSettingsContract.Update.AutoScanEnabled>.collectAutoScanEnabled(settingsRepository: RemoteConfigFlowSource) {
    // When the fetch gives no value, getOrDefault supplies false, so auto scan is reported as off.
    settingsRepository.remoteConfigProvider
                    .fetchValue("auto_scan_enabled")
                    .getOrDefault(false)
                    .let { enabled ->
                        emit(ScanSettingsContract.Update.AutoScanEnabled(enabled))
                    }
}
