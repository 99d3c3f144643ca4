/*
 * Builds a CursorAnchorInfo from the stored text layout, selection, offset mapping, handle
 * rectangles and include flags, and sends it to the input method manager for the input view. The
 * caller must set textLayout, selection, offsetMapping, startHandle and endHandle first, because
 * updateCursorAnchorInfo asserts that each is non-null. The same builder, value array and Matrix
 * are reused on every call.
 */
package unnamed

import android.graphics.Matrix
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.platform.AndroidComposeView

class CursorAnchorUpdater(
    val composeView: AndroidComposeView,
    val inputState: RegionBuckets
) {
    
    var needsUpdate = false

    /**
     * Cleared only after an update is sent; when the input method is inactive, it keeps its value.
     */
    var updatePending = false

    var includeCharacterBounds = false
    
    var includeEditorBounds = false
    
    var includeInsertionMarker = false
    
    var includeVisibility = false
    
    var textLayout: FlowTransformable? = null
    
    var selection: ContentValue? = null

    var offsetMapping: IntMapper? = null
    
    var matrixProvider: Function1<TransformMatrix, Any?> = DefaultCallbacks.noOpMatrixUpdate
    
    var startHandle: FloatRect? = null
    
    var endHandle: FloatRect? = null

    val lock = Any()

    val anchorInfoBuilder: CursorAnchorInfo.Builder = CursorAnchorInfo.Builder()

    val matrixValues = TransformMatrix.newValues()
    
    val matrix = Matrix()

    fun updateCursorAnchorInfo() {
        val inputState = inputState
        val manager = inputState.inputMethodManager
        val view = inputState.view as View
        // Nothing is sent unless the input method is active for this view, and in that case
        // updatePending is left unchanged.
        if (!((manager as LazyRef).value as InputMethodManager).isActive(view)) {
            return
        }
        
        val matrixValues = matrixValues
        // The provider fills the shared value array with the local transform. localToScreen then
        // maps it to screen coordinates, and the result is copied into the reused Android Matrix.
        matrixProvider.invoke(TransformMatrix(matrixValues))
        composeView.localToScreen(matrixValues)
        val androidMatrix = matrix
        SharedFunctions.setFrom(androidMatrix, matrixValues)

        val textLayout = textLayout!!

        val selection = selection!!

        val offsetMapping = offsetMapping!!

        val startHandle = startHandle!!

        val endHandle = endHandle!!

        val androidAnchorInfo = CursorAnchorInfoFactory.build(anchorInfoBuilder, textLayout, selection, offsetMapping, androidMatrix, startHandle, endHandle, includeCharacterBounds, includeEditorBounds, includeInsertionMarker, includeVisibility)

        ((manager as LazyRef).value as InputMethodManager).updateCursorAnchorInfo(view, androidAnchorInfo)

        updatePending = false
    }
}
