/*
 * Maps a view's bounds into the coordinate space of an enclosing TextInputLayout. computeMatrix
 * walks up the parent chain, building one Matrix from each view's offset, each parent's scroll and
 * each non-identity view transform. getDescendantRect then maps the view's local rectangle through
 * that matrix and rounds it back into the caller's Rect. The Matrix and RectF are cached per
 * thread and reused on each call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputDescendantUtils {
    /**
     * Per-thread scratch objects, so the two caches are never shared across threads.
     */
    public static final ThreadLocal RECT_F_CACHE;
    public static final ThreadLocal MATRIX_CACHE;

    static {
        RECT_F_CACHE = new ThreadLocal();
        MATRIX_CACHE = new ThreadLocal();
    }

    public static void getDescendantRect(TextInputLayout textInputLayout, View view, Rect rect) {
        // Starts from the view's own bounds at the origin, overwriting whatever the caller's Rect
        // held.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal matrixCache = TextInputDescendantUtils.MATRIX_CACHE;
        Matrix matrix = (Matrix)matrixCache.get();
        if(matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        }
        else {
            // A reused matrix must be reset, because computeMatrix only pre-multiplies onto what
            // is already there.
            matrix.reset();
        }
        TextInputDescendantUtils.computeMatrix(textInputLayout, view, matrix);
        ThreadLocal rectFCache = TextInputDescendantUtils.RECT_F_CACHE;
        RectF rectF = (RectF)rectFCache.get();
        if(rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        // No reset is needed here because set overwrites all four edges.
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds each edge, so 10.4 becomes 10 and 10.6 becomes 11.
        rect.set(((int)(rectF.left + 0.5f)), ((int)(rectF.top + 0.5f)), ((int)(rectF.right + 0.5f)), ((int)(rectF.bottom + 0.5f)));
    }

    public static void computeMatrix(TextInputLayout textInputLayout, View view, Matrix matrix) {
        ViewParent viewParent = view.getParent();
        // Recursion stops at the TextInputLayout or at a parent that is not a View. A view outside
        // the layout is therefore mapped up to its topmost View ancestor.
        if((viewParent instanceof View) && viewParent != textInputLayout) {
            View parentView = (View)viewParent;
            // The ancestors are handled first, so their transforms end up outermost and this
            // view's offset and transform are applied to points before theirs.
            TextInputDescendantUtils.computeMatrix(textInputLayout, parentView, matrix);
            // Undoes the parent's scroll, so scrolled content maps to where it appears.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(((float)view.getLeft()), ((float)view.getTop()));
        // The view's own transform is skipped when it is identity.
        if(!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
