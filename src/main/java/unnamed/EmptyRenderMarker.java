package unnamed;

/**
 * Empty implementation of RenderMarker, with no state or behavior.
 */
public final class EmptyRenderMarker implements RenderMarker {
}
