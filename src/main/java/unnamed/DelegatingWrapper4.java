/*
 * Forwards getDelegateResult to a node assigned after construction; delegate must be set before
 * that call.
 */
package unnamed;

public final class DelegatingWrapper4 extends NodeBase implements Delegator {
    public NodeBase delegate;

    public DelegatingWrapper4() {
    }

    @Override
    public final ASN1Object getDelegateResult() {
        return this.delegate.getDelegateResult();
    }
}
