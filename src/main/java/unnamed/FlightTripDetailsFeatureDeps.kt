package unnamed

import ru.obletro.byair.features.common_options.CommonOptionsRoute

/**
 * The screens the trip details open that belong to other features (FlightTripDetailsVm).
 */
interface FlightTripDetailsFeatureDeps {
    fun showEditTripNameEffect(flightId: Long): BaseRoute
    fun setOfflineModeEffect(profileID: String, isOfflineMode: Boolean): BaseRoute
    fun showSelectPurposeEffect(requestKey: String, options: List<CommonOptionsRoute.Option>): BaseRoute
    fun showOnboardingEffect(): BaseRoute
}
