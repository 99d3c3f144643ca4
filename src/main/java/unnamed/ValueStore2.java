/*
 * String-keyed store contract with a type test, a map view, a lookup and getOrCompute, which takes
 * a Function0 and returns a StoreEntry.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ValueStore2 {

    boolean accepts(Object obj);

    Map asMap();

    Object lookup(String str);

    StoreEntry getOrCompute(String str, Function0 function0);
}
