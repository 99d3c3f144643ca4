/*
 * Wraps an IntegerProvider as a PayloadContract and returns it unchanged from getDelegate.
 */
package unnamed;

public final class ValueWrapper5 implements PayloadContract {
	public final IntegerProvider delegate;

	public ValueWrapper5(IntegerProvider delegate) {
		this.delegate = delegate;
	}

	public final IntegerProvider getDelegate() {
		return delegate;
	}
}
