/*
 * Function0 whose invoke behavior depends on kind. It returns Unit, a list, true, or an absolute
 * preferences file, and each kind differs in whether it accepts a null action.
 */
package unnamed

import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

class SwitchedFunction0(private val kind: Int, private val action: (() -> Any?)?) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0, 2, 3, 4 and 5 use !!, so they throw NullPointerException when the action is
            // null, while kind 1 and unknown kinds skip a null action.
            0 -> { action!!.invoke(); Unit }
            1 -> { action?.invoke(); Unit }
            2 -> {
                try {
                    // Only SSLPeerUnverifiedException is turned into an empty list; a failed cast
                    // or any other exception still propagates.
                    action!!.invoke() as List<*>
                }catch (e: SSLPeerUnverifiedException){
                    emptyList<Any?>();
                }
            }
            3 -> { action!!.invoke(); true };

            4 -> { action!!.invoke(); Unit };
            // Returns the absolute form of the checked file.
            5 -> { (action!!.invoke() as File).also {
                // The returned file must have the extension "preferences_pb", otherwise check throws
                // IllegalStateException.
                check(it.extension == "preferences_pb") {
                    "File extension for file: $it does not match required extension for Preferences file: preferences_pb"
                }
            }.absoluteFile}
            else -> { action?.invoke(); Unit }
        }
    }
}
