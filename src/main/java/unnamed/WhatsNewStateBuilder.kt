package unnamed

import com.norraren.android.R
import ru.obletro.uikit.TextSource

/**
 * Builds the what's-new sheet's state; [hasCompensations] (the user's alerts count compensations)
 * turns the button into the way to the user's own compensations.
 */
class WhatsNewStateBuilder {

    fun build(hasCompensations: Boolean): WhatsNewState = WhatsNewState(
        description = TextSource.ResourceIdSource(R.string.whats_new_compensations_description),
        footer = TextSource.ResourceIdSource(R.string.whats_new_compensations_footer),
        button = ButtonState(
            TextSource.ResourceIdSource(
                if (hasCompensations) R.string.whats_new_compensations_button_own else R.string.whats_new_compensations_button,
            ),
        ),
    )
}
