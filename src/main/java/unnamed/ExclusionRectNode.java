/*
 * Keeps this node's rounded bounds in a list supplied by subclasses. On each positioning it swaps
 * the rectangle it added before for its current bounds and hands the list back; on detach it only
 * removes its rectangle. Empty bounds are tracked but never added.
 */
package unnamed;

import android.graphics.Rect;

public abstract class ExclusionRectNode extends AttachableBase implements PositionedListener {
    public Rect lastRect;

    @Override
    public final void onPositioned(NodeCoordinates coordinates) {
        FloatRect bounds = CoordinateUtils.coordinatorOf((NodeCoordinates) coordinates)
                .boundsIn(coordinates, true);
        Rect current = new Rect(
                DensityUtils.roundToInt(bounds.left),
                DensityUtils.roundToInt(bounds.top),
                DensityUtils.roundToInt(bounds.right),
                DensityUtils.roundToInt(bounds.bottom)
        );
        MutableList holder = this.getRectHolder();
        if (lastRect != null) {
            // Rect equality compares coordinates, so an equal entry is removed even if the list
            // holds a different Rect object.
            holder.remove(lastRect);
        }
        if (!current.isEmpty()) {
            holder.add(current);
        }
        this.applyRectHolder(holder);
        lastRect = current;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        MutableList holder = this.getRectHolder();
        if (lastRect != null) {
            holder.remove(lastRect);
        }
        this.applyRectHolder(holder);
        lastRect = null;
    }

    public abstract MutableList getRectHolder();

    public abstract void applyRectHolder(MutableList holder);
}
