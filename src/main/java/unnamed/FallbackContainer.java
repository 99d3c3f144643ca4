/*
 * Supplies the delegate's outline when a delegate is set, and otherwise a FallbackOutline built
 * from fallbackSize.
 */
package unnamed;

public final class FallbackContainer extends NodeBase implements Function {

    public FallbackValue fallbackSize;
    /**
     * While this is null, each getOutline call builds a new fallback.
     */
    public OutlineDelegate delegate;

    @Override
    public final ASN1Object getOutline() {
        final var outline = this.delegate;
        return (outline != null) ? outline.getOutline() : new FallbackOutline(false, 0, this.fallbackSize, 1);
    }
}
