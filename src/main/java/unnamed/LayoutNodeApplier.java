/*
 * Applies composition changes to a LayoutNode tree that TypeTable holds as current and root nodes.
 * Bottom-up inserts, moves, removals and clear go to the current node, onClear goes to the root,
 * and onEndChanged notifies the root's owner view.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

public final class LayoutNodeApplier extends TypeTable 
{
	public LayoutNodeApplier(final Object o) {
        super(o);
    }

    @Override
    public final void insertBottomUp(final int n, final Object o) {
        final LayoutNode layoutNode = (LayoutNode)o;
        ((LayoutNode)this.current).N(n, layoutNode);
    }

    @Override
    public final void insertTopDown(final int n, final Object o) {
        final LayoutNode layoutNode = (LayoutNode)o;
    }

    @Override
    public final void move(final int n, final int n2, final int n3) {
        ((LayoutNode)this.current).f0(n, n2, n3);
    }

    @Override
    public final void remove(final int n, final int n2) {
        ((LayoutNode)this.current).n0(n, n2);
    }

    @Override
    public final void onClear() {
        ((LayoutNode)this.root).m0();
    }

    @Override
    public final void onEndChanged() {
        // Nothing is called while the root's Owner field is null; otherwise that owner must be an
        // AndroidComposeView, or the cast throws ClassCastException.
        final Owner n = ((LayoutNode)this.root).n;
        if (n != null) {
            ((AndroidComposeView)n).z();
        }
    }

    @Override
    public final void clear() {
        ((LayoutNode)this.current).c();
    }
}
