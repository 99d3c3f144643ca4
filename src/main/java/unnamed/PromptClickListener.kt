/*
 * Routes a view click to one of several actions chosen by the integer code, casting the stored
 * object to the type that code expects. A mismatched pairing fails with ClassCastException at
 * click time, so the code and object must agree where the listener is built. Actions include
 * clearing an input's text, turning a map compass back to bearing 0, dismissing a picker dialog,
 * toggling password masking and delegating to other handlers.
 */
package unnamed

import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import com.mapbox.maps.CameraOptions

import im.crisp.client.internal.data.ChatMessage

/**
 * Click listener that dispatches to one of several handlers selected by [action].
 */
class PromptClickListener(val it: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val delegate = it as ClearTextEndIconDelegate
                val editText: EditText? = delegate.editText
                if (editText != null) {
                    val text: Editable? = editText.text
                    // Focus moves to the edit text only when the clicked view already holds it;
                    // then the text is cleared and the icon state refreshed.
                    if (v.hasFocus()) {
                        delegate.editText!!.requestFocus()
                    }
                    text?.clear()
                    delegate.refreshIconState()
                }
            }
            1 -> {
                val controller = (it as CompassView).compassController
                if (controller != null) {
                    val bearing = 0.0
                    // Bearing 0 is applied only when the compass is clickable: animated over 300
                    // ms when an animator exists, otherwise set on the camera directly.
                    if (controller.settings.clickable) {
                        val animations = controller.cameraAnimations
                        if (animations != null) {
                            val options = CameraOptions.Builder().bearing(bearing).build()
                            (animations as CameraAnimator).easeTo(
                                options,
                                AnimationOptions("Maps-Compass", 300L, null, null),
                                null
                            )
                        } else {
                            controller.mapCameraManager.setCamera(CameraOptions.Builder().bearing(bearing).build())
                        }
                        val iterator = controller.clickListeners.iterator()
                        if (iterator.hasNext()) {
                            throw IterationErrors.fromNext(iterator)
                        }
                    }
                }
            }
            2 -> {
                val dialog = it as CountryPickerDialog
                // The callback runs after dismissal, and only if one is set.
                dialog.dismiss()
                dialog.onDismissed?.invoke()
            }
            3 -> (it as ViewUpdateOwner).onClicked()
            4 -> (it as PopupHolder2).onClicked()
            5 -> {
                (it as ClickReceiver).onClicked()
                throw NullPointerException()
            }
            6 -> {
                val delegate = it as PasswordToggleDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // restored afterwards; a negative value is not restored.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.editText
                    // Masked text becomes plain; plain text, or a missing edit text, becomes
                    // masked.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText!!.transformationMethod = null
                    } else {
                        delegate.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText!!.setSelection(selectionEnd)
                    }
                    delegate.refreshIconState()
                }
            }
            7 -> (it as CancellableOperation).cancel()
            8 -> im.crisp.client.internal.v.d.J(it as ChatMessage, v)
            9 -> im.crisp.client.internal.v.i.K(it as im.crisp.client.internal.v.i, v)
            10 -> im.crisp.client.internal.v.j.K(it as im.crisp.client.internal.v.j, v)
            11 -> im.crisp.client.internal.v.k.L(it as im.crisp.client.internal.v.k, v)
            else -> im.crisp.client.internal.v.k.I(it as List<*>, v)
        }
    }
}
