/*
 * Declares a class whose only constructor takes a nullable Kotlin DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder(marker: DefaultConstructorMarker?)
