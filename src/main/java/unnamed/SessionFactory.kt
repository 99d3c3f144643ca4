/*
 * Builds IME input sessions for a view from the current editor value and options.
 * createInputConnection translates imeOptions into EditorInfo action codes, input-type bits and
 * hint locales, plus the initial selection and text. It then wraps the current value, a callback,
 * and the handler, layout and coordinates holders into an InputSession, tracked through a weak
 * reference in currentInputSessions. Callers set the nullable holders, textFieldValue and
 * imeOptions before asking for a connection, since each session captures them at that moment.
 */
package unnamed

import android.graphics.Rect
import android.os.LocaleList
import android.view.View
import android.view.inputmethod.EditorInfo
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Locale

class SessionFactory(
    @JvmField val view: View,
    positionCalculator: PositionCalculator,
    @JvmField val imm: ImeController
) {
    /**
     * Null until assigned. Whatever is held here when createInputConnection runs goes into the new
     * session, and reassigning the field later does not change sessions already made.
     */
    @JvmField
    var connectionHandler: InputConnectionHandler? = null

    @JvmField
    var textLayout: TextLayoutHolder? = null

    @JvmField
    var coordinates: CoordinatesHolder? = null

    @JvmField
    var boundsRect: Rect? = null

    @JvmField
    var onValueChange: Function1<Any?, Any?> = DefaultCallback(6)

    @JvmField
    var onImeAction: Function1<Any?, Any?> = DefaultCallback(7)

    /**
     * Starts as empty text with a ZERO selection. createInputConnection reads it twice: once to
     * fill the EditorInfo and once to build the session.
     */
    @JvmField
    var textFieldValue: EditorValue = EditorValue("", TextRange2.ZERO, 4)

    @JvmField
    var imeOptions: ImeConfig = ImeConfig.DEFAULT

    /**
     * Holds WeakReference entries rather than the sessions themselves, so an entry here does not
     * keep a session from being garbage collected; createInputConnection only adds entries.
     */
    @JvmField
    val currentInputSessions: ArrayList<Any?> = ArrayList()

    /**
     * Built through LazyFactory with ThreadSafety.NONE and a lambda bound to this instance.
     */
    @JvmField
    val connectionLazy: Any = LazyFactory.create(ThreadSafety.NONE, OwnerLambda(this, 6))

    /**
     * The only place the positionCalculator constructor argument is used, paired with imm.
     */
    @JvmField
    val legacyTextInputState: CursorAnchorUpdater2 = CursorAnchorUpdater2(positionCalculator, imm)

    /**
     * Fills the EditorInfo from textFieldValue and imeOptions, then returns a new session. It
     * throws IllegalStateException for an imeAction or keyboardType code outside the handled sets.
     */
    fun createInputConnection(info: EditorInfo): InputSession {
        val value = this.textFieldValue
        val text = value.annotatedText.text
        val selection = value.selection
        val options = this.imeOptions
        val imeAction = options.imeAction
        val keyboardType = options.keyboardType
        val singleLine = options.singleLine
        val action: Int
        // imeAction 1 depends on singleLine: multi-line gives 0 and single-line gives 6. Codes 0
        // and 2 to 6 each map to one fixed action, and 7 also gives 6.
        if (imeAction == 1) {
            if (!singleLine) {
                action = 0
            } else {
                action = 6
            }
        } else if (imeAction == 0) {
            action = 1
        } else if (imeAction == 2) {
            action = 2
        } else if (imeAction == 6) {
            action = 5
        } else if (imeAction == 5) {
            action = 7
        } else if (imeAction == 3) {
            action = 3
        } else if (imeAction == 4) {
            action = 4
        } else {
            if (imeAction != 7) {
                throw IllegalStateException("invalid ImeAction")
            }
            action = 6
        }
        info.imeOptions = action
        val locales = options.hintLocales
        // A value equal to EMPTY clears hintLocales to null. Otherwise each item's Locale is
        // copied, in list order, into a platform LocaleList.
        if (locales == LocaleList2.EMPTY) {
            info.hintLocales = null
        } else {
            val list = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(locales, 10))
            for (item in locales.items as List<LocaleItem>) {
                list.add(item.locale)
            }
            val array = list.toArray(arrayOfNulls<Locale>(0)) as Array<Locale>
            val copy = Arrays.copyOf(array, array.size)
            info.hintLocales = LocaleList(*copy)
        }
        val inputType: Int
        // Keyboard codes 1 and 2 both give inputType 1, and code 2 also sets the force-ASCII flag.
        // Codes 3 to 9 each map to one fixed value; for example, 7 gives 129.
        if (keyboardType != 1) {
            if (keyboardType != 2) {
                if (keyboardType == 3) {
                    inputType = 2
                } else if (keyboardType == 4) {
                    inputType = 3
                } else if (keyboardType == 5) {
                    inputType = 17
                } else if (keyboardType == 6) {
                    inputType = 33
                } else if (keyboardType == 7) {
                    inputType = 129
                } else if (keyboardType == 8) {
                    inputType = 18
                } else {
                    if (keyboardType != 9) {
                        throw IllegalStateException("Invalid Keyboard Type")
                    }
                    inputType = 8194
                }
            } else {
                // IME_FLAG_FORCE_ASCII
                info.imeOptions = info.imeOptions or 0x80000000.toInt()
                inputType = 1
            }
        } else {
            inputType = 1
        }
        info.inputType = inputType
        // The low-bit test picks the types that get the multi-line and capitalization flags.
        // Values 1, 3, 17, 33 and 129 pass; 2, 18 and 8194 do not.
        if (!singleLine && (inputType and 1) == 1) {
            // multi-line text; the enter key then inserts a line break
            info.inputType = 0x20000 or inputType
            // With imeAction 1 on a multi-line field, one more imeOptions flag is added on top of
            // action 0.
            if (options.imeAction == 1) {
                info.imeOptions = info.imeOptions or 0x40000000
            }
        }
        val currentType = info.inputType
        // inputType is read again here so the multi-line flag set above is kept when the
        // capitalization bits are ORed in. Capitalization codes other than 1 to 3 add nothing.
        if ((currentType and 1) == 1) {
            // capitalization and auto-correct flags apply to text input only
            val capitalization = options.capitalization
            if (capitalization == 1) {
                info.inputType = currentType or 0x1000
            } else if (capitalization == 2) {
                info.inputType = currentType or 0x2000
            } else if (capitalization == 3) {
                info.inputType = currentType or 0x4000
            }
            if (options.autoCorrect) {
                info.inputType = info.inputType or 0x8000
            }
        }
        // selection packs the start in the high 32 bits and the end in the low 32. For example,
        // (3L shl 32) or 5 gives initialSelStart 3 and initialSelEnd 5.
        info.initialSelStart = (selection shr 32).toInt()
        info.initialSelEnd = (selection and 0xffffffffL).toInt()
        EditorInfoHelper.setInitialText(info, text)
        // IME_FLAG_NO_FULLSCREEN
        info.imeOptions = info.imeOptions or 0x2000000
        // Handwriting is turned off for keyboard codes 7 and 8 even when support is enabled.
        if (HandwritingSupport.isEnabled && keyboardType != 7 && keyboardType != 8) {
            EditorInfoHelper.setHandwritingEnabled(info, true)
            EditorInfoExtras.applyHandwritingTypes(info)
        } else {
            EditorInfoHelper.setHandwritingEnabled(info, false)
        }
        // The info is passed to emoji support only when it has been configured; otherwise it is
        // left as is.
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().updateEditorInfo(info)
        }
        // The session takes the value and holders as they stand now, and ResourceHolder2 is given
        // this factory.
        val currentValue = this.textFieldValue
        val autoCorrect = this.imeOptions.autoCorrect
        val callback = ResourceHolder2(this, 0)
        val handler = this.connectionHandler
        val layout = this.textLayout
        val coords = this.coordinates
        val inputSession = InputSession(currentValue, callback, autoCorrect, handler, layout, coords)
        val weakReference = WeakReference(inputSession)
        currentInputSessions.add(weakReference)
        return inputSession
    }
}
