/*
 * Computes a matrix mapping the view's local coordinates to its window's coordinates. The
 * view-to-screen transform comes first, then a shift by the root view's window position minus its
 * screen position, and the result is written into matrixValues.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import org.jetbrains.annotations.NotNull;

public final class GlobalMatrixTransformer implements MatrixToWindowCalculator {
    /**
     * The matrix and location array are reused on every call, so calls on one instance must not
     * overlap.
     */
    public final Matrix matrix = new Matrix();
    public final int[] windowLocation = new int[2];

    @Override // unnamed.MatrixToWindowCalculator
    public void calculateMatrixToWindow(@NotNull View view, @NotNull float[] matrixValues) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        // Walk up to the root view of the hierarchy.
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        int[] location = this.windowLocation;
        view.getLocationOnScreen(location);
        final int screenX = location[0];
        final int screenY = location[1];
        // E.g. a root at (0, 100) on screen and (0, 0) in its window shifts the matrix by (0,
        // -100).
        view.getLocationInWindow(location);
        // Shift from screen coordinates into window coordinates.
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        AppTheme2.setFrom(matrix, matrixValues);
    }
}
