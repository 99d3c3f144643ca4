/*
 * Weak reference to a LayoutNode or any other object, so the referent can still be garbage
 * collected.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.lang.ref.WeakReference;

public final class WeakNodeRef extends WeakReference {
    public WeakNodeRef(LayoutNode layoutNode) {
        super(layoutNode);
    }

    public WeakNodeRef(Object o) {
        super(o);
    }
}
