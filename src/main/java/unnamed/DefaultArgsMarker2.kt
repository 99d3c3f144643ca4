/*
 * Declares a class whose constructor accepts a nullable DefaultConstructorMarker and does not
 * store it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultArgsMarker2(marker: DefaultConstructorMarker?)
