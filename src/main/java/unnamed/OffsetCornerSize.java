/*
 * Adds a fixed offset to another measurer's result for a rectangle, clamping at zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements RectFMeasurer
{
	public final RectFMeasurer delegate;

	public final float offset;

	public OffsetCornerSize(float f, RectFMeasurer rectFMeasurer)
	{
		// Flatten nested offsets into a single wrapper around the innermost delegate.
		while(rectFMeasurer instanceof OffsetCornerSize)
		{
			// E.g. offset 3 around an offset 2 around D becomes one offset 5 around D.
			f += ((OffsetCornerSize) rectFMeasurer).offset;
			rectFMeasurer = ((OffsetCornerSize) rectFMeasurer).delegate;
		}
		this.delegate = rectFMeasurer;
		this.offset = f;
	}

	@Override
	public final float measure(RectF rectF)
	{
		// E.g. delegate 4 with offset -6 yields 0, not -2.
		return Math.max(0.0f, this.delegate.measure(rectF) + this.offset);
	}

	@Override
	public final boolean equals(Object object)
	{
		if(this == object) return true;
		if(!(object instanceof OffsetCornerSize)) return false;
		OffsetCornerSize r = (OffsetCornerSize)object;
		// Because nesting is flattened, a nested wrapper equals a single wrapper with the same
		// total offset.
		return this.delegate.equals(r.delegate) && this.offset == r.offset;
	}

	@Override
	public final int hashCode()
	{
		return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
	}
}
