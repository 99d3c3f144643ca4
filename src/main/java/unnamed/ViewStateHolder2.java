/*
 * Holds one RenderState in a final field set at construction.
 */
package unnamed;

public final class ViewStateHolder2 {
    public final RenderState state;

    public ViewStateHolder2(RenderState renderState) {
        state = renderState;
    }
}
