/*
 * Property binding whose accessor is an OwnerFunctionAdapter taken from a holder that
 * LazyFactory.lazy creates in the constructor, with PUBLICATION mode and LazyInitializer(this,
 * 27).
 */
package unnamed;

public final class LazyPropertyBinding extends PropertyBindingBase implements MutableBinding
{
	public final Object lazyCallable;

	public LazyPropertyBinding(final PropertyOwner propertyOwner, final String s, final Object o, final PropertyFactory propertyFactory) {
		super(propertyOwner, s, o, propertyFactory);
		this.lazyCallable = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 27));
	}

	@Override
	public final ScopedFunction getGetter() {
		return (OwnerFunctionAdapter)((LazyValue)this.lazyCallable).getValue();
	}

	/**
	 * Calls the same adapter that getGetter returns, passing it the target and the value.
	 */
	@Override
	public final void set(final Object o, final Object o2) {
		((OwnerFunctionAdapter)((LazyValue)this.lazyCallable).getValue()).call(o, o2);
	}
}
