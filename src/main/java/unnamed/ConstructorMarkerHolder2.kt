/*
 * Declares a class whose constructor takes a nullable DefaultConstructorMarker and keeps nothing
 * from it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder2(marker: DefaultConstructorMarker?)
