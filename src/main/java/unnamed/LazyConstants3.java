/*
 * Holds one static ObserverRegistry, made by LazyValues.create from a ValueFactory given 13.
 */
package unnamed;

public abstract class LazyConstants3 {
	public static final ObserverRegistry lazyValue = LazyValues.create(new ValueFactory(13));
}
