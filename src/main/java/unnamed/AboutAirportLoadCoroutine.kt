/*
 * Calls loadAbout with the view model's current state source and false as the flag.
 */
package unnamed

import ru.obletro.byair.features.airport_info.sub_features.about_airport.AboutAirportVm

class AboutAirportLoadCoroutine(
    private val vm: AboutAirportVm,
) {
    suspend operator fun invoke() {
        loadAbout(vm.state.source, false)
    }
}
