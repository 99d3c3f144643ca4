/*
 * Builds one ObserverRegistry at class load, hands it with ModuleRegistrar(6) to
 * CoroutineLauncher.launch, then publishes it as defaultStyle.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConfigHolder17 
{
	public static final ObserverRegistry defaultStyle;
	
	static {
		final ObserverRegistry registry = new ObserverRegistry();
		CoroutineLauncher.launch(registry, new ModuleRegistrar(6));
		final Unit unit = Unit.INSTANCE;
		defaultStyle = registry;
	}
}
