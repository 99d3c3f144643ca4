package unnamed

import android.os.Build
import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.SelectCalendarAction

/**
 * Supplies the calendar picker's request (the route's "ArgParams") from the given bundle; [kind]
 * is 0, the picker's.
 */
class SelectCalendarParametersProvider(
    private val bundle: Bundle?,
    private val kind: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        val args = bundle!!
        val params = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("ArgParams", SelectCalendarAction.SelectRequest::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<SelectCalendarAction.SelectRequest>("ArgParams")
        }
        return parametersOf(params!!)
    }
}
