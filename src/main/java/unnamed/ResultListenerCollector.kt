/*
 * Collects one of four flows tied to the view model, chosen by the integer i, so run suspends for
 * as long as that flow keeps emitting. Index 0 forwards the request state. The other indexes
 * register an activity result under a key built from a tag and hand its results to a ResultSink.
 */
package unnamed

class ResultListenerCollector(
    private val i: Int,
    private val CreateAirportTipViewModel: CreateAirportTipViewModel,
) {
    suspend fun run() {
        // Any value other than 0, 1 or 2, including a negative one, takes the else branch.
        when (i) {
            0 -> {
                val flow= CreateAirportTipViewModel.requestState.flow
                flow.collect (RequestResultForwarder(CreateAirportTipViewModel, 9))
            }

            1 -> {
                // Each registering branch builds its key from a different tag, so the three
                // registrations use separate keys.
                val flow = CreateAirportTipViewModel.activityResultRegistry.register(
                    ComposeThemeHelpers.buildTagName(
                        CreateAirportTipViewModel,
                        "RequestKeyCameraPermissions"
                    ),
                    ResultContract(0)
                )

                flow.collect(ResultSink(CreateAirportTipViewModel, 0))
            }

            2 -> {
                val flow = CreateAirportTipViewModel.activityResultRegistry.register(
                    key = ComposeThemeHelpers.buildTagName(
                        CreateAirportTipViewModel, "RequestSelectImage"
                    ), contract = ImagePickerContract()
                )
                flow.collect(ResultSink(CreateAirportTipViewModel, 1))
            }
            else -> {
                val flow = CreateAirportTipViewModel.activityResultRegistry.register(
                    ComposeThemeHelpers.buildTagName(
                        CreateAirportTipViewModel,
                        "RequestKeyTakeCameraImage"
                    ),
                    ResultContract(2)
                )
                // The sink index here is 2, after 0 and 1 in the earlier branches, so each
                // registration gets its own index.
                flow.collect(ResultSink(CreateAirportTipViewModel, 2))

            }
        }

    }
}
