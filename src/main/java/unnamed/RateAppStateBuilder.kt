package unnamed

import com.norraren.android.R
import ru.obletro.uikit.TextSource

/**
 * Builds the rate-app sheet's state: the rate button and the later button.
 */
class RateAppStateBuilder {

    fun build(): RateAppState = RateAppState(
        yesAction = ButtonState(TextSource.ResourceIdSource(R.string.rate_app_rate)),
        noAction = ButtonState(TextSource.ResourceIdSource(R.string.rate_app_later)),
    )
}
