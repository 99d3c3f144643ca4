package unnamed

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_trip.details.FlightTripDetailsVm

/**
 * The other features' screens that the trip details open: the shared name editor (it answers under
 * "RequestKeyEditName", the key the trip details listen to) and the shared options sheet. The
 * offline mode switch and the trips onboarding are screens that no file holds.
 */
class FlightTripDetailsFeatureDepsImpl(private val resources: Resources) : FlightTripDetailsFeatureDeps {

    override fun showEditTripNameEffect(flightId: Long): BaseRoute = CommonEditNameRoute(
        CommonEditNameRoute.Params(
            title = resources.getString(R.string.flight_edit_name_alert_title),
            subtitle = null,
            hint = null,
            requestKey = FlightTripDetailsVm.SELECT_EDIT_NAME_KEY,
            hasCancelButton = true,
            maxChars = CommonEditNameRoute.Params.MaxChars.UnlimitedChars(),
            mainButtonText = resources.getString(R.string.button_save),
            textType = CommonEditNameRoute.Params.TextType.RequiredText(),
        )
    )

    override fun setOfflineModeEffect(profileID: String, isOfflineMode: Boolean): BaseRoute =
        throw UnsupportedOperationException("the offline mode screen is in no file")

    override fun showSelectPurposeEffect(requestKey: String, options: List<CommonOptionsRoute.Option>): BaseRoute =
        CommonOptionsRoute(CommonOptionsRoute.OptionsParams(requestKey, options, null))

    override fun showOnboardingEffect(): BaseRoute =
        throw UnsupportedOperationException("the trip details onboarding screen is in no file")
}
