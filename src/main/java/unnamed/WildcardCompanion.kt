/*
 * Declares a class with no members whose constructor takes only an optional
 * DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class WildcardCompanion(marker: DefaultConstructorMarker?)
