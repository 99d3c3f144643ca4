/*
 * Hover-icon node that handles only two pointer types and shows an icon by storing it on the
 * pointer-icon service read from the composition locals.
 */
package unnamed;

public final class StylusHoverIconNode extends HoverIconModifierNode {
    @Override
    public final void displayIcon(PointerIcon icon) {
        PointerIconService service = (PointerIconService) ComposeNodes.currentValueOf(this, CompositionLocals.LOCAL_POINTER_ICON_SERVICE);
        // With no service present, the icon is dropped without effect. A present service is cast
        // to ViewPointerIconService.
        if (service != null) {
            ((ViewPointerIconService) service).currentIcon = icon;
        }
    }

    // Only stylus and eraser pointers are handled
    @Override
    public final boolean isRelevantPointerType(int pointerType) {
        return pointerType == 3 || pointerType == 4;
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconNode(IconSpec iconSpec, BoundsExpansion boundsExpansion) {
        super(iconSpec, boundsExpansion);
    }
}
