package unnamed

import android.net.Uri
import android.webkit.ValueCallback

/**
 * Holds the web view's pending file chooser callback until a file is picked or the screen leaves.
 */
class ChooserCallbackHolder {
    var callback: ValueCallback<Array<Uri?>>? = null
}
