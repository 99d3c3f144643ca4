/*
 * Builds a star or polygon outline as an Android Path from keyframe animations for point count,
 * position, rotation, radii and roundedness. The constructor registers each animation with the
 * layer and listens to it, and invalidate clears the cache flag and asks the drawable to redraw.
 * getPath rebuilds only when that flag is clear, applies the trim paths collected by
 * onListsChanged, then sets the flag again.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolystarPath implements PathProvider, ValueChangeListener, ListChangeListener
{
	public final LottieDrawable drawable;
	/**
	 * A type of 1 also creates the inner radius and inner roundedness animations; for other types
	 * those fields stay null.
	 */
	public final int type;
	public final boolean hidden;
	public final boolean reversed;
	public final FloatAnimation points;
	public final KeyframeAnimation position;
	public final FloatAnimation rotation;
	public final FloatAnimation outerRadius;
	public final FloatAnimation outerRoundedness;
	public final FloatAnimation innerRadius;
	public final FloatAnimation innerRoundedness;
	/**
	 * True once path holds the current shape, so getPath returns it untouched; invalidate sets it
	 * back to false.
	 */
	public boolean pathDirty;
	public final Path path = new Path();
	/**
	 * Scratch objects reused on each rebuild of a rounded polygon to find a point just short of
	 * the last segment's end.
	 */
	public final Path tempPath = new Path();
	public final PathMeasure pathMeasure = new PathMeasure();
	public final float[] posTan = new float[2];
	/**
	 * Trim paths gathered by onListsChanged; applyToPath cuts the finished outline with them.
	 */
	public final KeyframeList trimPathContents = new KeyframeList(1);

	public PolystarPath(LottieDrawable lottieDrawable, AnimatedLayer layer, PolystarSpec spec)
	{
		this.drawable = lottieDrawable;
		this.type = spec.type;
		this.hidden = spec.hidden;
		this.reversed = spec.reversed;
		this.points = spec.points.createAnimation();
		this.position = spec.position.createAnimation();
		this.rotation = spec.rotation.createAnimation();
		this.outerRadius = spec.outerRadius.createAnimation();
		this.outerRoundedness = spec.outerRoundedness.createAnimation();
		if (this.type == 1)
		{
			this.innerRadius = spec.innerRadius.createAnimation();
			this.innerRoundedness = spec.innerRoundedness.createAnimation();
		}
		else
		{
			this.innerRadius = null;
			this.innerRoundedness = null;
		}
		layer.addAnimation(this.points);
		layer.addAnimation(this.position);
		layer.addAnimation(this.rotation);
		layer.addAnimation(this.outerRadius);
		layer.addAnimation(this.outerRoundedness);
		if (this.type == 1)
		{
			layer.addAnimation(this.innerRadius);
			layer.addAnimation(this.innerRoundedness);
		}
		this.points.addUpdateListener(this);
		this.position.addUpdateListener(this);
		this.rotation.addUpdateListener(this);
		this.outerRadius.addUpdateListener(this);
		this.outerRoundedness.addUpdateListener(this);
		if (this.type == 1)
		{
			this.innerRadius.addUpdateListener(this);
			this.innerRoundedness.addUpdateListener(this);
		}
	}

	@Override
	public final void invalidate()
	{
		this.pathDirty = false;
		this.drawable.invalidateSelf();
	}

	@Override
	public final void onListsChanged(List content, List list)
	{
		// Only CombinedSignal entries whose count is 1 are kept, and this object is added as a
		// listener to each. content is cast to ArrayList, so other List types throw.
		for (int i = 0; i < ((ArrayList) content).size(); i++)
		{
			ListChangeListener c = (ListChangeListener) ((ArrayList) content).get(i);
			if (c instanceof CombinedSignal)
			{
				CombinedSignal trimPath = (CombinedSignal) c;
				if (trimPath.count == 1)
				{
					this.trimPathContents.keyframes.add(trimPath);
					trimPath.addListener(this);
				}
			}
		}
	}

	@Override
	public final Path getPath()
	{
		double rotation;
		if (this.pathDirty)
		{
			return this.path;
		}
		this.path.reset();
		// A hidden shape yields an empty path, which stays cached until the next invalidate.
		if (this.hidden)
		{
			this.pathDirty = true;
			return this.path;
		}
		// ComposerGroups.ordinalOf of the type picks the branch: 0 draws a star, 1 a polygon, and
		// any other value leaves the path empty before trimming.
		int j = ComposerGroups.ordinalOf(this.type);
		KeyframeAnimation position = this.position;
		KeyframeAnimation outerRadius = this.outerRadius;
		KeyframeAnimation outerRoundedness = this.outerRoundedness;
		KeyframeAnimation rotationAnim = this.rotation;
		KeyframeAnimation points2 = this.points;
		if (j == 0)
		{
			// star
			float currentPoints = ((Float) points2.getValue()).floatValue();
			if (rotationAnim != null)
			{
				rotation = ((Float) rotationAnim.getValue()).floatValue();
			}
			else
			{
				rotation = 0;
			}

			// Subtracting 90 degrees puts the first vertex straight up, since y grows downward on
			// Android canvases; rotation 0 with outer radius 10 starts at (0, -10).
			double currentAngle = Math.toRadians(rotation - 90.0);
			double currentPoints2 = currentPoints;
			// Angle between neighbouring outer vertices, negated when reversed so the vertices are
			// walked the other way; 5 points give about 1.257 radians, and a half step of 0.628.
			float anglesPerPoint = (float) ((2.0F * Math.PI) / currentPoints2);
			if (this.reversed)
			{
				anglesPerPoint *= -1.0F;
			}
			float halfAnglePerPoint = anglesPerPoint / 2.0F;
			// Fractional part of the count, such as 0.5 for 5.5 points; a nonzero value advances
			// the start angle by a half step times (1 - fraction), which is a quarter step for
			// 5.5.
			float partialPointAmount = (currentPoints - ((int) currentPoints));
			float partialPointRadius;
			float x;
			float y;
			if (partialPointAmount != 0.0F)
			{
				currentAngle += halfAnglePerPoint * (1.0F - partialPointAmount);
			}
			float outerRadiusValue = ((Float) outerRadius.getValue()).floatValue();
			// innerRadius is created only for type 1, and this branch reads it.
			float innerRadiusValue = ((Float) this.innerRadius.getValue()).floatValue();
			KeyframeAnimation innerRoundedness = this.innerRoundedness;
			float innerRoundednessValue;
			if (innerRoundedness != null)
			{
				// Roundedness is stored as a percentage, so dividing by 100 turns 50 into 0.5.
				innerRoundednessValue = ((Float) innerRoundedness.getValue()).floatValue() / 100.0F;
			}
			else
			{
				innerRoundednessValue = 0;
			}

			float outerRoundednessValue;
			if (outerRoundedness != null)
			{
				outerRoundednessValue = ((Float) outerRoundedness.getValue()).floatValue() / 100.0F;
			}
			else
			{
				outerRoundednessValue = 0;
			}

			if (partialPointAmount != 0.0F)
			{
				// With a fraction, the path starts at partialPointRadius, which
				// StringBuilderHelpers.scaleAndOffset derives from both radii and the fraction,
				// and the angle then moves on by only the fraction of a half step.
				partialPointRadius = StringBuilderHelpers.scaleAndOffset(outerRadiusValue, innerRadiusValue, partialPointAmount, innerRadiusValue);
				double partialPointRadius2 = partialPointRadius;
				x = (float) (Math.cos(currentAngle) * partialPointRadius2);
				y = (float) (Math.sin(currentAngle) * partialPointRadius2);
				this.path.moveTo(x, y);
				currentAngle += (anglesPerPoint * partialPointAmount) / 2.0F;
			}
			else
			{
				double outerRadius2 = outerRadiusValue;
				x = (float) (Math.cos(currentAngle) * outerRadius2);
				y = (float) (Math.sin(currentAngle) * outerRadius2);
				this.path.moveTo(x, y);
				currentAngle += halfAnglePerPoint;
				partialPointRadius = 0.0F;
			}

			// Two vertices per point, with a partial point rounded up: 5 points give 10 segments
			// and 5.5 give 12.
			double numSegments = Math.ceil(currentPoints2) * 2.0;
			// alternates between inner and outer vertices, starting with an inner one
			boolean longSegment = false;
			for (int i = 0; i < numSegments; i++)
			{
				float radius = longSegment ? outerRadiusValue : innerRadiusValue;
				// In the partial case the second-to-last step shrinks to the fraction of a half
				// step, and the last vertex uses partialPointRadius.
				float dTheta = partialPointRadius != 0.0F && i == numSegments - 2.0 ? (anglesPerPoint * partialPointAmount) / 2.0F : halfAnglePerPoint;
				if (partialPointRadius != 0.0F && i == numSegments - 1.0)
				{
					radius = partialPointRadius;
				}
				double radius2 = radius;
				float pointX = (float) (Math.cos(currentAngle) * radius2);
				float pointY = (float) (Math.sin(currentAngle) * radius2);
				if ((innerRoundednessValue == 0.0F) && (outerRoundednessValue == 0.0F))
				{
					this.path.lineTo(pointX, pointY);
				}
				else
				{
					// Tangents are each vertex's radial angle turned back by 90 degrees, and each
					// handle length is its own vertex's radius times its roundedness times
					// 0.47829.
					double previousAngle = (float) (Math.atan2(y, x) - (Math.PI / 2.0));
					float previousCos = (float) Math.cos(previousAngle);
					float previousSin = (float) Math.sin(previousAngle);
					double pointAngle = (float) (Math.atan2(pointY, pointX) - (Math.PI / 2.0));
					float pointCos = (float) Math.cos(pointAngle);
					float pointSin = (float) Math.sin(pointAngle);
					float previousControlLength = (longSegment ? innerRadiusValue : outerRadiusValue) * (longSegment ? innerRoundednessValue : outerRoundednessValue) * 0.47829F;
					float previousControlX = previousCos * previousControlLength;
					float previousControlY = previousControlLength * previousSin;
					float pointControlLength = (longSegment ? outerRadiusValue : innerRadiusValue) * (longSegment ? outerRoundednessValue : innerRoundednessValue) * 0.47829F;
					float pointControlX = pointCos * pointControlLength;
					float pointControlY = pointControlLength * pointSin;
					// With a fractional count, the first segment's start handle and the last
					// segment's end handle are scaled down by the fraction.
					if (partialPointAmount != 0.0F)
					{
						if (i == 0)
						{
							previousControlX *= partialPointAmount;
							previousControlY *= partialPointAmount;
						}
						else if (i == numSegments - 1.0)
						{
							pointControlX *= partialPointAmount;
							pointControlY *= partialPointAmount;
						}
					}
					this.path.cubicTo(x - previousControlX, y - previousControlY, pointControlX + pointX, pointY + pointControlY, pointX, pointY);
				}
				currentAngle += dTheta;
				longSegment = !longSegment;

				// x and y carry this vertex forward as the previous point for the next segment's
				// handles.
				x = pointX;
				y = pointY;
			}
			// Vertices are computed around the origin and moved to the animated position only at
			// the end.
			PointF position2 = (PointF) position.getValue();
			this.path.offset(position2.x, position2.y);
			this.path.close();
		}
		else if (j == 1)
		{
			// polygon
			int currentPoints = (int) Math.floor(((Float) points2.getValue()).floatValue());
			if (rotationAnim != null)
			{
				rotation = ((Float) rotationAnim.getValue()).floatValue();
			}
			else
			{
				rotation = 0;
			}

			double currentAngle = Math.toRadians(rotation - 90.0);

			double currentPoints2 = currentPoints;
			// Polygons use only the outer radius and outer roundedness.
			float roundedness = ((Float) outerRoundedness.getValue()).floatValue() / 100.0F;
			float radius = ((Float) outerRadius.getValue()).floatValue();
			double radius2 = radius;

			float x = (float) (Math.cos(currentAngle) * radius2);
			float y = (float) (Math.sin(currentAngle) * radius2);
			this.path.moveTo(x, y);

			double anglePerPoint = (float) ((2.0F * Math.PI) / currentPoints2);

			double ceilCurrentPoints = Math.ceil(currentPoints2);

			double currentAngle2 = currentAngle + anglePerPoint;
			for (int i = 0; i < ceilCurrentPoints; i++)
			{
				float pointX = (float) (Math.cos(currentAngle2) * radius2);
				float pointY = (float) (Math.sin(currentAngle2) * radius2);

				if (roundedness != 0.0F)
				{
					double previousAngle = (float) (Math.atan2(y, x) - (Math.PI / 2.0));
					float previousCos = (float) Math.cos(previousAngle);
					float previousSin = (float) Math.sin(previousAngle);
					double pointAngle = (float) (Math.atan2(pointY, pointX) - (Math.PI / 2.0));
					float pointCos = (float) Math.cos(pointAngle);
					float pointSin = (float) Math.sin(pointAngle);
					// Polygon handles are a quarter of radius times roundedness.
					float controlLength = radius * roundedness * 0.25F;
					float previousControlX = controlLength * previousCos;
					float previousControlY = controlLength * previousSin;
					float pointControlX = pointCos * controlLength;
					float pointControlY = controlLength * pointSin;
					if (i == ceilCurrentPoints - 1.0)
					{
						// stop the last segment just short of the start point
						this.tempPath.reset();
						this.tempPath.moveTo(x, y);
						float control1X = x - previousControlX;
						float control1Y = y - previousControlY;
						float control2X = pointX + pointControlX;
						float control2Y = pointY + pointControlY;
						this.tempPath.cubicTo(control1X, control1Y, control2X, control2Y, pointX, pointY);

						this.pathMeasure.setPath(this.tempPath, false);
						// Taken at 99.99% of the measured curve length, this point falls just
						// before the vertex that coincides with the start point.
						this.pathMeasure.getPosTan(this.pathMeasure.getLength() * 0.9999F, this.posTan, null);
						this.path.cubicTo(control1X, control1Y, control2X, control2Y, this.posTan[0], this.posTan[1]);
						x = pointX;
						y = pointY;
					}
					else
					{
						this.path.cubicTo(x - previousControlX, y - previousControlY,
								pointX + pointControlX, pointY + pointControlY, pointX, pointY);

						x = pointX;
						y = pointY;
					}
					currentAngle2 += anglePerPoint;
				}
				else
				{
					x = pointX;
					y = pointY;
					// Without roundedness the final vertex equals the start, so its lineTo is
					// skipped and close draws that edge: radius 10 and 4 points give lineTo (10,
					// 0), (0, 10) and (-10, 0), then close back to (0, -10). With 0 points the
					// loop never runs.
					if (i != ceilCurrentPoints - 1.0)
					{
						this.path.lineTo(x, y);
						currentAngle2 += anglePerPoint;
					}
				}
			}

			PointF position3 = (PointF) position.getValue();
			this.path.offset(position3.x, position3.y);
			this.path.close();
		}
		this.path.close();
		// Trimming runs after closing, so it cuts the finished outline.
		this.trimPathContents.applyToPath(this.path);
		this.pathDirty = true;
		return this.path;
	}
}
