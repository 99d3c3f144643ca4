package unnamed

import androidx.compose.runtime.Immutable
import com.norraren.android.R
import ru.obletro.uikit.TextSource

/**
 * What the sign-up with e-mail sheet shows: the address form, then, once the sign-in link is
 * sent, the address it went to with a button to the mail app.
 */
@Immutable
sealed interface EmailContentState {

    fun title(): ToolbarState = ToolbarState(TextSource.ResourceIdSource(R.string.sign_in_options_email_action))

    data class EnterEmail(val input: SearchText, val button: ButtonState) : EmailContentState

    data class EmailEntered(val text: TextSource, val button: ButtonState) : EmailContentState
}
