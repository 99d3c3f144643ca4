/*
 * TypeEvaluator for Matrix animations. It reports each fraction to the target, combines the nine
 * start and end values one entry at a time with Checks.scaleAndOffset, and returns the result in
 * one reused Matrix.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import org.jetbrains.annotations.NotNull;

public final class MatrixEvaluator implements TypeEvaluator {

	@NotNull
	public final MatrixTarget target;
	@NotNull
	public final float[] startValues;
	@NotNull
	public final float[] endValues;
	@NotNull
	public final Matrix tempMatrix;

	public MatrixEvaluator(@NotNull MatrixTarget target) {
		this.target = target;
		this.startValues = new float[9];
		this.endValues = new float[9];
		this.tempMatrix = new Matrix();
	}

	@NotNull
	public Object evaluate(float fraction, @NotNull Object startValue, @NotNull Object endValue) {
		Matrix startMatrix = (Matrix)startValue;
		Matrix endMatrix = (Matrix)endValue;
		this.target.progress = fraction;
		float[] startValues = this.startValues;
		startMatrix.getValues(startValues);
		float[] endValues = this.endValues;
		endMatrix.getValues(endValues);
		int index = 0;
		do {
			if (index >= 9) {
				Matrix matrix = this.tempMatrix;
				matrix.setValues(this.endValues);
				return matrix;
			}

			float endItem = endValues[index];
			float startItem = startValues[index];
			// The combined value overwrites endValues in place, and setValues reads them back once
			// all nine entries are done.
			float offset = Checks.scaleAndOffset(endItem, startItem, fraction, startItem);
			endValues[index] = offset;
			++index;
		} while (true);
	}
}
