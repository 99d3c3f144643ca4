/*
 * Combines ValueCallbackBase with Kotlin's Function1, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueCallback3 extends ValueCallbackBase, Function1 {

}
