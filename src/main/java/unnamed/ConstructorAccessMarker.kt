/*
 * Carries no state; its constructor only takes a nullable DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorAccessMarker(marker: DefaultConstructorMarker?)
