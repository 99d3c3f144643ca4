/*
 * Combines lpa with a two-argument Kotlin function type and adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScopedFunction extends lpa, Function2 {
}
