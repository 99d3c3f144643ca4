/*
 * Suspends collecting one flow for the host, chosen by `step`. Step 0 collects the stored history
 * into a ModelFlowCollector. Steps 1 to 3 and any other value collect activity results for a
 * request key built from the host and a fixed name. Each of these uses its own contract and an
 * EntryAdder indexed 0 to 3.
 */
package unnamed

class RequestCollector(
    private val host: QuickScanViewModel,
    private val step: Int
) {
    suspend fun collect() {
        when (step) {
            // collect returns only when the flow completes, so the calling coroutine stays here
            // for the flow's lifetime.
            0 -> host.storage.observeHistory.collect(ModelFlowCollector(host, 24))
            
            1 -> host.resultRegistry.results(requestKey(host, "RequestKeyCameraPermissions"), ResultContract(0))
                .collect(EntryAdder(host, 0))
            
            2 -> host.resultRegistry.results(requestKey(host, "RequestSelectFile"), ResultContract(5))
                .collect(EntryAdder(host, 1))
            
            3 -> host.resultRegistry.results(requestKey(host, "RequestSelectImage"), ImagePickerContract())
                .collect(EntryAdder(host, 2))
            
            else -> host.resultRegistry.results(requestKey(host, "RequestKeyTakeCameraImage"), ResultContract(2))
                .collect(EntryAdder(host, 3))
        }
    }
}
