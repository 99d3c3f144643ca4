/*
 * A zero-argument callback chosen by kind. Kind 0 builds parameters from subscriber arguments read
 * from a Bundle, and any other kind sends a back action to the app-icon view model.
 */
package unnamed

import android.os.Bundle
import ru.obletro.byair.features.settings_tab.sub_features.app_icon.ChangeAppIconVm
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.AddFlightSubscriberArgs

class SwitchSupplier(
    val arg: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A null bundle throws NullPointerException at the !!.
                val bundle = arg as Bundle?
                return paramsOf(
                    arrayOf<Any?>(AddFlightSubscriberArgs.fromBundle(bundle!!))
                )


            }

            else -> {
                (arg as ChangeAppIconVm)
                    .intent(ChangeAppIconAction.OnBack())
                return true
            }

        }
    }

}
