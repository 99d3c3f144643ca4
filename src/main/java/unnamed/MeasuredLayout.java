/*
 * Carries the result of a Compose measure pass: a fixed width, height and alignment lines, plus
 * two callbacks. place resolves coordinates through the owning layout node and hands them to the
 * onDraw callback. During a lookahead pass it prefers the lookahead delegate's coordinates.
 * Otherwise, or when there is no lookahead delegate, it uses the delegate's regular coordinates.
 * getOnPlace returns the separately stored onPlace function.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;

public final class MeasuredLayout implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 onPlace;
    public final PlacementHost placementHost;
    public final LayoutOwner owner;
    public final Function1 onDraw;

    public MeasuredLayout(int width, int height, Map alignmentLines, Function1 onPlace, PlacementHost placementHost, LayoutOwner layoutOwner, Function1 onDraw) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.onPlace = onPlace;
        this.placementHost = placementHost;
        this.owner = layoutOwner;
        this.onDraw = onDraw;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void place() {
        LayoutNode layoutNode = this.owner.node;
        if (this.placementHost.isLookaheadPass()) {
            // Casts layoutNode.F.d to NodeDelegate, so any other type throws ClassCastException.
            LookaheadDelegate lookaheadDelegate = ((NodeDelegate) layoutNode.F.d).lookaheadDelegate;
            // A null lookahead delegate falls through to the regular coordinates and does not
            // fail.
            if (lookaheadDelegate != null) {
                this.onDraw.invoke(lookaheadDelegate.coordinates);
                // Returning here keeps onDraw from running a second time in the same placement.
                return;
            }
        }
        this.onDraw.invoke(((NodeDelegate) layoutNode.F.d).coordinates);
    }

    @Override
    public final Function1 getOnPlace() {
        return this.onPlace;
    }
}
