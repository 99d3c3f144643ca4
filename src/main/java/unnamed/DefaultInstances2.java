/*
 * Holds one composition local, created once at class load from a ProviderFactory7 instance.
 */
package unnamed;

public abstract class DefaultInstances2 {

	public static final CompositionLocal defaultKt3;

	static {
		ProviderFactory7 providerFactory_ =
				new ProviderFactory7(7);
		defaultKt3 = new CompositionLocal(
				providerFactory_);
	}

}
