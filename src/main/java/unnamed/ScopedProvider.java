/*
 * Kotlin Function0 that also declares get() and a scope() returning ProviderScope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ScopedProvider extends ActionArray, Function0 {
	Object get();

	ProviderScope scope();
}
