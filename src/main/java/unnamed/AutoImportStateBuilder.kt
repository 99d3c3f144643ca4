package unnamed

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.uikit.TextSource

/** The auto e-mail import screen's fixed texts: its title, the error block and the limit warning. */
class AutoImportStateBuilder(val resourcesManager: Resources) {

    fun toolbarState(): ToolbarState = ToolbarState(TextSource.ResourceIdSource(R.string.import_flights_auto_title))

    fun errorTitle(): TextSource = TextSource.ResourceIdSource(R.string.error_common_title)

    fun errorMessage(): TextSource = TextSource.ResourceIdSource(R.string.error_common_text)

    fun errorButton(): ButtonState = ButtonState(TextSource.ResourceIdSource(R.string.error_common_action))

    fun warningText(): TextSource = TextSource.ResourceIdSource(R.string.ie_msg_email_limit_reached)
}
