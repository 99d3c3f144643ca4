/*
 * Modifier node that hands drawing to a DrawWithCacheNode built around a NodeAction on itself. The
 * stroke width, painter and outline are mutable fields the node keeps, and onForward writes the
 * current outline into the store. isAdmin and getShouldAutoInvalidate always return false.
 */
package unnamed;

public final class ScalableContentNode extends DelegatingModifierNode implements ChatDbSchemaResolver {
    public StrokeCache innerStrokeMeasurer;
    public float strokeWidth;
    public Painter innerBrush;
    public Outline innerOutline;
    public final DrawWithCacheNode drawCacheNode;

    public ScalableContentNode(float strokeWidth, Painter painter, Outline outline) {
        this.strokeWidth = strokeWidth;
        this.innerBrush = painter;
        this.innerOutline = outline;
        NodeAction drawAction = new NodeAction(this, 2);
        DrawWithCacheNode cacheNode = new DrawWithCacheNode(new DensityHolder(), drawAction);
        delegate(cacheNode);
        this.drawCacheNode = cacheNode;
    }

    @Override
    public final void onForward(ScreenStore store) {
        StoreActions.setOutline(store, this.innerOutline);
    }

    @Override
    public final boolean isAdmin() {
        return false;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
