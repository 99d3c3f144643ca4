/*
 * Answers getHandle from the delegate node, which must be assigned before the call.
 */
package unnamed;

public final class DelegatingHandle extends NodeBase implements Handle {
	public NodeBase delegate;

	@Override // unnamed.Handle
	public final ASN1Object getHandle() {
		return this.delegate.getHandle();
	}

}
